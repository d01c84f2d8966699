/*
 * Static helpers over the app's default SharedPreferences: a boolean "app_link" flag, an int font
 * size and string settings read and written by key. getPreference supplies a per-key default when
 * nothing is stored and returns null for keys it does not list, so callers that call methods on
 * the result, such as equals, need a listed key. Writes go through apply.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceHelper {
    public static boolean isAppLinkEnabled(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true when the flag has never been written.
        return prefs.getBoolean("app_link", true);
    }

    /**
     * Picks the key's default in the switch, then returns the stored string or that default. For
     * example, getPreference("popon", ctx) on a fresh install returns "false", while an unlisted
     * key such as "fontsize" returns null without reading the store, even if a value was saved
     * under it.
     */
    public static String getPreference(String key, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String defValue = null;
        switch (key) {
            case "version":
                defValue = "1.3.7";
                break;
            case "tool":
                defValue = "true";
                break;
            case "translatecode":
                defValue = "en";
                break;
            case "translatecode2":
                defValue = "my";
                break;
            case "website":
                defValue = "https://sampleapp.example/";
                break;
            case "color":
                defValue = "gradient_6";
                break;
            case "wpname":
                defValue = "";
                break;
            case "one":
                defValue = "full";
                break;
            case "first":
                defValue = "0";
                break;
            case "vzawgyi":
                defValue = "false";
                break;
            case "conv":
                defValue = "false";
                break;
            case "playstore":
                defValue = "mm.kst.keyboard.myanmar";
                break;
            case "default":
                defValue = "false";
                break;
            case "googletyping":
                defValue = "false";
                break;
            case "cann":
                defValue = String.valueOf(true);
                break;
            case "1.3.7":
                defValue = "true";
                break;
            case "showtext":
                defValue = "Update version";
                break;
            case "tran1":
                defValue = String.valueOf(1);
                break;
            case "tran2":
                defValue = String.valueOf(2);
                break;
            case "tranid":
                defValue = "3";
                break;
            case "popon":
                defValue = "false";
                break;
            case "poptext":
                // The same snow emoji PopupFragment lists first, so the Snow row starts selected.
                defValue = "\u2744\ufe0f";
                break;
            case "emoji":
                defValue = "default";
                break;
            case "rgb":
                defValue = "false";
                break;
            case "night":
                defValue = "off";
                break;
            case "defaultkeysize":
                defValue = "false";
                break;
            case "defaultkey":
                defValue = "false";
                break;
            case "Toolbar":
                defValue = "true";
                break;
            case "Toolbar2":
                defValue = "false";
                break;
            case "color2":
                defValue = "gradient_6";
                break;
            case "vautostart":
                defValue = "true";
                break;
            case "colorcn":
                defValue = "white";
                break;
            case "defaultcn":
                defValue = "false";
                break;
            case "clip":
                defValue = "false";
                break;
            case "translatename":
                defValue = "English";
                break;
            case "translatename2":
                defValue = "Myanmar (Burmese)";
                break;
            case "conv2":
                defValue = "true";
                break;
            case "conv3":
                defValue = "true";
                break;
            case "font":
                defValue = "def";
                break;
            case "versionchack":
                defValue = "false";
                break;
            case "vicsugg":
                defValue = "true";
                break;
            default:
                // Unlisted keys leave here before the store is read.
                return null;
        }
        // getString throws ClassCastException if a non-string value is stored under the key.
        return prefs.getString(key, defValue);
    }

    public static int getFontSize(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Stored as an int, apart from the string keys, and 10 when unset.
        return prefs.getInt("fontsize", 10);
    }

    public static void setAppLinkEnabled(boolean status, Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("app_link", status);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        editor.apply();
    }

    public static void setPreference(String key, String value, Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }
}
