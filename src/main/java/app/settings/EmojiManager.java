/*
 * Picks and installs an emoji set from the stored "emoji" preference, read through the static
 * appContext that init sets. Downloadable packs ("Facebook", "Twitter") are installed only when
 * hasEmojiPack finds every image file. Otherwise the default set is installed and the preference
 * is rewritten to "defaultg", so later calls take that branch directly. Any other value chooses a
 * set by the device's API level. init must run before applyEmojiSet, because appContext stays null
 * until then.
 */
package app.settings;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.Objects;

public class EmojiManager {
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static EmojiManager instance;

    public EmojiManager() { }

    /**
     * Static, so it is shared by every caller of applyEmojiSet no matter which instance called
     * init.
     */
    public static Context appContext;

    /**
     * The first non-null context is kept, and later calls never replace it.
     */
    public void init(Context context) {
        if (appContext == null) {
            appContext = context;
        }
    }

    public static EmojiManager getInstance() {
        if (instance == null) {
            instance = new EmojiManager();
        }
        return instance;
    }

    // A pack counts as downloaded only when all 61 images are present.
    public static boolean hasEmojiPack(Context context, String prefix) {
        // Files are looked up as filesDir/emoji/<prefix><i>.png, e.g. "twitter_0.png" through
        // "twitter_60.png". The check returns false at the first missing one.
        File folder = new File(context.getFilesDir(), "emoji");
        for (int i = 0; i < 61; i++) {
            File emojiFile = new File(folder, prefix + i + ".png");
            if (!emojiFile.exists()) {
                return false;
            }
        }
        return true;
    }

    public static void applyEmojiSet() {
        String emojiSet = PreferenceHelper.getPreference("emoji", appContext);
        // A null preference fails here with NullPointerException, so the switch never sees null.
        Objects.requireNonNull(emojiSet);

        switch (emojiSet) {
            case "Facebook":
                if (hasEmojiPack(appContext, "facebook_")) {
                    app.emoji.EmojiManager.install(new emoji.DefaultEmojiProviders());
                } else {
                    app.emoji.EmojiManager.install(new app.emoji.defaults.DefaultEmojiSet());
                    // Storing "defaultg" means the next call installs the default set without
                    // checking the files again.
                    PreferenceHelper.setPreference("emoji", "defaultg", appContext);
                }
                break;
            case "IOSnew":
                app.emoji.EmojiManager.install(new app.emoji.ios.IosEmojiSet());
                break;
            case "defaultg":
                app.emoji.EmojiManager.install(new app.emoji.defaults.DefaultEmojiSet());
                break;
            case "Twitter":
                if (hasEmojiPack(appContext, "twitter_")) {
                    app.emoji.EmojiManager.install(new emoji.strip.TwitterEmojiSet());
                } else {
                    app.emoji.EmojiManager.install(new app.emoji.defaults.DefaultEmojiSet());
                    PreferenceHelper.setPreference("emoji", "defaultg", appContext);
                }
                break;
            // Any value not matched above chooses by SDK_INT. For example, API 26 or 27 installs
            // StickerProviderList, and API 21 or 22 installs ThemeApi21.
            default:
                int apiLevel = Build.VERSION.SDK_INT;
                switch (apiLevel) {
                    case 21:
                    case 22:
                        app.emoji.EmojiManager.install(new app.emoji21.ThemeApi21());
                        break;
                    case 23:
                        app.emoji.EmojiManager.install(new app.emoji23.ThemeApi23());
                        break;
                    case 24:
                    case 25:
                        app.emoji.EmojiManager.install(new app.emoji2.EmojiProvider());
                        break;
                    case 26:
                    case 27:
                        app.emoji.EmojiManager.install(new app.stickers.StickerProviderList());
                        break;
                    case 28:
                        app.emoji.EmojiManager.install(new app.emoji28.ThemeApi28());
                        break;
                    case 29:
                        app.emoji.EmojiManager.install(new app.emoji29.ThemeApi29());
                        break;
                    case 30:
                        app.emoji.EmojiManager.install(new app.keyboard.icons.DefaultModuleProvider());
                        break;
                    // API levels below 21 or above 30 end here.
                    default:
                        app.emoji.EmojiManager.install(new app.emojidefault.ThemeDefault());
                        break;
                }
                break;
        }
    }
}
