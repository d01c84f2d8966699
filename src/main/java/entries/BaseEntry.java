/*
 * Holds one word-list entry as final fields set once by the constructor; it has no behaviour of
 * its own.
 */
package entries;

import android.content.Context;

/**
 * A text entry of a word list: the text, how it is shown, and its weight.
 */
public class BaseEntry {
    public final Context packageContext;
    public final Context styledContext;
    public final int id;
    public final CharSequence text;
    public final CharSequence display;
    public final CharSequence subtext;
    public final boolean sticky;
    public final boolean pad;
    public final int weight;

    /**
     * Every argument is stored as given, with no null or range checks, so callers decide what a
     * missing display or subtext means.
     */
    public BaseEntry(Context packageContext, Context styledContext, int id, CharSequence text, CharSequence display,
                     CharSequence subtext, boolean sticky, boolean pad, int weight) {
        this.packageContext = packageContext;
        this.styledContext = styledContext;
        this.id = id;
        this.text = text;
        this.display = display;
        this.subtext = subtext;
        this.sticky = sticky;
        this.pad = pad;
        this.weight = weight;
    }
}
