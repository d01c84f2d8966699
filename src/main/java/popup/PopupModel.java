package popup;

import android.graphics.Point;

/** Pop texts that rise from a key and fade out. */
public final class PopupModel {

  private PopupModel() {}

  /** A text shown at {@code start} that rises to {@code targetY} while it fades. */
  public static final class PopupText {
    public static final int FRAMES = 24;

    public final CharSequence text;
    public final Point start;
    public final int targetY;
    public int frame;

    public PopupText(CharSequence text, Point start, int targetY) {
      this.text = text;
      this.start = start;
      this.targetY = targetY;
    }

    public float progress() {
      return Math.min(1f, frame / (float) FRAMES);
    }

    public float currentY() {
      return start.y + (targetY - start.y) * progress();
    }

    public boolean isDone() {
      return frame >= FRAMES;
    }
  }
}
