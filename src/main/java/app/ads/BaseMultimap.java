/*
 * Backs a multimap with a map from each key to its own collection of values, and keeps totalSize
 * as the count of values over all keys. insertEntry creates a collection on a key's first value
 * and counts only adds the collection accepts. The static helpers let other code adjust the count.
 * The map and key-set views share the same backing map.
 */
package app.ads;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class BaseMultimap extends AbstractMultimapBase implements Serializable {
    public transient int totalSize;
    public final transient Map map;

    public final boolean insertEntry(Object obj, Object obj2) {
        Collection collection = (Collection) this.map.get(obj);
        if (collection == null) {
            Collection createCollection = createCollection();
            // A freshly created collection must accept its first value; otherwise this throws
            // before the key is put in the map.
            if (!createCollection.add(obj2)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            this.totalSize++;
            this.map.put(obj, createCollection);
            return true;
        } else if (!collection.add(obj2)) {
            return false;
        } else {
            this.totalSize++;
            return true;
        }
    }

    public BaseMultimap(Map map) {
        // Requires an empty map so that totalSize, which starts at 0, matches the number of stored
        // values.
        Checks.requireArgument(map.isEmpty());
        this.map = map;
    }

    /**
     * The increment and decrement helpers return the count before the change, while the add and
     * subtract helpers return it after.
     */
    public static int incrementTotalSize(BaseMultimap baseMultimap) {
        return baseMultimap.totalSize++;
    }

    public static int decrementTotalSize(BaseMultimap baseMultimap) {
        return baseMultimap.totalSize--;
    }

    public static int addToTotalSize(BaseMultimap baseMultimap, int i) {
        return baseMultimap.totalSize += i;
    }

    public static int subtractFromTotalSize(BaseMultimap baseMultimap, int i) {
        return baseMultimap.totalSize -= i;
    }

    @Override
    final Map createAsMap() {
        return new AsMapView(this, this.map);
    }

    @Override
    final Set createKeySet() {
        return new KeySetView(this, this.map);
    }

    abstract Collection createCollection();

    abstract Collection wrapCollection(Object obj, Collection collection);
}
