/*
 * Holds a flag that goes from false to true at most once, and is volatile so other threads see the
 * change.
 */
package app.once;

public final class OnceFlag {
    public volatile boolean initialized = false;

    /**
     * Sets the flag once, using double-checked locking.
     */
    public final void ensureInitialized() {
        if (!initialized) {
            synchronized (this) {
                // Checked again under the lock so that only the first thread to get in writes
                // true.
                if (!initialized) {
                    initialized = true;
                }
            }
        }
    }
}
