/*
 * Collects strokes into ink builders, tracks the current recognition request and pushes recognized
 * text and status hints to the view bound as `listener`. Both setters cast `listener` to
 * HandwritingView, so only that class can be bound. HandwritingView wires in the drawing view and
 * listener, then calls reset to begin a fresh ink. Messages for this instance go through a Handler
 * backed by StrokeHandlerCallback.
 */
package mm.kst.keyboard.myanmar.kstkeyboardui.handwriting;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;

import mm.kst.keyboard.myanmar.KApp;

import app.handwriting.ModelManager;
import app.handwriting.StrokeHandlerCallback;

import app.resources.FontConverter;
import app.resources.KeyboardSettings;

import app.recognition.InkDrawing;

public final class StrokeManager {

    /**
     * Has no methods; implementing it only marks the object that the setters cast to
     * HandwritingView.
     */
    public interface HintListener {
    }


    public interface DrawingSurface {
    }

    /**
     * Null until a request is assigned; reset marks it cancelled only when it is not busy.
     */
    public RecognitionState state = null;
    @VisibleForTesting
    public ModelManager modelManager = new ModelManager();

    public final ArrayList strokes = new ArrayList<>();
    public InkDrawing.Trace.Builder strokeBuilder = new InkDrawing.Trace.Builder();
    public InkDrawing.Builder inkBuilder = new InkDrawing.Builder();
    @Nullable
    public DrawingSurface drawingView = null;
    @Nullable
    public HintListener listener = null;
    public boolean active = true;
    public String text = "";
    public String languageHint = "";
    /**
     * Handler(Callback) binds to the constructing thread's Looper, so this object must be created
     * on a thread that has one.
     */
    public final Handler handler = new Handler(new StrokeHandlerCallback(this));
    /**
     * Read once at construction from KApp.settings.
     */
    public final KeyboardSettings app = KApp.settings;



    public final void reset() {
        Log.i("MLKD.StrokeManager", "reset");
        // Start a new ink and drop the collected strokes.

        inkBuilder = new InkDrawing.Builder();
        strokeBuilder = new InkDrawing.Trace.Builder();
        strokes.clear();
        if (state != null && !state.busy.get()) {
            // Cancel the previous request unless it is already running.
            state.cancelled.set(true);
        }

        // Empty text is stored but never forwarded to the view.
        setRecognizedText("");
    }

    /**
     * Only non-empty text is shown and forwarded; with numerals set, the text goes through
     * FontConverter.convert and String.valueOf first.
     */
    public final void setRecognizedText(String text) {
        this.text = text;
        if (listener != null) {


            HandwritingView hw = (HandwritingView) listener;

            if (!hw.strokeManager.text.isEmpty()) {
                hw.hintView.setVisibility(View.VISIBLE);

                if (!hw.numerals)
                    hw.numberClickListener.onNumberClick(hw.strokeManager.text);
                else
                    hw.numberClickListener.onNumberClick(String.valueOf(FontConverter.convert(hw.strokeManager.text)));
            }
        }
    }

    /**
     * A hint of "0" shows the drawing view and a fixed per-language prompt. Any other non-empty
     * hint is prefixed with the language name, e.g. "my" plus " Data Download started." gives
     * "Myanmar Data Download started.".
     */
    public final void setLanguageHint(String languageHint) {
        this.languageHint = languageHint;
        if (listener != null) {
            HandwritingView hw = (HandwritingView) listener;


            if (!hw.strokeManager.languageHint.isEmpty()) {
                // A null language skips the text change, yet a non-empty hint still makes the hint
                // view visible.
                if (hw.language != null) {


                    if (hw.strokeManager.languageHint.equals("0")) {


                        if (hw.drawingView != null)
                            hw.drawingView.setVisibility(View.VISIBLE);

                        // A language outside these four cases leaves the previous hint text in
                        // place.
                        switch (hw.language) {
                            case "en":
                                hw.hintView.setText("Handwrite here!");
                                break;
                            case "ko":
                                hw.hintView.setText("여기에 손글씨!");
                                break;
                            case "my":
                                hw.hintView.setText("ဤနေရာတွင် လက်ဖြင့်ရေးပါ။");
                                break;
                            case "th":
                                hw.hintView.setText("เขียนด้วยลายมือที่นี่!");

                                break;
                        }


                    } else {

                        switch (hw.language) {
                            case "en":
                                hw.hintView.setText(new StringBuilder().append("English").append(hw.strokeManager.languageHint).toString());
                                break;
                            case "ko":
                                hw.hintView.setText(new StringBuilder().append("Korean").append(hw.strokeManager.languageHint).toString());
                                break;
                            case "my":
                                hw.hintView.setText(new StringBuilder().append("Myanmar").append(hw.strokeManager.languageHint).toString());
                                break;
                            case "th":
                                hw.hintView.setText(new StringBuilder().append("Thai").append(hw.strokeManager.languageHint).toString());

                                break;
                        }

                    }
                }
                if (hw.hintView != null)
                    hw.hintView.setVisibility(View.VISIBLE);
            }

        }
    }

}
