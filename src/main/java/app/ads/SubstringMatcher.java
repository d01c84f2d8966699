/*
 * Finds a fixed string separator inside the input by trying each start position in turn, for use
 * by the splitting cursor.
 */
package app.ads;

import ads.internal.SeparatorHolder;

public final class SubstringMatcher extends SplittingCursor {
    public final SeparatorHolder needle;

    @Override
    public final int separatorStart(int i) {
        int length = ((String) this.needle.value).length();
        // The last start where the needle still fits; e.g. input "a,,b" and needle ",," give 2.
        // From 0 the first mismatch moves to 1, which matches, so 1 is returned and separatorEnd
        // gives 3.
        int lastStart = this.input.length() - length;
        search:
        while (i <= lastStart) {
            for (int i2 = 0; i2 < length; i2++) {
                if (this.input.charAt(i2 + i) != ((String) this.needle.value).charAt(i2)) {
                    i++;
                    continue search;
                }
            }
            return i;
        }
        return -1;
    }

    public SubstringMatcher(SeparatorHolder holder, TextSplitter splitter, CharSequence charSequence) {
        super(splitter, charSequence);
        this.needle = holder;
    }

    @Override
    public final int separatorEnd(int i) {
        return ((String) this.needle.value).length() + i;
    }
}
