/*
 * A KeyNode whose icon is its own label drawn as text. The four constructors only pass codes, a
 * flag and child nodes to KeyNode, and the flag defaults to false when it is left out.
 */
package app.keyboard.icons;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.keyitems.KeyNode;

public final class DrawableModule extends KeyNode {
    public DrawableModule(int code, boolean flag, KeyNode... children) {
        super(code, flag, children);
    }

    public DrawableModule(int[] codes, boolean flag, KeyNode... children) {
        super(codes, flag, children);
    }

    public DrawableModule(int code, KeyNode... children) {
        super(code, false, children);
    }

    public DrawableModule(int[] codes, KeyNode... children) {
        super(codes, false, children);
    }

    /**
     * A new TextIconDrawable is built on every call from the label as it is at that moment.
     */
    @Override
    @NonNull
    public final Drawable getDrawable(@NonNull Context context) {
        return new TextIconDrawable(this.label);
    }
}
