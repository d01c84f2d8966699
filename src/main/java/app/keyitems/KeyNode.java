/*
 * Builds a tree of keys, each with a label made from Unicode code points, a sticky flag and a
 * fixed child list. The constructor links each child back through parent, and getRoot climbs those
 * links to the top. Equality and hashing compare label, icon and children recursively.
 */
package app.keyitems;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class KeyNode implements Serializable {
    /**
     * One shared empty list serves every leaf, so leaves allocate nothing and cannot gain
     * children.
     */
    public static final List<KeyNode> NO_CHILDREN = Collections.emptyList();

    @NonNull public final String label;
    @DrawableRes public final int iconRes;
    public final boolean sticky;

    @Nullable public KeyNode parent;
    @NonNull public final List<KeyNode> children;

    public KeyNode(int codePoint, boolean sticky) {
        this(codePoint, sticky, new KeyNode[0]);
    }

    public KeyNode(int codePoint, boolean sticky, KeyNode... children) {
        this(new int[]{codePoint}, sticky, children);
    }

    public KeyNode(@NonNull int[] codePoints, boolean sticky, KeyNode... children) {
        label = new String(codePoints, 0, codePoints.length);
        iconRes = -1;
        this.sticky = sticky;
        // Arrays.asList wraps the varargs array, giving a fixed-size list backed by that array.
        this.children = children.length == 0? NO_CHILDREN : Arrays.asList(children);
        // A child passed to two constructors keeps only the parent built last.
        for (KeyNode item : children) item.parent = this;
    }

    public void onChanged() {}

    @NonNull public final KeyNode getRoot() {
        @NonNull KeyNode key = this, next;
        while ((next = key.parent) != null) key = next;
        return key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KeyNode keyNode = (KeyNode) o;

        // sticky and parent are ignored, so keys differing only in stickiness are equal; children
        // compare element by element down the tree, matching hashCode.
        return iconRes == keyNode.iconRes && label.equals(keyNode.label) && children.equals(keyNode.children);
    }

    @Override
    public final int hashCode() {
        int result = label.hashCode();
        result = 31 * result + iconRes;
        result = 31 * result + children.hashCode();
        return result;
    }

    /** Returns this key's icon. */
    @NonNull
    public Drawable getDrawable(Context context) {
        return AppCompatResources.getDrawable(context, iconRes);
    }
}
