package app.threads;

public final class PoolWarmer
        implements
        Runnable {
    /**
     * Holds no state, so one shared instance serves every submission.
     */
    public static final PoolWarmer instance = new PoolWarmer();

    @Override
    public final void run() {
        // Reading the field makes sure Defaults is initialized.
        Defaults instance = Defaults.instance;
    }
}
