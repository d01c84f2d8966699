package app.recognition;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ink.WritingArea;

/** The text before the ink and the area it was written in, as a recognizer is given them. */
public abstract class RecognitionContextBase {

    @NonNull
    public abstract String preContext();

    @Nullable
    public abstract WritingArea writingArea();
}
