package app.keyitems;

/** An immutable pair of ints; two pairs are equal when both of their ints are equal. */
public final class IntPair {
    public final int first, second;

    public IntPair(int f, int s) {
        first = f;
        second = s;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof IntPair && first == ((IntPair)o).first && second == ((IntPair)o).second;
    }

    @Override
    public final int hashCode() {
        // Shifting first by 16 bits keeps small pairs apart; for example, (1,2) hashes to 65538.
        return (first<<16) ^ second;
    }
}
