/*
 * Supplies true unless the store's mode is PROTOSTORE_ONLY, and reads the mode anew on each get.
 */
package app.ads;

public final class ProtoStoreCheck implements Supplier {
    public final MigrationFlagStore configStore;

    public ProtoStoreCheck(MigrationFlagStore migrationFlagStore) {
        this.configStore = migrationFlagStore;
    }

    @Override
    public final Object get() {
        return Boolean.valueOf(this.configStore.getMode() != StorageMode.PROTOSTORE_ONLY);
    }
}
