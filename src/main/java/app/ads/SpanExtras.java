/*
 * Wraps a SimpleArrayMap of extras together with a changed flag that starts false, and prints the
 * map's values in toString.
 */
package app.ads;

import androidx.collection.SimpleArrayMap;

public class SpanExtras {
    public boolean changed = false;
    public final SimpleArrayMap extrasMap;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SpanExtras<");
        // Visits only this instance: the loop variable is cleared after one pass.
        for (SpanExtras extras = this; extras != null; extras = null) {
            for (int i = 0; i < extras.extrasMap.size(); i++) {
                // Each value is followed by "], ", e.g. values a and b print as SpanExtras<a], b],
                // >.
                builder.append(extrasMap.valueAt(i));
                builder.append("], ");
            }
        }
        return builder.append(">").toString();
    }

    public SpanExtras(SimpleArrayMap extrasMap) {
        this.extrasMap = extrasMap;
    }
}
