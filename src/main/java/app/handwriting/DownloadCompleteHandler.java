package app.handwriting;

import app.tasks.PendingResult;
import mm.kst.keyboard.myanmar.kstkeyboardui.handwriting.StrokeManager;

/**
 * Reports the end of the model download as the stroke manager's hint: "0" when the model is ready
 * (the drawing area shows), otherwise the reason.
 */
public final class DownloadCompleteHandler implements PendingResult.Continuation {
    public final StrokeManager strokeManager;

    public DownloadCompleteHandler(StrokeManager strokeManager) {
        this.strokeManager = strokeManager;
    }

    @Override
    public Object then(PendingResult task) {
        if (!task.isSuccessful()) {
            strokeManager.setLanguageHint(" Data Download failed.");
        } else if (task.result != null) {
            // A completed task with a message: no model was selected.
            strokeManager.setLanguageHint(" " + task.result);
        } else {
            strokeManager.setLanguageHint("0");
        }
        return null;
    }
}
