/*
 * Tag with a required non-null name that doubles as its string form; a null name fails at
 * construction.
 */
package app.ads;

import java.util.Objects;

public abstract class NamedTag extends Tag {
    public final String name;

    public NamedTag(String name) {
        this.name = (String) Objects.requireNonNull(name);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
