package com.google.mlkit.vision.digitalink.internal;

import app.recognition.RecognitionModel;

/** Stand-in for ML Kit digital ink's native recognizer: no native engine here, it knows no strokes. */
public class DigitalInkRecognizerJni {
    public final RecognitionModel model;

    public DigitalInkRecognizerJni(RecognitionModel model) {
        this.model = model;
    }
}
