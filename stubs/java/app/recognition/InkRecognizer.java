package app.recognition;

import app.tasks.PendingResult;

/** Stand-in for ML Kit digital ink's DigitalInkRecognizer: its result is the candidates' texts (List of String), best first. */
public interface InkRecognizer {
    PendingResult recognize(InkDrawing ink);

    void close();
}
