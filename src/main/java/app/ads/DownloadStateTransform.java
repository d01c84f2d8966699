/*
 * Maps a group's DownloadState to a future result. FAILED and PENDING are returned unchanged at
 * once. DOWNLOADED starts a fixed chain of steps that ends with the new group. The downloader, the
 * old and new groups, the key and a state loader are captured when the object is built and used
 * only when apply runs. Any other state value fails the precondition check.
 */
package app.ads;

import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbj;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzgf;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzuh;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zzv;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class DownloadStateTransform implements Loader {
    public final GroupDownloader downloader;
    public final DataFileGroup group;
    public final Loader stateLoader;
    public final GroupKey groupKey;
    public final DataFileGroup newGroup;

    public DownloadStateTransform(GroupDownloader downloader, DataFileGroup group, Loader stateLoader, GroupKey groupKey, DataFileGroup newGroup) {
        this.downloader = downloader;
        this.group = group;
        this.stateLoader = stateLoader;
        this.groupKey = groupKey;
        this.newGroup = newGroup;
    }

    @Override
    public final ListenableResult apply(Object v) throws zzbj, zzgf, zzuh, zzv, IOException, ExecutionException {
        ListenableResult listenableResult;
        GroupDownloader downloader = this.downloader;
        DataFileGroup group = this.group;
        Loader stateLoader = this.stateLoader;
        GroupKey groupKey = this.groupKey;
        DataFileGroup newGroup = this.newGroup;
        DownloadState state = (DownloadState) v;
        // A null downloader throws immediately, whichever state arrives.
        Objects.requireNonNull(downloader);
        // For FAILED and PENDING the group is only null-checked and the same state is returned as
        // an already completed result.
        if (state == DownloadState.FAILED) {
            Objects.requireNonNull(group);
            listenableResult = Futures.immediateFuture(DownloadState.FAILED);
        } else if (state == DownloadState.PENDING) {
            Objects.requireNonNull(group);
            listenableResult = Futures.immediateFuture(DownloadState.PENDING);
        } else {
            // Reaching this branch with a null state or any state other than DOWNLOADED throws
            // from checkState.
            Preconditions.checkState(state == DownloadState.DOWNLOADED);
            // The calls are nested, so the innermost stage comes first. The stages run in this
            // order: stateLoader applied to the old group, download verification, the group step,
            // the key step, replacement of the group with newGroup, removal of the key, cleanup,
            // and finally a function built with newGroup. Each stage is scheduled on the
            // downloader's executor.
            listenableResult = Futures.transform(Futures.transformAsync(Futures.transformAsync(Futures.transformAsync(
                    Futures.transformAsync(Futures.transformAsync(Futures.transformAsync(
                    FluentResult.from(stateLoader.apply(group)),
                    new VerifyDownloadFunction(downloader, group, groupKey), downloader.executor),
                    new GroupFunction(downloader, group, 0), downloader.executor),
                    new GroupKeyFunction(downloader, groupKey, 1), downloader.executor),
                    new ReplaceGroupFunction(downloader, groupKey, newGroup), downloader.executor),
                    new RemoveKeyFunction(downloader, groupKey), downloader.executor),
                    new CleanupFunction(downloader), downloader.executor),
                    new ReturnGroupFunction(downloader, newGroup), downloader.executor);
        }
        return listenableResult;
    }
}
