/*
 * Static helpers for the settings screens. They read preference strings through PreferenceHelper
 * to build dialogs, queue an update request when a network is present, and paint a keyboard view
 * with the look chosen on the design screens. applyKeyboardTheme loads the keyboard layout first
 * and then calls applyKeyboardLook, whose result decides whether a palette task is stored on the
 * view. The static updateChecked flag is shared by checkNetworkAndUpdate and checkForUpdate, so
 * the update request is queued once until something sets the flag back to true. Each dialog helper
 * builds, wires and shows its dialog in one call, all with the translucent AppCompat style.
 */
package app.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.palette.graphics.Palette;
import androidx.preference.PreferenceManager;

import java.io.File;
import java.util.List;

import app.keyboards.KeyboardSpec;
import app.keyboards.ThemeProvider;
import app.listeners.UpdateResultHandler;
import app.network.JsonRequest2;
import app.network.RequestQueueHolder;
import network.IgnoreErrorListener;
import app.resources.KeyboardSettings;
import app.theme.ColorThemer;
import mm.kst.keyboard.myanmar.KApp;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.keyboards.views.DemoKstKeyboardView;
import mm.kst.keyboard.myanmar.keyboards.views.KstKeyboardView;

/**
 * Holds no instance state, and every other member is static, so callers use it without
 * constructing an instance.
 */
public final class AppDialogs extends View {
    /**
     * Gate for the update request: true means no request has been queued yet. checkForUpdate
     * clears it, and checkNetworkAndUpdate queues a request only while it is true.
     */
    public static boolean updateChecked = true;

    public AppDialogs(Context context) {
        super(context);
    }

    /**
     * Shows the promo dialog only when the showtext, website and playstore preferences are all
     * non-null; if any is missing, nothing is shown. The playstore value is passed as the first
     * link, so it lands on the Play Store button, and website goes to the second button.
     */
    public static void showPromoDialog(final Context context) {
            final String text = PreferenceHelper.getPreference("showtext", context);
            final String link1 = PreferenceHelper.getPreference("website", context);
            final String link2 = PreferenceHelper.getPreference("playstore", context);
            if (text != null && link1 != null && link2 != null) {

                showSearchCategoryDialog(context, text, link2, link1);
            }
    }

    /**
     * Clears updateChecked before queuing, so later calls to checkNetworkAndUpdate skip the
     * request. The JSON result goes to UpdateResultHandler and errors go to
     * IgnoreErrorListener.INSTANCE.
     */
    public static void checkForUpdate (final Activity activity) {
        updateChecked = false;
        final String endpoint = "https://updates.example/version/version.json";
        RequestQueueHolder.getInstance(activity)
                .add(new JsonRequest2(endpoint, new UpdateResultHandler(activity, 2), IgnoreErrorListener.INSTANCE));
    }

    /**
     * Returns whether the active network is connected, queuing the update request on the way. A
     * missing ConnectivityManager or no active network both yield false without touching
     * updateChecked.
     */
    public static boolean checkNetworkAndUpdate(final Activity activity) {
        final ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        final NetworkInfo netInfo = manager.getActiveNetworkInfo();
        final boolean availableNetwork = netInfo != null;
        if (availableNetwork) {
            // The flag is checked before isConnected, so the request is queued whenever an active
            // network exists, even one that reports not connected.
            if(updateChecked) {
                checkForUpdate(activity);
            }
            return netInfo.isConnected();
        }
        return false;
    }

