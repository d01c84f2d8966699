package app.inkjni;

import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerJni;

import java.util.concurrent.Executor;

import app.mlcore.ExecutorSource;
import app.recognition.RecognitionModel;

/** Stand-in for ML Kit digital ink's recognizer factory: native recognizers and their executor. */
public final class RecognizerFactory {
    public final JniProvider jniProvider = new JniProvider();
    public final ExecutorSource executorSource = new ExecutorSource(() -> (Executor) Runnable::run);

    /** Makes the native recognizer of a model. */
    public static final class JniProvider {
        public Object create(RecognitionModel model) {
            return new DigitalInkRecognizerJni(model);
        }
    }
}
