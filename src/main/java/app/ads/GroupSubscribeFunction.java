/*
 * Async step that runs after a subscription attempt. For a true result it writes the group record
 * under a copy of the key with its flag cleared. It then chains a write-result step and a
 * follow-up step, both on the storage executor. A false result fails with IOException.
 */
package app.ads;

import java.io.IOException;
import java.util.Objects;

public final class GroupSubscribeFunction implements Loader {
    public final GroupKey exchange;
    public final GroupRecord groupRecord;
    public final DownloadStorage storage;

    public GroupSubscribeFunction(DownloadStorage storage, GroupKey exchange, GroupRecord groupRecord) {
        this.storage = storage;
        this.exchange = exchange;
        this.groupRecord = groupRecord;
    }

    @Override
    public final ListenableResult apply(Object result) throws IOException {
        DownloadStorage storage = this.storage;
        GroupKey key = this.exchange;
        GroupRecord groupRecord = this.groupRecord;
        Objects.requireNonNull(storage);
        // The input must be a Boolean, or the cast throws.
        if (((Boolean) result).booleanValue()) {
            GroupKeyBuilder builder = (GroupKeyBuilder) key.toBuilder();
            builder.setFlag(false);
            // The write uses the rebuilt key, while the follow-up step gets the key as it was
            // passed in, not the one with the flag cleared.
            return AdFetcher.transformAsync(AdFetcher.transformAsync(storage.store.write((GroupKey) builder.build(), groupRecord), new WriteResultLoader(), storage.executor), LoaderAdapters.wrap(new SubscriptionFollowUp(storage, groupRecord, key)), storage.executor);
        }
        throw new IOException("Subscribing to group failed");
    }
}
