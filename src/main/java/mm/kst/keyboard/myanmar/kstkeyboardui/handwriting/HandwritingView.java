/*
 * Sets up the handwriting input panel: it binds the panel's keys to the keyboard action listener,
 * connects the drawing view and hint text to a shared StrokeManager, then picks and downloads the
 * recognition model for the current language. `background`, `strokeColors` and `language` are read
 * only inside setOnKeyboardActionListener, so they must be assigned before that call.
 * StrokeManager later reaches back into this view's public fields (hintView, drawingView,
 * numerals, numberClickListener) to show hints and deliver recognized text. The download outcome
 * goes to DownloadCompleteHandler, and the panel is reset as the last step of setup.
 */
package mm.kst.keyboard.myanmar.kstkeyboardui.handwriting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerImpl;
import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerJni;

import app.callbacks.ResultMappers;

import app.tasks.PendingResult;
import app.tasks.TasksUtil;

import keyboardactions.KeyboardActionListener;

import java.util.concurrent.Executor;

import touch.RepeatClickListener;

import mm.kst.keyboard.myanmar.R;

import app.handwriting.DownloadCompleteHandler;
import app.handwriting.DrawingTouchListener;
import app.handwriting.KeyActionClickListener;
import app.handwriting.ModelManager;

import app.mlcore.ComponentContext;
import app.mlcore.ExecutorSource;

import app.inkjni.RecognizerFactory;

import app.downloads.DownloadOptions;
import app.downloads.ModelDownloader;

import app.keyboard.ui.KeyboardActionHost;

import app.recognition.InkRecognizer;
import app.recognition.RecognitionModel;
import app.recognition.RecognitionModelId;
import app.recognition.RecognizerOptions;

public class HandwritingView extends LinearLayout  implements KeyboardActionHost, StrokeManager.HintListener {

    /**
     * Applied to the drawing view only when non-null at setup time.
     */
    public Drawable background;
    public TextView hintView;
    /**
     * Its default color tints both stroke paints, and the full state list colors the hint text.
     */
    public ColorStateList strokeColors;
    public DrawingView drawingView;
    /**
     * Language tag used both to select the model and, in StrokeManager.setLanguageHint, to pick
     * the hint wording; only "en", "ko", "my" and "th" get hint text.
     */
    public String language;
    /**
     * When true, StrokeManager passes recognized text through FontConverter before delivering it;
     * when false the text is delivered unchanged.
     */
    public boolean numerals;
    @VisibleForTesting
    public final StrokeManager strokeManager = new StrokeManager();
    public NumberClickListener numberClickListener;

    public HandwritingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setOnKeyboardActionListener(KeyboardActionListener listener) {
        // One listener instance serves the enter, space, switch and delete keys.
        KeyActionClickListener h = new KeyActionClickListener(listener);
        findViewById(R.id.enter).setOnClickListener(h);
        findViewById(R.id.space).setOnClickListener(h);
        findViewById(R.id.switchToKeyboardButton).setOnClickListener(h);




        // Delete uses a touch listener so that holding it repeats the action every repeatInterval.
        findViewById(R.id.del).setOnTouchListener(
                new RepeatClickListener(KeyActionClickListener.repeatInterval, h));


        drawingView = findViewById(R.id.drawing_view);
        // Stays hidden until StrokeManager receives the "0" language hint.
        drawingView.setVisibility(GONE);
        hintView = findViewById(R.id.text);


        drawingView.setOnTouchListener(new DrawingTouchListener(this));
        if (background != null) {
            drawingView.setBackground(background);
        }
        if (strokeColors != null)
            hintView.setTextColor(strokeColors);
        // Links the stroke manager and drawing view both ways; `listener = this` is what lets
        // StrokeManager cast back to this view.
        drawingView.strokeManager = strokeManager;
        if (strokeColors != null) {
            drawingView.strokePaint.setColor(strokeColors.getDefaultColor());
            drawingView.touchPaint.setColor(strokeColors.getDefaultColor());
        }
        strokeManager.listener = this;
        strokeManager.drawingView = drawingView;
        strokeManager.active = true;

        // Select the model for the current language and create its recognizer.
        String languageTag = language;
        ModelManager modelManager = strokeManager.modelManager;
        // Clears the previous model and closes any old recognizer first, so calling setup again
        // does not leave a stale recognizer open.
        modelManager.model = null;
        InkRecognizer oldRecognizer = modelManager.recognizer;
        if (oldRecognizer != null) {
            oldRecognizer.close();
        }
        modelManager.recognizer = null;
        // Any `break selectModel` leaves modelManager.model null, which the download step turns
        // into a "Model not selected." result.
        selectModel: {
            RecognitionModelId modelId;
            try {
                modelId = RecognitionModelId.fromLanguageTag(languageTag);
                if (modelId == null) {
                    break selectModel;
                }
            } catch (MlKitException e) {
                Log.e("MLKD.ModelManager", "Failed to parse language '" + languageTag + "'");
                break selectModel;
            }
            RecognitionModel model = new RecognitionModel(modelId);
            modelManager.model = model;
            RecognizerOptions options = new RecognizerOptions(model, 10);
            // The recognizer combines a JNI object created for this model with an executor taken
            // from the factory's supplier.
            RecognizerFactory factory = ComponentContext.getInstance().get(RecognizerFactory.class);
            DigitalInkRecognizerJni jni = (DigitalInkRecognizerJni) factory.jniProvider.create(model);
            ExecutorSource executorSource = factory.executorSource;
            Executor executor = (Executor) executorSource.supplier.get();
            modelManager.recognizer = new DigitalInkRecognizerImpl(jni, options, executor);
            Log.i("MLKD.ModelManager",
                    "Model set for language '" + languageTag + "' ('" + modelId.tag + "').");
        }

        // Download the selected model.
        strokeManager.setLanguageHint(" Data Download started.");
        ModelManager manager = strokeManager.modelManager;
        RecognitionModel selected = manager.model;
        PendingResult downloadTask;
        if (selected == null) {
            downloadTask = TasksUtil.withResult("Model not selected.");
        } else {
            ModelDownloader downloader = manager.downloader;
            DownloadOptions downloadOptions = new DownloadOptions(false);
            PendingResult result;
            // Download works only if a manager is registered for RecognitionModel; otherwise the
            // task fails with an MlKitException.
            if (downloader.managers.containsKey(RecognitionModel.class)) {
                result = downloader.managerFor(RecognitionModel.class).download(selected, downloadOptions);
            } else {
                String simpleName = RecognitionModel.class.getSimpleName();
                result = TasksUtil.withException(new MlKitException("Feature model '" + simpleName
                        + "' doesn't have a corresponding modelmanager registered."));
            }
            downloadTask = result.continueWith(ResultMappers.DEFAULT).toCompletion();
        }
        // The handler is attached in both branches, so it also receives the no-model and failure
        // outcomes.
        downloadTask.continueWith(new DownloadCompleteHandler(strokeManager));
        // Clears strokes and text; the empty text does not reach numberClickListener.
        strokeManager.reset();
    }

    /**
     * Listener that receives the recognized text.
     */
    public interface NumberClickListener {
        /**
         * Called with the recognized text.
         */
        void onNumberClick(String c);
    }

    /**
     * Must be set before recognition can deliver non-empty text, because setRecognizedText calls
     * this listener directly.
     */
    public void setOnNumberClickedListener(NumberClickListener listener) {
        numberClickListener = listener;
    }

}
