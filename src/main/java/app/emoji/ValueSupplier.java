/*
 * Supplies the current ValueFlags value through a shared singleton, reading the flag again on
 * every get call.
 */
package app.emoji;

import flags.ValueFlags;

public final class ValueSupplier implements SourceProvider {
    public static final ValueSupplier instance = new ValueSupplier();

    @Override
    public final Object get() {
        FlagContext flagContext = FlagRegistry.context;
        return ValueFlags.instance.get().value();
    }
}
