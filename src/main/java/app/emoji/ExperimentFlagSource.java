/*
 * Supplies, as its source, the flag value read from the ExperimentFlags holder anew on every
 * getSource call.
 */
package app.emoji;

import app.flags.ExperimentFlags;

public final class ExperimentFlagSource implements SourceProvider {

    public static final ExperimentFlagSource INSTANCE = new ExperimentFlagSource();

    @Override
    public final Object getSource() {
        FlagRegistry registry = FlagSources.REGISTRY;
        return ExperimentFlags.HOLDER.get().readFlag();
    }

}
