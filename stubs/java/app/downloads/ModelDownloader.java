package app.downloads;

import java.util.HashMap;
import java.util.Map;

import app.recognition.RecognitionModel;
import app.tasks.PendingResult;
import app.tasks.TasksUtil;

/**
 * Stand-in for ML Kit's RemoteModelManager: one manager per model class. The digital-ink model's
 * "download" completes at once (DECISIONS §6).
 */
public final class ModelDownloader {
    public final Map<Class<?>, ModelManagerFor> managers = new HashMap<>();

    public ModelDownloader() {
        managers.put(RecognitionModel.class, new ModelManagerFor());
    }

    public ModelManagerFor managerFor(Class<?> modelClass) {
        return managers.get(modelClass);
    }

    /** Downloads the models of one class. */
    public static final class ModelManagerFor {
        public PendingResult download(Object model, DownloadOptions options) {
            return TasksUtil.withResult(null);
        }
    }
}
