/*
 * Iterates over the value collection held by a WrappedValues and fails fast when the owner has
 * swapped that collection for another. Before each hasNext and next, the owner may refresh, and
 * then its current delegate is compared by identity with the one captured at construction. remove
 * goes through the underlying iterator and keeps the multimap's size and the owner's emptiness in
 * step.
 */
package app.ads;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class CheckedIterator implements Iterator {
    public final WrappedValues owner;
    public final Collection collection;
    public final Iterator iterator;

    public CheckedIterator(WrappedValues values) {
        this.owner = values;
        Collection collection = values.delegate;
        this.collection = collection;
        this.iterator = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    final void checkForComodification() {
        this.owner.refreshIfEmpty();
        if (this.owner.delegate != this.collection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        this.iterator.remove();
        // remove skips the comodification check; the size is decremented only after
        // iterator.remove succeeds, because a failure throws before this line.
        BaseMultimap.postDecrementSize(this.owner.multimap);
        this.owner.removeIfEmpty();
    }

    /**
     * The given iterator is used as is, but the check still compares against values.delegate
     * captured here.
     */
    public CheckedIterator(WrappedValues values, Iterator iterator) {
        this.owner = values;
        this.collection = values.delegate;
        this.iterator = iterator;
    }
}
