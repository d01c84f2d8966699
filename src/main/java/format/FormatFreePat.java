package format;

/** The way a swiped key was sent, by the mode number KeyboardAnimationListener keeps: 1, 2 (up), 3 (left). */
public enum FormatFreePat {
  NONE(1),
  UP(2),
  LEFT(3);

  public final int value;

  FormatFreePat(int value) {
    this.value = value;
  }

  public static FormatFreePat fromValue(int value) {
    for (FormatFreePat mode : values()) {
      if (mode.value == value) return mode;
    }
    throw new IllegalArgumentException("No mode " + value);
  }
}
