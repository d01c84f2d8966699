/*
 * Performs one of two asynchronous steps, and the int kind chosen at construction decides which;
 * the three Objects are cast according to that choice. Kind 0 builds a client file group with
 * status DOWNLOADED from the incoming DataFileGroup. Any other kind reloads a file through a
 * migration handler and compares that result with the incoming ResultHolder.
 */
package app.ads;

import java.util.Objects;

public final class ChainedTransform implements Loader {
    public final int kind;
    public final Object first;
    public final GeneratedMessage second;
    public final Object third;

    public ChainedTransform(Object first, GeneratedMessage second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final ListenableResult apply(Object object) {
        // Every kind except 0 returns inside the default block. Case 0 has no body, so it leaves
        // the switch and runs the code after it.
        switch (this.kind) {
            default: {
                UriMigrationHandler uriMigrationHandler = (UriMigrationHandler) this.first;
                AdRequestInfo adRequestInfo = (AdRequestInfo) this.second;
                FileValue fileValue = (FileValue) this.third;
                ResultHolder resultHolder = (ResultHolder) object;
                // The primary delegate's load is passed through recoverFailure before
                // compareResults pairs it with the incoming holder, and the comparison runs on the
                // handler's executor.
                return Futures.transformAsync(
                        uriMigrationHandler.recoverFailure(uriMigrationHandler.primaryDelegate.loadFile(adRequestInfo, fileValue)),
                        result -> uriMigrationHandler.compareResults(resultHolder, (ResultHolder) result),
                        uriMigrationHandler.executor);
            }
            case 0:
        }
        FileGroupManager manager = (FileGroupManager) this.first;
        GroupKey groupKey = (GroupKey) this.second;
        DataFileGroup dataFileGroup = (DataFileGroup) object;
        Objects.requireNonNull(manager);
        // A key without a qualifier passes null, and the created group is mapped through
        // WrapResultFunction on the manager's executor.
        return Futures.transform(
                FileGroupManager.createClientFileGroup(dataFileGroup, groupKey.hasQualifier() ? groupKey.getQualifier() : null,
                        FileGroupStatus.DOWNLOADED, manager.appContext, manager.executor, manager.fileStorage),
                new WrapResultFunction(), manager.executor);
    }
}
