/*
 * Base for read-only collections: add, addAll, clear, remove, removeAll and retainAll all throw
 * UnsupportedOperationException, and reading goes through the abstract iterator j_3. toArray
 * copies from a subclass's backing array when internalArray returns one, and otherwise copies
 * element by element through copyIntoArray. asList builds its list from that array.
 */
package app.ads;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public abstract boolean contains(@CheckForNull Object obj);

    /**
     * A subclass whose internalArray returns non-null must override this and internalArrayEnd,
     * because toArray calls both on that path.
     */
    int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @CheckForNull
    public Object[] internalArray() {
        return null;
    }

    // Fills the destination from the offset and returns the index after the last element copied.
    public int copyIntoArray(Object[] destination, int offset) {
        // The destination needs room for size() slots from offset, or
        // ArrayIndexOutOfBoundsException is thrown; for example, three elements at offset 2 fill
        // slots 2 to 4 and return 5.
        Iterator iterator = j_3();
        int index = offset;
        while (iterator.hasNext()) {
            destination[index] = iterator.next();
            index++;
        }
        return index;
    }

    public ImmutableList asList() {
        // Every empty collection shares the single EMPTY list, so nothing is allocated.
        if (isEmpty()) {
            ListItr emptyIterator = ImmutableList.EMPTY_ITR;
            return RegularImmutableList.EMPTY;
        }
        Object[] objArr = toArray(EMPTY_ARRAY);
        ListItr emptyIterator = ImmutableList.EMPTY_ITR;
        return ImmutableList.asImmutableList(objArr, objArr.length);
    }

    @Override
    public final Object[] toArray() {
        // For an empty collection EMPTY_ARRAY already fits, so the shared constant itself is
        // returned.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        Objects.requireNonNull(other);
        int size = size();
        int length = other.length;
        // When other is too small, a backing array is copied over its live range using other's
        // runtime array type; otherwise a fresh array of that component type and exact size is
        // made.
        if (length < size) {
            Object[] backingArray = internalArray();
            if (backingArray != null) {
                return Arrays.copyOfRange(backingArray, internalArrayStart(), internalArrayEnd(), other.getClass());
            }
            other = (Object[]) Array.newInstance(other.getClass().getComponentType(), size);
        } else if (length > size) {
            // The slot just past the elements is nulled and later slots are left alone; for
            // example, size 3 into length 5 sets index 3 to null and keeps index 4.
            other[size] = null;
        }
        copyIntoArray(other, 0);
        return other;
    }

    @Override
    public Iterator iterator() {
        return j_3();
    }

    public abstract UnmodifiableIterator j_3();

    abstract boolean isPartialView();

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

}
