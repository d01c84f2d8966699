/*
 * Stores a fixed set as a dense element array plus an open-addressed hash table that is used only
 * for membership tests. contains hashes with HashUtil.smear and probes the table linearly, while
 * iteration, copying and list views read the dense array up to size. The hash code and the probe
 * mask are computed elsewhere and passed in at construction.
 */
package app.ads;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class ArrayImmutableSet extends ImmutableListFactory {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ArrayImmutableSet EMPTY_SET = new ArrayImmutableSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] table;
    public final transient int tableMask;
    public final transient int size;

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        Object[] objArr = this.table;
        if (obj != null && objArr.length != 0) {
            int b = HashUtil.smear(obj);
            while (true) {
                // Masking on every pass wraps the probe, e.g. with mask 7 a start of 13 gives slot
                // 5, then 6 and 7, and 8 wraps to 0; the table must keep an empty slot, or a
                // search for a missing element would never end.
                b &= this.tableMask;
                Object obj2 = objArr[b];
                if (obj2 == null) {
                    return false;
                }
                if (obj2.equals(obj)) {
                    return true;
                }
                b++;
            }
        }
        return false;
    }

    public ArrayImmutableSet(Object[] objArr, int i, Object[] objArr2, int i2, int i3) {
        this.elements = objArr;
        this.hashCodeValue = i;
        this.table = objArr2;
        this.tableMask = i2;
        this.size = i3;
    }

    @Override
    public final int copyInto(Object[] objArr, int i) {
        // Copies the first size elements to objArr starting at i and returns the next free index,
        // e.g. size 3 at i 2 fills 2 to 4 and returns 5.
        System.arraycopy(this.elements, 0, objArr, i, this.size);
        return i + this.size;
    }

    @Override
    public final int arrayEnd() {
        return this.size;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ReadOnlyListIterator readOnlyIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final ImmutableListBase createAsList() {
        return ImmutableListBase.asImmutableList(this.elements, this.size);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
