package app.resources;

import android.content.Context;

import app.keyboard.toolkeys.AddOnItem;

public final class IconSpan extends AddOnItem {
    public final int iconResId;

    /**
     * Only id, tag, defaultRanking and isLocal reach AddOnItem; splitLayout is the icon.
     */
    public IconSpan(Context context, CharSequence id, String tag, int splitLayout, boolean isLocal, int defaultRanking) {
        super(id, tag, defaultRanking, isLocal);
        this.iconResId = splitLayout;
    }
}
