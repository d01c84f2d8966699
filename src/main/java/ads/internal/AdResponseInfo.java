/*
 * Holds an ad's config, its JSON and its signals as fixed fields; defaultInstance is one Monitor
 * created at class load and shared by every instance.
 */
package ads.internal;

import org.json.JSONObject;

public final class AdResponseInfo {
    public final AdConfig adConfig;
    public final AdSignals adSettings;
    public final JSONObject json;
    public static final Monitor defaultInstance = new Monitor();

    public AdResponseInfo(AdConfig adConfig, JSONObject jSONObject, AdSignals adSignals) {
        this.adConfig = adConfig;
        this.json = jSONObject;
        this.adSettings = adSignals;
    }
}
