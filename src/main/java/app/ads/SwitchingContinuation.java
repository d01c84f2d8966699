/*
 * A Loader whose apply step is chosen by the kind given at construction, with owner and payload
 * cast to match that kind. Kind 0 fetches a file group named after the payload model. Kind 1
 * writes a copy of the payload StateRecord with enabled set. Any other kind chains the payload's
 * result through a ValueFunction built from the incoming value.
 */
package app.ads;

import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbj;
import com.google.mlkit.vision.digitalink.downloading.DigitalInkRecognitionFileDependencyManager;

import java.util.Objects;

public final class SwitchingContinuation implements Loader {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Arguments arrive as owner, payload, kind; if the objects don't match the types that kind
     * expects, apply fails with ClassCastException.
     */
    public SwitchingContinuation(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // app.ads.Loader
    public final ListenableResult apply(Object obj) {
        switch (this.kind) {
            case 0:
                ModelFileTask task = (ModelFileTask) this.owner;
                app.models.Model model = (app.models.Model) this.payload;
                final Boolean flag = (Boolean) obj;
                final GroupFetcher fetcher = task.fetcher;
                final GroupBuilder builder = FixedGroups.builder();
                builder.setGroupName(DigitalInkRecognitionFileDependencyManager.a((app.recognition.RecognitionModel) model));
                // The group name comes from DigitalInkRecognitionFileDependencyManager.a applied
                // to the model, and the fetch result is returned directly.
                return fetcher.fetch(builder.build());
            case 1:
                RecordUpdater updater = (RecordUpdater) this.owner;
                final StateRecord record = (StateRecord) this.payload;
                final Void ignored = (Void) obj;
                // A null updater or runner fails here with NullPointerException before any work
                // starts.
                Objects.requireNonNull(updater);
                StateRecordBuilder recordBuilder = (StateRecordBuilder) record.toBuilder();
                recordBuilder.setEnabled(true);
                // ResultMapper is applied to the write's result on the updater's executor.
                return FutureOps.transform(updater.store.write((StateRecord) recordBuilder.build()), ResultMapper.INSTANCE, updater.executor);
            default:
                final TaskRunner runner = (TaskRunner) this.owner;
                ResultSource source = (ResultSource) this.payload;
                final zzbj value = (zzbj) obj;
                Objects.requireNonNull(runner);
                final ValueFunction function = new ValueFunction(value, 1);
                return FutureOps.transformWith(source.result(), function, runner.executor);
        }
    }
}
