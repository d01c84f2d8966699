/*
 * Supplies a configuration flag as a boxed Boolean through a shared singleton, reading ConfigFlags
 * afresh on every get call.
 */
package app.emoji;

import flags.ConfigFlags;

public final class BooleanSupplier implements SourceProvider {
    public static final BooleanSupplier instance = new BooleanSupplier();

    @Override
    public final Object get() {
        FlagContext flagContext = FlagRegistry.context;
        return ConfigFlags.instance.get().booleanValue();
    }
}
