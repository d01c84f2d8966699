/*
 * Read-only list iterator over a fixed number of positions: a cursor between 0 and size moves
 * forward on next and back on previous, and each step reads the element through the subclass's
 * list field. set and add always throw UnsupportedOperationException.
 */
package app.ads;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class BaseListIterator extends UnmodifiableIteratorBase implements ListIterator {
    public final int size;
    public int cursor;

    /**
     * Rejects a start position outside 0..size, so a size of 3 allows positions 0 through 3. The
     * size is fixed here and never checked against the list again.
     */
    public BaseListIterator(int size, int position) {
        super(0);
        Preconditions.checkPositionIndex(position, size);
        this.size = size;
        this.cursor = position;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            // The cast means every concrete subclass must be a ListBackedIterator. The index is
            // read before the increment, so from cursor 0 this returns element 0 and leaves the
            // cursor at 1.
            return ((ListBackedIterator) this).list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return ((ListBackedIterator) this).list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // At the start, with the cursor at 0, this returns -1.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }
}
