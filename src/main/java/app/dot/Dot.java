package app.dot;

import android.view.View;

/** One dot of an animated indicator: its size and offset in pixels, redrawn by its host view. */
public class Dot {
    public final View host;
    public final int baseSize, center;
    public final float scale;
    public int size, offset;

    public Dot(View host, int baseSize, int center, float scale) {
        this.host = host;
        this.baseSize = baseSize;
        this.center = center;
        this.scale = scale;
        this.size = baseSize << 1;
        this.offset = center;
    }

    public void invalidate() {
        host.invalidate();
    }
}
