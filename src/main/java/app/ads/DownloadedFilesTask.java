/*
 * One class serves two unrelated uses, and each casts the three untyped fields differently.
 * build() treats first as a DownloadResultCode and second as a message String, filling in a
 * default message before constructing a zzbj. getDownloadedFiles treats the fields as the model
 * manager, the model and a timer. It logs an event with a code derived from the group status and
 * the elapsed time. It then returns a wrapper over the files only when the group's status ordinal
 * is 1, and a null result in every other case.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_digital_ink.zzbj;
import com.google.mlkit.vision.digitalink.downloading.a_2;
import com.google.mlkit.vision.digitalink.downloading.c_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import logging.LogEventBuilder;
import model.RemoteModelBase;
import recognition.RecognitionModel;
import tasks.Task;
import tasks.TaskContinuation;
import tasks.TasksUtil;

public final class DownloadedFilesTask implements TaskContinuation {
    public Object first;
    public Object second;
    public Object third;

    public DownloadedFilesTask() {
    }

    /**
     * This constructor fills the fields for getDownloadedFiles, not for build.
     */
    public DownloadedFilesTask(ModelManager modelManager, RemoteModelBase model, ElapsedTimer timer) {
        first = modelManager;
        second = model;
        third = timer;
    }

    public final zzbj build() {
        DownloadResultCode resultCode = (DownloadResultCode) first;
        Objects.requireNonNull(resultCode);
        // A message supplied beforehand is kept. A null message is replaced by "Download result
        // code: " followed by the enum constant's name.
        if (((String) second) == null) {
            String valueOf = String.valueOf(resultCode.name());
            second = valueOf.length() != 0 ? "Download result code: ".concat(valueOf) : new String("Download result code: ");
        }
        return new zzbj(this);
    }

    @Override
    public final Task getDownloadedFiles(Object obj) {
        ModelManager modelManager = (ModelManager) first;
        RemoteModelBase model = (RemoteModelBase) second;
        ElapsedTimer timer = (ElapsedTimer) third;
        ClientFileGroup fileGroup = (ClientFileGroup) obj;
        Objects.requireNonNull(modelManager);
        Log.i("MddModelManager", "getDownloadedFilesForModel(): started");
        Log.i("MddModelManager", "getDownloadedFilesForModel(): acquired result.");
        EventLogger eventLogger = modelManager.eventLogger;
        // A null group gives an absent status, and that path ends in the null-result event code
        // below.
        OptionalValue status = fileGroup == null ? AbsentValue.INSTANCE : new PresentValue(fileGroup.getStatus());
        long elapsedMs = timer.elapsed(TimeUnit.MILLISECONDS);
        a_2 logger = (a_2) eventLogger;
        RecognitionModel recognitionModel = (RecognitionModel) model;
        Objects.requireNonNull(logger);
        // The status is looked up in a_2.c. A status with no entry there logs the same code as an
        // absent result.
        ModelEventCode eventCode = status.isPresent() ? (ModelEventCode) a_2.c.get(status.get()) : null;
        if (eventCode == null) {
            eventCode = ModelEventCode.GET_DOWNLOADED_FILES_NULL_RESULT;
        }
        LogEventBuilder event = logger.a.a();
        event.setEventCode(eventCode);
        event.setModel(recognitionModel);
        event.setDurationMs(elapsedMs);
        event.log();
        // The null check comes after logging, so a missing group is still recorded with its
        // duration.
        if (fileGroup == null) {
            Log.e("MddModelManager", "getDownloadedFilesForModel(): Resulting file group empty.");
            return TasksUtil.forResult(null);
        }
        // Ordinal 1 is the only status that produces files. Ordinals 0, 2 and 3 log the status
        // value as an error, and any other ordinal returns null without logging.
        switch (fileGroup.getStatus().ordinal()) {
            case 0:
            case 2:
            case 3:
                int state = fileGroup.getStatus().value;
                // 89 is only the initial capacity, and the builder grows if the text is longer.
                StringBuilder sb = new StringBuilder(89);
                sb.append("getDownloadedFilesForModel(): Resulting file not correctly downloaded. State: ");
                sb.append(state);
                Log.e("MddModelManager", sb.toString());
                return TasksUtil.forResult(null);
            case 1:
                FileManager fileManager = modelManager.fileManager;
                return TasksUtil.forResult(new c_2(fileManager, fileGroup));
            default:
                return TasksUtil.forResult(null);
        }
    }
}
