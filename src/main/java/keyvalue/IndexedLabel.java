/*
 * Mutable holder pairing an integer index with a string label.
 */
package keyvalue;

public final class IndexedLabel {
    public int index;

    public String label;

    public IndexedLabel(int index, String label) {
        this.label = label;
        this.index = index;
    }
}
