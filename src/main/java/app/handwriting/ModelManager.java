package app.handwriting;

import app.downloads.ModelDownloader;
import app.recognition.InkRecognizer;
import app.recognition.RecognitionModel;

/** The handwriting panel's selected recognition model, its recognizer and the model downloader. */
public final class ModelManager {
    public RecognitionModel model;
    public InkRecognizer recognizer;
    public final ModelDownloader downloader = new ModelDownloader();
}
