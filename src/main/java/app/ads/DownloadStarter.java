/*
 * Step applied to the stored value found for a shared file, which decides whether a download needs
 * to start. A missing value gives a failed result with a not-found error code. A completed file
 * gives an immediate null result. Any other status may first check free storage for the file's
 * byte size, then chains a DownloadContinuation on the manager's executor. The fields hold the
 * request context captured at construction and pass unchanged to that continuation.
 */
package app.ads;

import com.google.android.gms.internal.mlkit_vision_digital_ink.zzqo;

import java.util.List;
import java.util.Objects;

public final class DownloadStarter implements Loader {
    public final SharedFileManager manager;
    public final List listeners;
    public final GroupKey fileRef;
    public final AdRequestInfo key;
    public final DownloadConditions policy;
    public final int retryCount;
    public final DataFile store;

    @Override
    public final ListenableResult apply(Object obj) {
        ListenableResult result;
        SharedFileManager manager = this.manager;
        AdRequestInfo key = this.key;
        GroupKey fileRef = this.fileRef;
        DataFile store = this.store;
        DownloadConditions policy = this.policy;
        int retryCount = this.retryCount;
        List listeners = this.listeners;
        FileValue fileValue = (FileValue) obj;
        Objects.requireNonNull(manager);
        // A null value means no metadata exists for the key. The error is logged and returned as a
        // failed result rather than thrown.
        if (fileValue == null) {
            LogUtil.logError("%s: Start download called on file that doesn't exists. Key = %s!", "SharedFileManager", key);
            zzqo timeout = new zzqo();
            DownloadedFilesTask task = new DownloadedFilesTask();
            task.modelInfo = DownloadErrorCode.SHARED_FILE_NOT_FOUND_ERROR;
            task.timeout = timeout;
            return new FailedResult(task.buildResult());
        } else if (fileValue.getFileStatus() == FileStatus.DOWNLOAD_COMPLETE) {
            if (manager.completedFileHandler.isPresent()) {
                CompletedFileHandler handler = (CompletedFileHandler) manager.completedFileHandler.get();
                Objects.requireNonNull(fileRef);
                Objects.requireNonNull(store);
                throw null;
            }
            // With no completed-file handler present, a finished file just yields an immediate
            // null result and no download is started.
            result = ImmediateResult.NULL;
        } else {
            int type = key.getType();
            // The storage check runs only when the device version is at least 2, download settings
            // are present and their mode is not 1. Otherwise an already completed null result
            // feeds the same chain below.
            if (DeviceInfo.from(manager.context).version >= 2 && manager.downloadSettings.isPresent() && ((DownloadSettings) manager.downloadSettings.get()).getMode() != 1) {
                result = manager.checkStorage(store.getByteSize(), 0, type);
            } else {
                result = Futures.immediateFuture(null);
            }
            // The continuation gets the same key, file reference, policy, retry count and listener
            // list that this object was built with.
            result = Futures.transformAsync(result, new DownloadContinuation(manager, fileValue, store, fileRef, key, policy, retryCount, listeners), manager.executor);
        }
        return result;
    }

    public DownloadStarter(SharedFileManager manager, AdRequestInfo key, GroupKey fileRef, DataFile store, DownloadConditions policy, int retryCount, List listeners) {
        this.manager = manager;
        this.key = key;
        this.fileRef = fileRef;
        this.store = store;
        this.policy = policy;
        this.retryCount = retryCount;
        this.listeners = listeners;
    }
}
