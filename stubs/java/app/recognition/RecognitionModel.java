package app.recognition;

/** Stand-in for ML Kit digital ink's DigitalInkRecognitionModel. */
public final class RecognitionModel {
    public final RecognitionModelId modelId;

    public RecognitionModel(RecognitionModelId modelId) {
        this.modelId = modelId;
    }
}
