/*
 * A registry entry whose string form is the label given at construction.
 */
package app.ads;

public final class NamedValue extends RegistryEntry {
    public final String label;

    public NamedValue(EntryRegistry registry, String str) {
        super(registry);
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
