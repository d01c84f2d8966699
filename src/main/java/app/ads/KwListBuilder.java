/*
 * Builder that appends stats messages to a GroupRecord. After a build it copies the message once
 * before the next change and clears the built flag, so later additions go straight to the copy.
 */
package app.ads;

public final class KwListBuilder extends LiteBuilder {
    public KwListBuilder() {
        super(GroupRecord.getDefaultInstance());
    }

    public final KwListBuilder addKws(StatsMessage statsMessage) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        GroupRecord.addStats((GroupRecord) this.instance, statsMessage);
        return this;
    }

    public KwListBuilder(common.ConstructorMarker marker) {
        super(GroupRecord.getDefaultInstance());
    }
}
