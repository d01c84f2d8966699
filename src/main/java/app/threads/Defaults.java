package app.threads;

/** The one shared value that the pool's warm-up task reads. */
public final class Defaults {
    public static final Defaults instance = new Defaults();

    private Defaults() {
    }
}
