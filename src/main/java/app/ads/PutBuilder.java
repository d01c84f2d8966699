/*
 * Builder for MapFieldMessage that adds entries to its first map field and returns itself for
 * chaining.
 */
package app.ads;

import support.AccessMarker;

public final class PutBuilder extends MessageBuilder {
    public PutBuilder() {
        super(MapFieldMessage.getDefaultInstance());
    }

    public final PutBuilder putEntry(String key, EntryValue value) {
        // A null key or value throws NullPointerException through getClass before the instance is
        // touched.
        key.getClass();
        value.getClass();
        // copyOnWrite runs before the first put after a build. The built flag is then cleared, so
        // later puts skip the copy.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ((MapField) MapFieldMessage.getFirstMap((MapFieldMessage) instance)).put(key, value);
        return this;
    }

    public PutBuilder(AccessMarker marker) {
        this();
    }
}
