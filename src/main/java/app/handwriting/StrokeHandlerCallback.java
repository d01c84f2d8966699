/*
 * Handler callback behind the handwriting pause timer. On MSG_RECOGNIZE it builds the ink from the
 * StrokeManager's ink builder and starts asynchronous recognition. A RecognitionState with busy
 * and cancelled flags becomes the manager's current state. When the result arrives, its first
 * candidate goes to setRecognizedText unless that state was cancelled. The manager is reset and
 * the drawing cleared as soon as the request starts, without waiting for the result.
 */
package app.handwriting;

import android.os.Handler;
import android.os.Message;

import java.util.List;

import app.recognition.InkDrawing;
import app.recognition.InkRecognizer;
import app.tasks.PendingResult;
import mm.kst.keyboard.myanmar.kstkeyboardui.handwriting.DrawingView;
import mm.kst.keyboard.myanmar.kstkeyboardui.handwriting.RecognitionState;
import mm.kst.keyboard.myanmar.kstkeyboardui.handwriting.StrokeManager;

/**
 * Runs recognition when the writer pauses: the strokes so far go to the recognizer, the best
 * candidate becomes the recognized text, and the drawing is cleared for the next word.
 */
public final class StrokeHandlerCallback implements Handler.Callback {
    public static final int MSG_RECOGNIZE = 1;
    /** Pause after the last stroke before recognition runs, in milliseconds. */
    public static final long RECOGNITION_DELAY = 1000;

    public final StrokeManager strokeManager;

    public StrokeHandlerCallback(StrokeManager strokeManager) {
        this.strokeManager = strokeManager;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false leaves any other message code to the handler's other handling.
        if (msg.what != MSG_RECOGNIZE) {
            return false;
        }
        final StrokeManager manager = strokeManager;
        InkRecognizer recognizer = manager.modelManager.recognizer;
        // With no recognizer or no strokes there is nothing to do. Returning true still marks the
        // message as handled.
        if (recognizer == null || manager.strokes.isEmpty()) {
            return true;
        }
        // The ink is built here, before reset runs further down.
        InkDrawing ink = manager.inkBuilder.build();
        final RecognitionState state = new RecognitionState(recognizer, ink);
        manager.state = state;
        state.busy.set(true);
        recognizer.recognize(ink).continueWith(new PendingResult.Continuation() {
            @Override
            public Object then(PendingResult task) {
                state.busy.set(false);
                // Only a successful, non-cancelled List result is used. An empty list changes
                // nothing; otherwise element 0, turned into text by String.valueOf, becomes the
                // recognized text.
                if (!state.cancelled.get() && task.isSuccessful() && task.result instanceof List) {
                    List<?> candidates = (List<?>) task.result;
                    if (!candidates.isEmpty()) {
                        manager.setRecognizedText(String.valueOf(candidates.get(0)));
                    }
                }
                return null;
            }
        });
        // Runs right after the request is sent, not inside the continuation.
        manager.reset();
        // The type check before the cast means a drawing view of another type is not cleared.
        if (manager.drawingView instanceof DrawingView) {
            ((DrawingView) manager.drawingView).clear();
        }
        return true;
    }
}
