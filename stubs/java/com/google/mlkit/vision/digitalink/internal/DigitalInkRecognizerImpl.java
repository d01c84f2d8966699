package com.google.mlkit.vision.digitalink.internal;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import app.recognition.InkDrawing;
import app.recognition.InkRecognizer;
import app.recognition.RecognizerOptions;
import app.tasks.PendingResult;
import app.tasks.TasksUtil;

/**
 * Stand-in for ML Kit digital ink's recognizer: each recognition completes at once with no
 * candidates (DECISIONS §6).
 */
public class DigitalInkRecognizerImpl implements InkRecognizer {
    public DigitalInkRecognizerImpl(DigitalInkRecognizerJni jni, RecognizerOptions options, Executor executor) {
    }

    @Override
    public PendingResult recognize(InkDrawing ink) {
        return TasksUtil.withResult(new ArrayList<String>());
    }

    @Override
    public void close() {
    }
}
