package dict.binary;

import com.google.myanmartools.ZawgyiDetector;

/**
 * Zawgyi detector: how likely a text is Zawgyi rather than Unicode, from myanmar-tools' model.
 */
public final class AppConstants {
    public final int kind;
    public final ZawgyiDetector detector = new ZawgyiDetector();

    public AppConstants(int kind) {
        this.kind = kind;
    }

    /**
     * Probability in [0,1] that text is Zawgyi; negative infinity when it holds no Myanmar
     * characters.
     */
    public double getProbability(String text) {
        return detector.getZawgyiProbability(text);
    }
}
