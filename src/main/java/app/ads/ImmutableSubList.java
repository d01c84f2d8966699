/*
 * Shows a window of length elements of a parent immutable list, starting at offset, without
 * copying. Reads, sub-ranges and array bounds are all shifted by offset onto the parent.
 */
package app.ads;

import javax.annotation.CheckForNull;

public final class ImmutableSubList extends ImmutableListBase {
    public final ImmutableListBase list;
    public final transient int offset;
    public final transient int length;

    @Override
    public final Object get(int i) {
        Checks.requireIndex(i, this.length);
        return this.list.get(i + this.offset);
    }

    @Override
    public final ImmutableListBase subList(int i, int i2) {
        // The range is checked against this window, then the request goes to the parent with both
        // ends shifted; e.g. offset 2 and subList(1, 3) ask the parent for subList(3, 5), so the
        // result is a sublist of the parent rather than of this view.
        Checks.requireRange(i, i2, this.length);
        ImmutableListBase list = this.list;
        int i3 = this.offset;
        return list.subList(i + i3, i2 + i3);
    }

    public ImmutableSubList(ImmutableListBase list, int offset, int length) {
        super();
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int arrayEnd() {
        return this.list.arrayStart() + this.offset + this.length;
    }

    @Override
    public final int arrayStart() {
        return this.list.arrayStart() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    @CheckForNull
    public final Object[] backingArray() {
        return this.list.backingArray();
    }

    @Override
    public final int size() {
        return this.length;
    }
}
