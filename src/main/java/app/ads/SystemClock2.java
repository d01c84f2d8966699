/*
 * Supplies wall-clock time in milliseconds from System.currentTimeMillis.
 */
package app.ads;

public final class SystemClock2 implements ConfigHolder {
    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
