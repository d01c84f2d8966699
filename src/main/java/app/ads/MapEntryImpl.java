/*
 * Key-value entry owned by a SortedArrayMap and ordered by key alone. It equals any Map.Entry with
 * an equal key and value, and hashes by the Map.Entry rule. setValue has the owning map confirm it
 * can be changed before the value is replaced.
 */
package app.ads;

import java.util.Map;

public final class MapEntryImpl implements Map.Entry, Comparable {
    public final SortedArrayMap owner;
    public final Comparable key;
    public Object value;

    public MapEntryImpl(SortedArrayMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        MapEntryImpl other = (MapEntryImpl) obj;
        // Ordering looks only at the key, so keys must be non-null and comparable with each other,
        // or this throws.
        return this.key.compareTo(other.key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Comparable comparable = this.key;
        Object otherKey = entry.getKey();
        // A null key or value matches only null. For example, an entry with key null and value 1
        // equals any Map.Entry holding null and 1.
        if (comparable == null ? otherKey == null : comparable.equals(otherKey)) {
            Object current = this.value;
            Object otherValue = entry.getValue();
            return current == null ? otherValue == null : current.equals(otherValue);
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int keyHash;
        Comparable comparable = this.key;
        int valueHash = 0;
        if (comparable == null) {
            keyHash = 0;
        } else {
            keyHash = comparable.hashCode();
        }
        Object current = this.value;
        if (current != null) {
            valueHash = current.hashCode();
        }
        // XOR of the key and value hashes, where null counts as 0, so an entry with both null
        // hashes to 0.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        SortedArrayMap map = this.owner;
        int hint = SortedArrayMap.sizeHint;
        // The mutability check runs before the assignment, so if it throws, the old value stays in
        // place.
        map.checkMutable();
        Object previous = this.value;
        this.value = newValue;
        return previous;
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // Sized for the key text, the "=" and the value text. For example, key a and value 1 give
        // capacity 3 and the text "a=1".
        StringBuilder sb = new StringBuilder(keyText.length() + 1 + valueText.length());
        sb.append(keyText);
        sb.append("=");
        sb.append(valueText);
        return sb.toString();
    }
}
