/*
 * Tree node for an integer interval, with a parent link and a map of children. The constructor
 * rejects inverted ranges: start 5 with end 3 throws IllegalArgumentException, while equal ends
 * are allowed. toString uses the identity hash, so two nodes with the same range print
 * differently.
 */
package app.ads;

import java.util.HashMap;

public final class IntervalNode {
    public final HashMap children;
    public final int end;
    public IntervalNode parent;
    public int start;

    public IntervalNode(int start, int end) {
        this.children = new HashMap(0);
        if (start <= end) {
            this.start = start;
            this.end = end;
            this.parent = null;
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(15);
        sb.append("Node");
        sb.append(System.identityHashCode(this));
        return sb.toString();
    }
}
