/*
 * Collection of a CompactMap's values. Iteration uses the delegate map's values when the map has
 * one and otherwise a ValueIterator over the map itself, while size and clear go to the backing
 * map.
 */
package app.ads;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection {
    public final CompactMap backingMap;

    public MapValuesView(CompactMap map) {
        this.backingMap = map;
    }

    @Override
    public final Iterator iterator() {
        CompactMap map = this.backingMap;
        Map delegate = map.delegateOrNull();
        return delegate != null ? delegate.values().iterator() : new ValueIterator(map);
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
