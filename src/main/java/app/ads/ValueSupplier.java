/*
 * Returns the module's value field on each call after Checks.checkNotNull, so a later assignment
 * to that field is seen.
 */
package app.ads;

public final class ValueSupplier implements InstanceProvider {
    public final ProviderModule holder;

    public ValueSupplier(ProviderModule module) {
        this.holder = module;
    }

    @Override
    public final Object get() {
        ProvidedValue value = this.holder.value;
        Checks.checkNotNull(value);
        return value;
    }
}
