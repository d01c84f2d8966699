package app.ink;

/** The area a recognition context says the ink was written in. */
public final class WritingArea {
}
