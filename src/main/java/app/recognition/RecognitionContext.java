/*
 * Holds a pre-context string and an optional writing area as an immutable value. It compares equal
 * to any RecognitionContextBase with the same two values.
 */
package app.recognition;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ink.WritingArea;

/** Default implementation of {@link RecognitionContextBase}. */
public final class RecognitionContext extends RecognitionContextBase {

  public final String preContext;
  public final WritingArea writingArea;

  /**
   * preContext must not be null, because equals and hashCode call methods on it. writingArea may
   * be null.
   */
  public RecognitionContext(String preContext, WritingArea writingArea) {
    this.preContext = preContext;
    this.writingArea = writingArea;
  }

  @Override
  @NonNull
  public String preContext() {
    return preContext;
  }

  @Nullable
  @Override
  public WritingArea writingArea() {
    return writingArea;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching goes through the accessor methods, so another subclass with equal values counts as
    // equal.
    if (o instanceof RecognitionContextBase) {
      RecognitionContextBase that = (RecognitionContextBase) o;
      if (preContext.equals(that.preContext())) {
        if (writingArea == null ? that.writingArea() == null : writingArea.equals(that.writingArea())) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null writingArea adds 0, so the hash then depends on preContext alone.
    int h = (preContext.hashCode() ^ 1000003) * 1000003;
    return h ^ (writingArea == null ? 0 : writingArea.hashCode());
  }

  @Override
  public String toString() {
    return "RecognitionContext{preContext=" + preContext + ", writingArea=" + String.valueOf(writingArea) + "}";
  }
}
