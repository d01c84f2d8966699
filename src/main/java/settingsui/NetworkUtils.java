package settingsui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import app.settings.AppDialogs;
import mm.kst.keyboard.myanmar.keyboards.views.DemoKstKeyboardView;

/** Lays out a demo keyboard with a given key height and puts its themed background behind it. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static void applyKeyboardLayout(LinearLayout background, DemoKstKeyboardView keyboard, Context context, int keyHeight) {
        keyboard.getThemedKeyboardDimens().normalKeyHeight = keyHeight;
        AppDialogs.applyKeyboardTheme(keyboard, context);
        // The theme is painted on the keyboard view; it moves to the layout that also holds the
        // bar strip, and the keyboard stays transparent over it.
        Drawable themed = keyboard.getBackground();
        keyboard.setBackgroundColor(Color.TRANSPARENT);
        background.setBackground(themed);
    }
}
