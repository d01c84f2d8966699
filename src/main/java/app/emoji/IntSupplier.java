/*
 * Supplies a configuration flag as a boxed Integer; the long-to-int cast keeps only the low 32
 * bits, so 4294967297 becomes 1.
 */
package app.emoji;

import flags.ConfigFlags;

public final class IntSupplier implements SourceProvider {
    public static final IntSupplier instance = new IntSupplier();

    @Override
    public final Object get() {
        FlagContext flagContext = FlagRegistry.context;
        return (int)ConfigFlags.instance.get().longValue();
    }
}
