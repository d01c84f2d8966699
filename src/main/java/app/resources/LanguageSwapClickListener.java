/*
 * Swaps the source and target languages on one click, both in the stored preferences and in the
 * two on-screen labels, then records the panel click.
 */
package app.resources;

import android.view.View;

import java.util.Objects;

import app.settings.PreferenceHelper;
import mm.kst.keyboard.myanmar.KstKeyboard;

public final class LanguageSwapClickListener implements View.OnClickListener {
    public final KstKeyboard keyboard;

    public LanguageSwapClickListener(final KstKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final void onClick(final View view) {
        Objects.requireNonNull(this.keyboard);
        // The source code is saved first because the next line overwrites "translatecode" with the
        // target code.
        final String sourceCode = PreferenceHelper.getPreference("translatecode", this.keyboard);
        PreferenceHelper.setPreference("translatecode", PreferenceHelper.getPreference("translatecode2", this.keyboard), this.keyboard);
        PreferenceHelper.setPreference("translatecode2", sourceCode, this.keyboard);
        // Both labels are read before either is set, or the second setText would copy
        // already-changed text; afterwards "translatename" holds the new source label and
        // "translatename2" the new target label.
        final String sourceName = this.keyboard.sourceLanguageView.getText().toString();
        final String targetName = this.keyboard.targetLanguageView.getText().toString();
        this.keyboard.sourceLanguageView.setText(targetName);
        this.keyboard.targetLanguageView.setText(sourceName);
        PreferenceHelper.setPreference("translatename2", sourceName, this.keyboard);
        PreferenceHelper.setPreference("translatename", targetName, this.keyboard);
        this.keyboard.onPanelButtonClick();
    }
}
