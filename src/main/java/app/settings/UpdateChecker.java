/*
 * Callback that, once the passed result's o() returns true, reads six keyed string values from the
 * settings object. It records whether the app name and id match this build, showing the custom
 * dialog when they do not, and passes the version fields to offerUpdate. offerUpdate either shows
 * an update dialog and stores its text and links in preferences, or records "versionchack" as
 * "false".
 */
package app.settings;

import android.app.Activity;

import mm.kst.keyboard.myanmar.R;

public final class UpdateChecker implements j3.d {
    public final s5.e settings;
    public final Activity activity;

    public UpdateChecker(s5.e settings, Activity activity) {
        this.settings = settings;
        this.activity = activity;
    }

    @Override
    public final void h(j3.h_2 result) {
        s5.e settings = this.settings;
        Activity activity = this.activity;
        if (result.o()) {
            String appName = settings.a("app_name");
            String applicationId = settings.a("application_id");
            String versionCode = settings.a("version_code");
            String versionName = settings.a("version_name");
            String versionDescription = settings.a("version_description");
            String website = settings.a("website");

            // Both checks must pass: the name against the ime_name string resource and the id
            // against the literal package name. Any mismatch disables the app link and shows the
            // custom dialog.
            if (appName.equals(activity.getResources().getString(R.string.ime_name))
                    && applicationId.equals("mm.kst.keyboard.myanmar")) {
                PreferenceHelper.setAppLinkEnabled(true, activity);
            } else {
                AppDialogs.showCustomDialog(activity);
                PreferenceHelper.setAppLinkEnabled(false, activity);
            }

            offerUpdate(activity, versionCode, versionName, versionDescription, applicationId, website);
        }
    }

    /**
     * Offers the update described by the version feed or the remote settings, and records the
     * offer in the preferences.
     */
    public static void offerUpdate(Activity activity, String versionCode, String versionName,
            String versionDescription, String applicationId, String website) {
        // Only a code strictly above 55 offers an update: "56" does, while "55" or "12" store
        // "versionchack" as "false". A code that is not an integer makes parseInt throw
        // NumberFormatException.
        if (55 < Integer.parseInt(versionCode)) {
            String updateText = String.format(
                    activity.getResources().getString(R.string.updater_available_description),
                    versionName) + "\n" + versionDescription;

            AppDialogs.showSearchCategoryDialog(activity, updateText, applicationId, website);

            PreferenceHelper.setPreference("showtext", updateText, activity);
            PreferenceHelper.setPreference("playstore", applicationId, activity);
            PreferenceHelper.setPreference("website", website, activity);
            PreferenceHelper.setPreference("versionchack", "true", activity);
        } else {
            PreferenceHelper.setPreference("versionchack", "false", activity);
        }
    }
}
