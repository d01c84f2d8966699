/*
 * Supplies, as its source, the flag value read from the FeatureFlags holder anew on every call.
 */
package app.emoji;

import app.flags.FeatureFlags;

public final class FeatureFlagSource implements SourceProvider {
    public static final FeatureFlagSource INSTANCE = new FeatureFlagSource();

    @Override
    public final Object getSource() {
        FlagRegistry registry = FlagSources.REGISTRY;
        return FeatureFlags.HOLDER.get().readFlag();
    }
}
