package s5;

import java.util.concurrent.Callable;

/** Stand-in for Firebase remote config's set-settings step (minified name d): stores the settings. */
public class d implements Callable<Void> {
    public final e config;
    public final f_2 settings;

    public d(e config, f_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.e.g.setConfigSettings(settings);
        return null;
    }
}
