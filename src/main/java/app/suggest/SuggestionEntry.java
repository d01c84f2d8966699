/*
 * Extends BaseEntry with a locale, an optional secondary locale, a length range and flags, all
 * fixed at construction. The first constructor sets minLength and maxLength and leaves
 * secondaryLocale null; the second sets secondaryLocale and leaves both lengths at 0.
 */
package app.suggest;

import android.content.Context;

import entries.BaseEntry;

public final class SuggestionEntry extends BaseEntry {
    public final String locale;
    public final int minLength;
    public final int maxLength;
    public final int flags;
    public final String secondaryLocale;

    public SuggestionEntry(Context studyCtx, Context styledCtx, int id, CharSequence text, CharSequence display, CharSequence subtext, boolean sticky, boolean pad, int weight, String langLocale, int minLength, int maxLength, int flags) {
        super(studyCtx, styledCtx, id, text, display, subtext, sticky, pad, weight);
        this.locale = langLocale;
        this.secondaryLocale = null;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.flags = flags;
    }

    public SuggestionEntry(Context studyCtx, Context styledCtx, int id, CharSequence text, CharSequence display, CharSequence subtext, boolean sticky, boolean pad, int weight, String langLocale, String secondaryLocale, int flags) {
        super(studyCtx, styledCtx, id, text, display, subtext, sticky, pad, weight);
        this.locale = langLocale;
        this.secondaryLocale = secondaryLocale;
        // An entry built with a secondary locale has a 0 to 0 range, which looks the same as a
        // first-constructor entry given 0 and 0.
        this.minLength = 0;
        this.maxLength = 0;
        this.flags = flags;
    }
}