    /**
     * Loads the keyboard at index 1 from the app's ThemeProvider with this view's themed
     * dimensions, sets it on the demo view, then applies the look. The palette task is stored on
     * the view only when applyKeyboardLook reports a background taken from the color preference.
     */
    public static void applyKeyboardTheme(final DemoKstKeyboardView keyboard, Context context) {
        final KeyboardSettings settings = KApp.keyboardSettings;
        //Apply style to keyboard
        final KApp app = (KApp) context.getApplicationContext();
        // The cast requires the theme manager's provider to be a ThemeProvider; any other type
        // throws ClassCastException.
        final ThemeProvider themeProvider = (ThemeProvider) app.themeManager.getThemeProvider();
        final KeyboardSpec kb = themeProvider.getKeyboard(1);
        kb.loadKeyboard(keyboard.getThemedKeyboardDimens());
        keyboard.setKeyboard(kb, null, null);
        //Detect Swatch color
        final AsyncTask<Bitmap, Void, Palette.Swatch> backgroundTask = new AsyncTask<Bitmap, Void, Palette.Swatch>() {
            @SuppressWarnings("DataFlowIssue")
            @Override
            protected Palette.Swatch doInBackground(Bitmap... params) {
                // Runs off the main thread, and only the first bitmap passed in is used.
                Bitmap bitmap = params[0];
                final Palette.Builder builder = Palette.from(bitmap);
                final Palette palette = builder.generate();
                final List<Palette.Swatch> swatches = palette.getSwatches();

                // Picks the swatch with the largest population, and the strict greater-than keeps
                // the earlier one on ties. For populations 120, 300 and 300, the second swatch
                // wins; an empty swatch list returns null.
                Palette.Swatch mostPopulatedSwatch = null;
                for (Palette.Swatch swatch : swatches) {
                    if (mostPopulatedSwatch == null || swatch.getPopulation() > mostPopulatedSwatch.getPopulation()) {
                        mostPopulatedSwatch = swatch;
                    }
                }
                return mostPopulatedSwatch;
            }

            @Override
            protected void onPostExecute(Palette.Swatch swatch) {
                // Only the superclass call runs, so the swatch is not applied to the view here.
                super.onPostExecute(swatch);
            }

        };
        // RGB mode leaves paletteTask untouched.
        if (applyKeyboardLook(keyboard, context)) keyboard.paletteTask = backgroundTask;
    }

