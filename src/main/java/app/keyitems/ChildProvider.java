/*
 * Contract for a source of a non-null array of KeyNode children.
 */
package app.keyitems;

import androidx.annotation.NonNull;

public interface ChildProvider {
    @NonNull KeyNode[] getChildren();
}
