package app.downloads;

/** Stand-in for ML Kit's DownloadConditions: whether a download needs Wi-Fi. */
public final class DownloadOptions {
    public final boolean requireWifi;

    public DownloadOptions(boolean requireWifi) {
        this.requireWifi = requireWifi;
    }
}
