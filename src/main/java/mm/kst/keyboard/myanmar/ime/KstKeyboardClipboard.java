/*
 * Adds three editing paths to the input service. One grows a selection one character at a time
 * while selection mode is on. Another sends Ctrl-modified Z presses to the editor. The third
 * translates text through a remote service and inserts the result as keyboard input. The selecting
 * flag is shared state that moveSelectionByKey reads, and both it and onKeyAction clear it when a
 * key outside their own set arrives.
 */
package mm.kst.keyboard.myanmar.ime;

import android.os.Build;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import androidx.annotation.RequiresApi;

import dict.binary.AppConstants;
import app.ui.input.ClipboardWatcher;
import app.resources.FontConverter;
import app.settings.PreferenceHelper;
import spec.KeyLayout.KeyInfo;

import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.kstkeyboardui.translator.APIHelper;
import mm.kst.keyboard.myanmar.kstkeyboardui.translator.TranslatedText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Adds clipboard functionality to the core class.
 */
public abstract class KstKeyboardClipboard extends KstKeyboardSwipeListener {
    public static final AppConstants CONSTANTS = new AppConstants(0);
    // Whether text selection mode is active.
    public boolean selecting;
    public ClipboardWatcher clipboard;
    /**
     * Returns true only when selection mode is on, a connection exists and the key is DPAD left or
     * right. Left moves the start back one character, clamped at zero, so a selection 0..4 stays
     * 0..4. Right moves the end forward one with no upper clamp. Any other key ends selection mode
     * and returns false so the caller handles the key normally.
     */
    public final boolean moveSelectionByKey(int keyCode, InputConnection ic, int selectionStart, int selectionEnd){
        if (selecting && ic != null) {
            switch (keyCode){
                case KeyEvent.KEYCODE_DPAD_LEFT:{
                    ic.setSelection(
                            Math.max(0, selectionStart-1),
                            selectionEnd
                    );
                    return true;
                }
                case KeyEvent.KEYCODE_DPAD_RIGHT:{
                    ic.setSelection(
                            selectionStart,
                            selectionEnd+1);
                    return true;
                }
                default:{
                    selecting = false;
                }
            }
        }
        return false;
    }
    /**
     * Sends a matching down/up pair of Z with the given meta state (Ctrl: undo, Ctrl+Shift: redo)
     * that share the same down time `now`, so the target app sees a single press. The up event
     * takes a fresh event time.
     */
    @RequiresApi(Build.VERSION_CODES.HONEYCOMB) public final void sendKeyPress(int metaState) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        long now = android.os.SystemClock.uptimeMillis();
        ic.sendKeyEvent(new KeyEvent(now, now,
                KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Z, 0, metaState,
                KeyCharacterMap.VIRTUAL_KEYBOARD, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
        ic.sendKeyEvent(new KeyEvent(now, android.os.SystemClock.uptimeMillis(),
                KeyEvent.ACTION_UP, KeyEvent.KEYCODE_Z, 0, metaState,
                KeyCharacterMap.VIRTUAL_KEYBOARD, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));

    }

    /**
     * Sends code -25 through onKey before the request and again after every outcome: success,
     * error response or failure. The language pair is joined as source, dash, target, so
     * preferences "en" and "my" give "en-my".
     */
    public final void translateAndCommit(KeyInfo keyInfo, String textToBeTranslated) {
        logEvent("Translate");
        String sourceLanguageCode = PreferenceHelper.getPreference("translatecode", this);
        String targetLanguageCode = PreferenceHelper.getPreference("translatecode2", this);
        onKey(-25, null, 0, null, true);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://translate.yandex.net/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        APIHelper helper = retrofit.create(APIHelper.class);

        Call<TranslatedText> translatedTextCall = helper.getTranslation("YOUR_TRANSLATE_API_KEY",textToBeTranslated,sourceLanguageCode +"-"+targetLanguageCode);

        // enqueue returns at once and the translation arrives later in this callback, which still
        // uses the keyInfo captured when the request started.
        translatedTextCall.enqueue(new Callback<TranslatedText>() {
            @Override
            public void onResponse(Call<TranslatedText> call, final Response<TranslatedText> response) {
                if(response.isSuccessful() ){

                    // The cast requires the running service to be a KstKeyboard; any other
                    // subclass throws ClassCastException here.
                    KstKeyboard keyboard = (KstKeyboard) KstKeyboardClipboard.this;
                    // The double negation reduces to the stored value minus one, so a "tranid" of
                    // "7" is saved and shown as "6". The stored preference must parse as an
                    // integer.
                    int n = -(-Integer.parseInt(PreferenceHelper.getPreference("tranid",keyboard)) +1);
                    final String str = Integer.toString(n);
                    PreferenceHelper.setPreference("tranid", str, keyboard);

                    keyboard.translationCountView.setText(str);

                    // When "vzawgyi" is the string "true", the text goes through
                    // FontConverter.toZawgyi first. Both branches send code -135 beforehand and
                    // insert only the first entry of the returned text list.
                    if(PreferenceHelper.getPreference("vzawgyi", getApplicationContext()).equals("true"))
                    {
                        onKey(-135, null, 0, null, true);
                        keyboard.onText(keyInfo, FontConverter.toZawgyi(response.body().getText().get(0)));
                    } else {
                        onKey(-135, null, 0, null, true);
                        keyboard.onText(keyInfo, response.body().getText().get(0));

                    }

                    onKey(-25, null, 0, null, true);
                } else {
                    onKey(-25, null, 0, null, true);
                }
            }

            @Override
            public void onFailure(Call<TranslatedText> call, Throwable t) {
                logEvent("Fail");
                onKey(-25, null, 0, null, true);
            }
        });
    }



    @Override
    public void onKeyAction(int primaryCode) {
        // Codes -20 and -21 leave selection mode on; any other key action turns it off.
        if (selecting && primaryCode!=-20
                && primaryCode!=-21){
            selecting = false;
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        clipboard = new ClipboardWatcher(this);
    }

}
