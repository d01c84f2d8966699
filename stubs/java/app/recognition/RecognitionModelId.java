package app.recognition;

import com.google.mlkit.common.MlKitException;

/** Stand-in for ML Kit digital ink's DigitalInkRecognitionModelIdentifier: a model per language tag. */
public final class RecognitionModelId {
    /** The languages the stand-in has a model for. */
    public static final String[] TAGS = {"en", "ko", "my", "th"};

    public final String tag;

    private RecognitionModelId(String tag) {
        this.tag = tag;
    }

    /** The model for the tag, or null when there is none. */
    public static RecognitionModelId fromLanguageTag(String languageTag) throws MlKitException {
        if (languageTag == null || languageTag.isEmpty()) {
            throw new MlKitException("Invalid language tag");
        }
        for (String tag : TAGS) {
            if (tag.equals(languageTag)) {
                return new RecognitionModelId(tag);
            }
        }
        return null;
    }
}
