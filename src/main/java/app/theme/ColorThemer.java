package app.theme;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/** Paints a view's background with a colour resource. */
public final class ColorThemer {
    public static void applyColor(Context context, int colorRes, View view) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }
}
