/*
 * Async step that saves the list and group record against the URI it receives, then completes with
 * the empty result. A null URI skips the save but still completes with the empty result.
 */
package app.ads;

import android.net.Uri;

import java.io.IOException;

public final class UriSaveFunction implements Loader {
    public final KwList kwList;
    public final GroupRecord groupRecord;
    public final DownloadStorage storage;

    public UriSaveFunction(DownloadStorage storage, KwList kwList, GroupRecord groupRecord) {
        this.storage = storage;
        this.kwList = kwList;
        this.groupRecord = groupRecord;
    }

    @Override
    public final ListenableResult apply(Object result) throws IOException {
        DownloadStorage storage = this.storage;
        KwList kwList = this.kwList;
        GroupRecord groupRecord = this.groupRecord;
        Uri uri = (Uri) result;
        if (uri != null) {
            // An IOException from save propagates out of apply instead of becoming the empty
            // result.
            storage.save(uri, kwList, groupRecord);
        }
        return ImmediateResult.EMPTY;
    }
}
