/*
 * Commits a keyboard clip card's text into the current input through the service's KstKeyboard,
 * converting its font encoding first when asked to. When the "conv" preference reads "true", the
 * placeholder's probability for the text picks the conversion: above 0.999 the text goes through
 * toUnicode, otherwise through toZawgyi. With the preference off, the text is committed as stored.
 */
package clipboard;

import android.view.View;

import dict.binary.AppConstants;
import app.resources.FontConverter;
import app.settings.PreferenceHelper;
import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.ime.KstInputService;

/**
 * Tapping a keyboard card commits the clip text into the current input. The adapter's listener
 * must be a KstInputService.ClipCallback, or the cast throws.
 */
public final class CardClickListener implements View.OnClickListener {
    public final KeyboardClipAdapter adapter;
    public final ClipItem item;

    public CardClickListener(KeyboardClipAdapter adapter, ClipItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // The listener's keyboard field supplies both the context for the preference lookup
            // and the service that the text is committed through.
            KeyboardClipAdapter.ClipListener activityRef = adapter.listener;
            if (PreferenceHelper.getPreference("conv", ((KstInputService.ClipCallback) activityRef).keyboard.getApplicationContext()).equals("true")) {
                KstInputService key = ((KstInputService.ClipCallback) activityRef).keyboard;
                AppConstants placeholder = KstInputService.placeholder;
                double uni = placeholder.getProbability(String.valueOf(item.text));
                double zg = placeholder.getProbability(String.valueOf(item.text));
                // The outcome depends on zg alone. For example, 0.9995 commits the toUnicode
                // output, and 0.5 falls through to the toZawgyi branch.
                if ((zg > 0.999) && FontConverter.needsConversion(item.text) || (zg > 0.999)) {
                    ((KstKeyboard) key).commitText(null, FontConverter.toUnicode(item.text));
                } else {
                    if (uni < 0.001) {
                        ((KstKeyboard) key).commitText(null, FontConverter.toZawgyi(item.text));
                    } else {
                        ((KstKeyboard) key).commitText(null, FontConverter.toZawgyi(item.text));
                    }
                }
            } else {
                KstInputService key = ((KstInputService.ClipCallback) activityRef).keyboard;
                AppConstants placeholder = KstInputService.placeholder;
                ((KstKeyboard) key).commitText(null, item.text);
            }
        }
    }
