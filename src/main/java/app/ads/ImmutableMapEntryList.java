/*
 * Presents a MapEntrySet as a list of immutable entries, reading keys and values from its
 * interleaved array without copying it.
 */
package app.ads;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntryList extends ImmutableList {
    public final MapEntrySet list;

    public ImmutableMapEntryList(MapEntrySet entrySet) {
        this.list = entrySet;
    }

    @Override
    public final boolean isPartialView() {
        // The list reads another structure's storage, so it reports itself as a partial view.
        return true;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.list.size);
        MapEntrySet entrySet = this.list;
        // Entry i sits at slots 2i and 2i+1; for i = 1 that means slots 2 and 3.
        Object obj = entrySet.alternatingKeysAndValues[i + i];
        Objects.requireNonNull(obj);
        Object obj2 = entrySet.alternatingKeysAndValues[i + i + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.list.size;
    }
}
