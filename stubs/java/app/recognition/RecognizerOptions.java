package app.recognition;

/** Stand-in for ML Kit digital ink's DigitalInkRecognizerOptions: model and candidate count. */
public final class RecognizerOptions {
    public final RecognitionModel model;
    public final int maxCandidates;

    public RecognizerOptions(RecognitionModel model, int maxCandidates) {
        this.model = model;
        this.maxCandidates = maxCandidates;
    }
}