    /**
     * The look the design screens set, on a keyboard view: a demo keyboard or the running
     * keyboard's. The key look (KstKeyboardView.applyKeyLook), then the background: RGB mode, else
     * the "color" chosen while "default" is "true", else the keyboard's own background. Returns
     * true when the background came from "color".
     */
    public static boolean applyKeyboardLook(final KstKeyboardView keyboard, Context context) {
        // The key look is applied first and in every branch, so only the background depends on the
        // preferences below.
        keyboard.applyKeyLook(context);
        // 1. Check if RGB mode is enabled
        if (PreferenceHelper.getPreference("rgb", context).equals("true")) {
            // RGB mode takes precedence over default mode and uses the same color resource as the
            // black option.
            ColorThemer.applyColor(context, R.color.b,keyboard);
        }

        // 2. If Default mode is enabled
        else if (PreferenceHelper.getPreference("default", context).equals("true")) {
            // Each value maps to one of three things: a color resource applied through
            // ColorThemer, a drawable resource set as the background, or one of the two special
            // cases, custom and Wallpaper.
            final String mode = PreferenceHelper.getPreference("color", context);

            switch (mode) {
                case "darkgreen":
                    ColorThemer.applyColor(context, R.color.darkgreen,keyboard);
                    break;
                case "lightorange":
                    ColorThemer.applyColor(context, R.color.lightorange,keyboard);
                    break;
                case "lightpurple":
                    ColorThemer.applyColor(context, R.color.lightpurple,keyboard);
                    break;
                case "lightyellow":
                    ColorThemer.applyColor(context, R.color.lightyellow,keyboard);
                    break;
                case "custom": {
                    final SharedPreferences sp1 = PreferenceManager.getDefaultSharedPreferences(context);
                    // The custom color is an int read from the default SharedPreferences, not
                    // through PreferenceHelper; -16777216 is used when custombg has never been
                    // stored.
                    final int custombgNew = sp1.getInt("custombg", -16777216);
                    keyboard.setBackgroundColor(custombgNew);
                    break;
                }
                case "darkorange":
                    ColorThemer.applyColor(context, R.color.darkorange,keyboard);
                    break;
                case "darkpurple":
                    ColorThemer.applyColor(context, R.color.darkpurple,keyboard);
                    break;
                case "orange":
                    ColorThemer.applyColor(context, R.color.orange,keyboard);
                    break;
                case "purple":
                    ColorThemer.applyColor(context, R.color.purple,keyboard);
                    break;
                case "darkyellow":
                    ColorThemer.applyColor(context, R.color.darkyellow,keyboard);
                    break;
                // Matching is case-sensitive, so the value must be exactly Wallpaper with a
                // capital W, unlike the other modes.
                case "Wallpaper": {
                    // The wpname preference picks a file under filesDir/wallpaper, the same
                    // directory WallpaperDeleteListener deletes from. For wpname a.png the path is
                    // filesDir/wallpaper/a.png, and the image is loaded from that path into a
                    // BitmapDrawable.
                    final String bgFileNew = PreferenceHelper.getPreference("wpname", context);
                    final File directory = new File(context.getFilesDir(), "wallpaper");
                    final File file2 = new File(directory, bgFileNew);

                    keyboard.setBackgroundDrawable(new BitmapDrawable(context.getResources(), file2.toString()));
                    break;
                }
                case "yellow":
                    ColorThemer.applyColor(context, R.color.yellow,keyboard);
                    break;
                case "gradient_10":
                    keyboard.setBackgroundResource(R.drawable.gradient_10);
                    break;
                case "iosdark":
                    keyboard.setBackgroundResource(R.drawable.ios_dark_main_background);
                    break;
                case "lightgreen":
                    ColorThemer.applyColor(context, R.color.lightgreen,keyboard);
                    break;
                case "red":
                    ColorThemer.applyColor(context, R.color.red,keyboard);
                    break;
                case "wp1":
                    keyboard.setBackgroundResource(R.drawable.wp1);
                    break;
                case "wp2":
                    keyboard.setBackgroundResource(R.drawable.wp2);
                    break;
                case "wp3":
                    keyboard.setBackgroundResource(R.drawable.wp3);
                    break;
                case "wp4":
                    keyboard.setBackgroundResource(R.drawable.wp4);
                    break;
                case "wp5":
                    keyboard.setBackgroundResource(R.drawable.wp5);
                    break;
                case "wp6":
                    keyboard.setBackgroundResource(R.drawable.wp6);
                    break;
                case "blue":
                    ColorThemer.applyColor(context, R.color.blue,keyboard);
                    break;
                case "grey":
                    ColorThemer.applyColor(context, R.color.grey,keyboard);
                    break;
                case "pink":
                    ColorThemer.applyColor(context, R.color.pink,keyboard);
                    break;
                case "black":
                    ColorThemer.applyColor(context, R.color.b,keyboard);
                    break;
                case "green":
                    ColorThemer.applyColor(context, R.color.green,keyboard);
                    break;
                case "white":
                    ColorThemer.applyColor(context, R.color.w,keyboard);
                    break;
                case "gradient_1":
                    keyboard.setBackgroundResource(R.drawable.gradient_1);
                    break;
                case "gradient_2":
                    keyboard.setBackgroundResource(R.drawable.gradient_2);
                    break;
                case "gradient_3":
                    keyboard.setBackgroundResource(R.drawable.gradient_3);
                    break;
                case "gradient_4":
                    keyboard.setBackgroundResource(R.drawable.gradient_4);
                    break;
                case "gradient_5":
                    keyboard.setBackgroundResource(R.drawable.gradient_5);
                    break;
                case "gradient_6":
                    keyboard.setBackgroundResource(R.drawable.gradient_6);
                    break;
                case "gradient_7":
                    keyboard.setBackgroundResource(R.drawable.gradient_7);
                    break;
                case "gradient_8":
                    keyboard.setBackgroundResource(R.drawable.gradient_8);
                    break;
                case "gradient_9":
                    keyboard.setBackgroundResource(R.drawable.gradient_9);
                    break;
                case "lightblue":
                    ColorThemer.applyColor(context, R.color.lightblue,keyboard);
                    break;
                case "lightgrey":
                    ColorThemer.applyColor(context, R.color.lightgrey,keyboard);
                    break;
                case "lightpink":
                    ColorThemer.applyColor(context, R.color.lightpink,keyboard);
                    break;
                case "lightred":
                    ColorThemer.applyColor(context, R.color.lightred,keyboard);
                    break;
                case "darkred":
                    ColorThemer.applyColor(context, R.color.darkred,keyboard);
                    break;
                case "darkblue":
                    ColorThemer.applyColor(context, R.color.darkblue,keyboard);
                    break;
                case "darkgrey":
                    ColorThemer.applyColor(context, R.color.darkgrey,keyboard);
                    break;
                case "darkpink":
                    ColorThemer.applyColor(context, R.color.darkpink,keyboard);
                    break;
            }
            // Reached for every mode value, including unmatched ones.
            return true;
        }
        // 3. Neither: the keyboard's own background, also after RGB or Default mode is turned off.
        else {
            keyboard.setBackgroundColor(KstKeyboardView.BACKGROUND);
        }
        // Reached after RGB mode and in the neither case, so applyKeyboardTheme stores no palette
        // task in either.
        return false;
    }

