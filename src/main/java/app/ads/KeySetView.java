/*
 * Set view whose size, emptiness and clear go straight to the owning EntriesView's map, so every
 * subclass must be an EntriesView. Bulk removal first tries the shared helper and falls back to
 * element-by-element removal when that throws UnsupportedOperationException. retainAll likewise
 * falls back to collecting the keys of matching entries and retaining them on the delegate's key
 * set.
 */
package app.ads;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

import javax.annotation.CheckForNull;

import ads.internal.SetBase;
import collect.CollectionChecks;

public abstract class KeySetView extends SetBase {
    @Override
    public final void clear() {
        ((EntriesView) this).map.clear();
    }

    @Override
    public abstract boolean contains(@CheckForNull Object obj);

    @Override
    public final boolean isEmpty() {
        return ((EntriesView) this).map.isEmpty();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Calling getClass throws NullPointerException for a null collection before any work is
        // done.
        collection.getClass();
        try {
            return SetHelpers.removeAllImpl(this, collection);
        } catch (UnsupportedOperationException unused) {
            boolean z = false;
            for (Object obj : collection) {
                z |= ((EntriesView) this).remove(obj);
            }
            return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            int size = collection.size();
            // Sizes the set so it does not resize: a size n of 3 or more gives n/0.75+1, so 4
            // gives (int)(5.33+1)=6. Below 3 the capacity is n+1, and from 2^30 up it saturates at
            // Integer.MAX_VALUE.
            if (size >= 3) {
                if (size < 1073741824) {
                    size = (int) ((size / 0.75f) + 1.0f);
                } else {
                    size = Integer.MAX_VALUE;
                }
            } else {
                CollectionChecks.checkNonnegative(size, "expectedSize");
                size++;
            }
            HashSet hashSet = new HashSet(size);
            for (Object obj : collection) {
                // Only entries this view contains add their key. Elements that are not entries are
                // skipped, so they drop out of the retained set.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            return ((EntriesView) this).map.delegate.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return ((EntriesView) this).map.size();
    }

    public KeySetView() {
        super(1);
    }
}
