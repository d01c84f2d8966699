package mm.kst.keyboard.myanmar.ime;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.WindowCompat;

import mm.kst.keyboard.myanmar.R;

import navbar.NavBarUtils;

/**
 * Draws the keyboard window behind the navigation bar in portrait and pads the input view so the
 * keys stay above the bar. Every path that stops drawing behind the bar also sets the padding back
 * to 0.
 */
public abstract class KKeyboardColorizeNavBar extends KstKeyboardWithGestureTyping {

    /** Whether the keyboard may draw behind the navigation bar. */
    public boolean navBarEnabled;

    /** Cached navigation bar metrics. Set in onCreate and onConfigurationChanged, reused in onStartInputView. */
    public int navBarHeightResId = 0;
    public int showNavBarResId = 0;
    public int minNavBarHeight;

    /**
     * Called when the configuration has changed (e.g., orientation, screen size).
     * 
     * @param newConfig The new configuration. Contains updated metrics and settings.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Refreshed here because the pixel value of minNavBarHeight can differ under the new
        // configuration.
        super.onConfigurationChanged(newConfig);
        // Update cached resource IDs when configuration changes
        minNavBarHeight = getResources().getDimensionPixelOffset(R.dimen.navigation_bar_min_height);
        // getIdentifier returns 0 when the platform has no such resource, and onStartInputView
        // treats 0 as absent.
        navBarHeightResId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        showNavBarResId = getResources().getIdentifier("config_showNavigationBar", "bool", "android");
    }

    /**
     * Called when the service is created. Used to initialize/cache resource IDs.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Cache resource IDs during service creation
        minNavBarHeight = getResources().getDimensionPixelOffset(R.dimen.navigation_bar_min_height);
        navBarHeightResId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        showNavBarResId = getResources().getIdentifier("config_showNavigationBar", "bool", "android");
    }

    /**
     * Called when the input view is finished (keyboard hidden).
     * 
     * Cleanup: Reset navigation bar styling to system defaults.
     * 
     * @param finishingInput true if the input view is finishing completely
     */
    @Override
    public void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);

        // The service's dialog may have no window yet, and then nothing is changed.
        Window window = getWindow().getWindow();
        if (window != null) {
            // Stop drawing behind the system bars
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            if (Build.VERSION.SDK_INT >= 30) {
                window.setDecorFitsSystemWindows(true);
            }

            // Padding goes back to 0 so the next input view starts without leftover navigation bar
            // space.
            keyboardViewContainer.setBottomPadding(0);
        }
    }

    /**
     * Called when the input view appears and becomes ready for use.
     * 
     * Adjusts the keyboard's bottom padding based on navigation bar availability.
     * 
     * 1. If landscape or no navigation bar → restore defaults and exit
     * 2. If the navigation bar has no height or drawing behind it is disabled → reset window flags and padding
     * 3. Otherwise draw behind the navigation bar and pad the keyboard accordingly
     * 
     * @param attribute The editor info
     * @param restarting true if the input view is restarting
     */
    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        // the settings' navigation-bar switch (NavigationbarFragment) stores it under "navbar"
        navBarEnabled = prefs.getBoolean("navbar", false);

        // ===============================================
        // STEP 1: Check orientation and navigation bar visibility from system config (cached)
        // ===============================================
        Configuration config = getResources().getConfiguration();
        // A missing config_showNavigationBar resource counts as no navigation bar, the same as a
        // false value.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE
                || !(showNavBarResId != 0 && getResources().getBoolean(showNavBarResId))) {
            // Values are read again here but not used
            int orientation = getResources().getConfiguration().orientation;
            if (showNavBarResId != 0) {
                getResources().getBoolean(showNavBarResId);
            }
            NavBarUtils.restoreNavBar();
            return;
        }

        // ===============================================
        // STEP 2: Get window and validate
        // ===============================================
        Window navBarWindow = getWindow().getWindow();
        if (navBarWindow == null) {
            return;
        }

        // ===============================================
        // STEP 3: Get navigation bar height (cached resource ID)
        // ===============================================
        int navBarHeight = navBarHeightResId != 0 ? getResources().getDimensionPixelSize(navBarHeightResId) : 0;

        // ===============================================
        // STEP 4: If no nav bar height or drawing behind it is disabled → reset window styling
        // ===============================================
        if (navBarHeight <= 0 || !navBarEnabled) {
            int state = NavBarUtils.state;
            synchronized (NavBarUtils.class) {
            }

            // Stop drawing behind the system bars
            navBarWindow.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            if (Build.VERSION.SDK_INT >= 30) {
                navBarWindow.setDecorFitsSystemWindows(true);
            }

            // Ensure no padding is applied
            keyboardViewContainer.setBottomPadding(0);
            return;
        }

        // ===============================================
        // STEP 5: Draw behind the navigation bar and apply system window styling
        // ===============================================
        navBarWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Transparent navigation bar
        navBarWindow.setNavigationBarColor(Color.TRANSPARENT);
        // On API 30 and above, content is also laid out under the system bars through
        // setDecorFitsSystemWindows(false). Every reset path sets it back to true.
        if (Build.VERSION.SDK_INT >= 30) {
            navBarWindow.setDecorFitsSystemWindows(false);
        }

        // ===============================================
        // STEP 6: Add padding depending on the navigation bar interaction mode
        // ===============================================
        Resources resources = getResources();
        // The platform values are 0 for three-button navigation, 1 for two-button and 2 for
        // gestural. A missing resource gives 0.
        int interactionModeId = resources.getIdentifier("config_navBarInteractionMode", "integer", "android");
        int interactionMode = interactionModeId > 0 ? resources.getInteger(interactionModeId) : 0;

        // Three-button mode always pads, using the larger of the reported and minimum heights. For
        // example, 126 px reported with a 144 px minimum gives 144.
        if (interactionMode == 0) {
            keyboardViewContainer.setBottomPadding(Math.max(navBarHeight, minNavBarHeight));
        } else {
            // In the other modes the measured height only decides whether to pad. When padding is
            // applied, it is the same amount as in three-button mode.
            int navDynamicHeight = getDynamicNavBarHeight(config);

            // Only set padding if the measured height is not 0
            if (navDynamicHeight == 0) {
                keyboardViewContainer.setBottomPadding(0);
            } else {
                keyboardViewContainer.setBottomPadding(Math.max(navBarHeight, minNavBarHeight));
            }
        }
    }

    /**
     * Helper method to calculate dynamic navigation bar height.
     * 
     * Below API 29 the result is 0, on API 29-30 a fixed 48 is used, and above that
     * the bottom inset of the current window metrics is queried (scaled by 1.5 when
     * gesture navigation is active).
     * 
     * @param config The current configuration
     * @return The calculated navigation bar height in pixels
     */
    private int getDynamicNavBarHeight(Configuration config) {
        // Any failure gives 0, which the caller reads as no navigation bar space.
        int navDynamicHeight;

        if (Build.VERSION.SDK_INT >= 29) {
            if (Build.VERSION.SDK_INT <= 30) {
                navDynamicHeight = 48;
            } else {
                try {
                    // getCurrentWindowMetrics exists from API 30, and this branch only runs above
                    // 30.
                    WindowMetrics metrics = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                            .getCurrentWindowMetrics();

                    boolean isGestureActive = false;
                    try {
                        // navigation_mode 2 is gestural navigation. If the setting can't be read,
                        // the navigation bar insets are used instead.
                        isGestureActive = Settings.Secure.getInt(
                                getContentResolver(), "navigation_mode") == 2;
                    } catch (Throwable ignored) {}

                    // Query appropriate insets type based on navigation mode
                    android.graphics.Insets navBarInset = metrics.getWindowInsets().getInsets(
                            isGestureActive ? WindowInsets.Type.systemGestures() 
                                          : WindowInsets.Type.navigationBars());

                    double margin = isGestureActive ? 1.5 : 1;
                    // The cast truncates. For example, a 43 px gesture inset gives 64 rather than
                    // 64.5.
                    navDynamicHeight = (int) (navBarInset.bottom * margin);
                } catch (Throwable ignored) {
                    navDynamicHeight = 0;
                }
            }
        } else {
            navDynamicHeight = 0;
        }

        return navDynamicHeight;
    }

    /**
     * Called when keyboard height changes.
     * 
     * @param height The new keyboard height in pixels
     */
    @Override
    public void onKeyboardHeightChanged(int height) {
        super.onKeyboardHeightChanged(height);
        updateKeyboardHeight(height);
    }
}