    /**
     * One-button message dialog on the chackdlod layout: the title and text go into the title and
     * texr views, and the button only dismisses. It is cancelable, so back press also closes it.
     * EmojiPackClickListener uses it to report a missing emoji pack.
     */
    public static void showMessageDialog(final Context context, String title, String text) {
        final Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Translucent);
        dialog.setContentView(R.layout.chackdlod);

        TextView butt = dialog.findViewById(R.id.btn_submit);
        TextView titles = dialog.findViewById(R.id.title);
        TextView texts = dialog.findViewById(R.id.texr);

        titles.setText(title);
        texts.setText(text);

        butt.setOnClickListener(new DismissClickListener(dialog));

        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Not cancelable, so back press and outside touches leave it open. The only control wired up
     * is btn_submit, which gets DialogOrSwitchClickListener in mode 0.
     */
    public static void showCustomDialog (final Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Translucent);
        dialog.setContentView(R.layout.mychackdlod);
        TextView goButton = dialog.findViewById(R.id.btn_submit);
        goButton.setOnClickListener(new DialogOrSwitchClickListener(dialog, activity, 0));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Reuses the chackdlod layout of showMessageDialog with a fixed title and text. Its button
     * gets DismissAndOpenSettingsListener instead of a plain dismiss.
     */
    public static void showPermissionDeniedDialog(final Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Translucent);
        dialog.setContentView(R.layout.chackdlod);
        TextView butt = dialog.findViewById(R.id.btn_submit);
        TextView titles = dialog.findViewById(R.id.title);
        TextView texts = dialog.findViewById(R.id.texr);
        titles.setText("Permission Denied");
        texts.setText("You need to allow access to both the permissions.");
        butt.setOnClickListener(new DismissAndOpenSettingsListener(dialog, activity));
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * link1 goes to the first button through PlayStoreClickListener, and link2 to the second
     * through UrlOpenClickListener. The dialog is not cancelable, so back press does not close it;
     * the close image dismisses it.
     */
    public static void showSearchCategoryDialog(final Context context, final String text, final String link1, final String link2) {
        final Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Translucent);
        dialog.setContentView(R.layout.search_cat_dialog);
        Button butt1 = dialog.findViewById(R.id.btn_submit);
        Button butt2 = dialog.findViewById(R.id.btn_submit2);
        ImageView close = dialog.findViewById(R.id.txtClose);
        TextView texts = dialog.findViewById(R.id.texr);
        texts.setText(text);
        close.setOnClickListener(new DismissClickListener(dialog));
        butt1.setOnClickListener(new PlayStoreClickListener(context, link1));
        butt2.setOnClickListener(new UrlOpenClickListener(context, link2));
        dialog.setCancelable(false);
        if(!dialog.isShowing()) dialog.show();
    }

    /**
     * Shows the editor dialog and requests the soft keyboard for its editText2 field before the
     * dialog appears. The close image gets the InputMethodManager, the field and the dialog
     * through HideKeyboardDismissListener.
     */
    public static void showEditorDialog(final Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Translucent);
        dialog.setContentView(R.layout.dlogeditor);
        EditText editText = dialog.findViewById(R.id.editText2);
        ImageView close = dialog.findViewById(R.id.txtClose);
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        close.setOnClickListener(new HideKeyboardDismissListener(imm, editText, dialog));
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(2, 0);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        dialog.setCancelable(true);
        dialog.show();
    }
}
