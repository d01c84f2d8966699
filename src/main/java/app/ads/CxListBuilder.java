/*
 * Builder that appends CxEntry values to a CxRecord. It runs copyOnWrite before the first change
 * after a build, then clears the built flag so later additions skip the copy.
 */
package app.ads;

public final class CxListBuilder extends LiteBuilder {
    public CxListBuilder() {
        super(CxRecord.getDefaultInstance());
    }

    public final CxListBuilder addCx(CxEntry entry) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        CxRecord.addCx((CxRecord) this.instance, entry);
        return this;
    }

    /**
     * Has the same effect as the no-argument constructor.
     */
    public CxListBuilder(common.ConstructorMarker marker) {
        super(CxRecord.getDefaultInstance());
    }
}
