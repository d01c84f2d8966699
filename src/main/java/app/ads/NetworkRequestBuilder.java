/*
 * Collects network requirements and builds them into a NetworkRequirementsValue;
 * setRequireUnmetered must be called, while network types are optional.
 */
package app.ads;

import java.util.Set;

public final class NetworkRequestBuilder {
    public boolean requireUnmetered;
    public ImmutableListFactory networkTypes;
    public byte initBits;

    public final NetworkRequirements build() {
        // Unset network types become the empty set, and this default is stored even when the check
        // below then throws.
        if (this.networkTypes == null) {
            int tableLimit = ImmutableListFactory.TABLE_LIMIT;
            this.networkTypes = ArrayImmutableSet.EMPTY_SET;
        }
        // initBits is 1 only once setRequireUnmetered has run.
        if (this.initBits != 1) {
            throw new IllegalStateException("Missing required properties: requireUnmeteredNetwork");
        }
        return new NetworkRequirementsValue(this.requireUnmetered, this.networkTypes);
    }

    public final NetworkRequestBuilder setRequireUnmetered(boolean requireUnmetered) {
        this.requireUnmetered = requireUnmetered;
        this.initBits = 1;
        return this;
    }

    public final NetworkRequestBuilder setNetworkTypes(Set set) {
        this.networkTypes = ImmutableListFactory.copyOf(set);
        return this;
    }
}
