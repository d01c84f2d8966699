package androidx.recyclerview.widget;

import android.view.inputmethod.InputConnection;

import app.suggest.KeyboardModule;

/**
 * Outlined helper of the Myanmar rules: begins a batch edit, deletes around the cursor and starts
 * the replacement text.
 */
public final class b_2 {
    /**
     * Deletes before/after characters around the cursor inside a batch edit that the caller must
     * end, and returns a builder holding text.
     */
    public static StringBuilder d(InputConnection ic, int before, int after, String text) {
        StringBuilder sb = KeyboardModule.clearSurroundingText(ic, before, after);
        sb.append(text);
        return sb;
    }
}
