/*
 * Iterates over the map held by a TreeValues and yields each node's value rather than the node
 * itself.
 */
package app.ads;

public final class FieldIterator extends TreeNodeIterator {
    public FieldIterator(TreeValues values) {
        super(values.map);
    }

    @Override
    public final Object next() {
        return nextNode().value;
    }
}
