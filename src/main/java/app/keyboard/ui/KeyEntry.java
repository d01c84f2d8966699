/*
 * Immutable holder for a start position, an end position and a label. It checks nothing about
 * their order.
 */
package app.keyboard.ui;

public final class KeyEntry {
    public final int start;
    public final String label;
    public final int end;

    public KeyEntry(int start, int end, String label) {
        this.start = start;
        this.label = label;
        this.end = end;
    }
}
