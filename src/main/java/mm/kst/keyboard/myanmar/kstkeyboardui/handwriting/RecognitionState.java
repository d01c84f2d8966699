/*
 * Groups a recognizer with the ink it recognizes, an optional model selection and two atomic flags
 * for a single request. StrokeManager.reset sets `cancelled` only while `busy` is false.
 */
package mm.kst.keyboard.myanmar.kstkeyboardui.handwriting;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

import app.recognition.InkDrawing;
import app.recognition.InkRecognizer;

/**
 * Holds a recognizer, the ink it works on and the flags of one recognition request.
 */
public final class RecognitionState {
    public static final class ModelSelection {
        public final InkDrawing model;
        public final String languageTag;

        public ModelSelection(InkDrawing model, String languageTag) {
            this.model = model;
            this.languageTag = languageTag;
        }
    }

    public final InkRecognizer recognizer;
    public final InkDrawing inkContext;
    @Nullable
    public ModelSelection model;
    /**
     * AtomicBoolean lets these flags be read and set from different threads without locking.
     */
    public final AtomicBoolean cancelled;
    public final AtomicBoolean busy;

    public RecognitionState(InkRecognizer recognizer,
                            InkDrawing inkContext) {
        this.recognizer = recognizer;
        this.inkContext = inkContext;

        model = null;
        cancelled = new AtomicBoolean(false);
        busy = new AtomicBoolean(false);
    }
}
