/*
 * An Android input method built on MyanmarStackingHandler that turns key codes from the keyboard
 * view into edits on the current InputConnection. onKey runs the editing, navigation, clipboard,
 * one-hand and translate commands; for a typed character it commits the character, applies the
 * current keyboard's script rule, and then rebuilds composingState from the text the editor now
 * holds. Because of that rebuild, the Zawgyi rewrite and the suggestion lookup both read the same
 * letters. Suggestion refreshes are requested as a message on keyboardHandler; updateSuggestions
 * fills the strip made in onCreateCandidatesView, and a pick replaces composingState's length of
 * text with the chosen word. loadSettings reads the preferences at start, on each input view and
 * whenever a key in SETTINGS_KEYS changes, and the nested adapters feed the toolbar and emoji
 * strips.
 */
package mm.kst.keyboard.myanmar;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.keyboard.KeyboardSwitcher;
import app.keyboards.KeyboardSpec;
import app.resources.ActionClickListener2;
import app.resources.ActionClickListener3;
import app.resources.ConverterLongClickListener;
import app.resources.EmojiClickListener;
import app.resources.FontConverter;
import app.resources.HideWindowLongClickListener;
import app.resources.IconSpan;
import app.resources.IconSpanFactory;
import app.resources.InputTypeDialogListener;
import app.resources.KeyboardHandler;
import app.resources.KeyboardRefreshClickListener;
import app.resources.LanguageSwapClickListener;
import app.resources.MyanmarKeyRules;
import app.resources.PanelClickListener;
import app.resources.ResetFlagRunnable;
import app.resources.SendBackRunnable;
import app.resources.ToolbarClickListener;
import app.settings.AppDialogs;
import app.settings.BackgroundColorFragment;
import app.settings.PreferenceHelper;
import composing.ComposingState;
import mm.kst.keyboard.myanmar.ime.MyanmarStackingHandler;
import mm.kst.keyboard.myanmar.ime.OneHandDialogView;
import mm.kst.keyboard.myanmar.ime.TranslateDialogViewOne;
import mm.kst.keyboard.myanmar.ime.TranslateDialogViewTwo;
import mm.kst.keyboard.myanmar.ime.TranslateFail;
import mm.kst.keyboard.myanmar.keyboards.views.KstKeyboardView;
import mm.kst.keyboard.myanmar.receivers.SoundPreferencesChangedReceiver;
import spec.KeyLayout.KeyInfo;

/**
 * The input method: turns the keys of the keyboard view into editor text, runs the Myanmar
 * stacking rules, the toolbar, the candidates strip and the one-hand modes.
 */
public abstract class KstKeyboard extends MyanmarStackingHandler implements
        SoundPreferencesChangedReceiver.KeyboardHolder, OneHandDialogView.OneHandListener,
        TranslateFail.FailSettingsListener, KeyboardSwitcher.OnKeyboardSwitchedListener {

    /**
     * These five colours are static, so one value is shared by every instance and can be read
     * without one; loadSettings overwrites all of them except customTextColor, so the initial
     * values hold only until the first load.
     */
    public static int popupTextColor = 0xFF000000;
    public static int popupBackgroundColor = 0xFFFFFFFF;
    public static int customKeyTextColor = Color.BLACK;
    public static int customTextColor = Color.BLACK;
    public static int candidateTextColor = Color.BLACK;
    /**
     * One request object is reused for every getExtractedText call in this class, including the
     * static getCursorPosition; nothing here changes its fields after creation.
     */
    public static final ExtractedTextRequest extractedTextRequest = new ExtractedTextRequest();

    public KeyboardSwitcher keyboardSwitcher;
    public KeyboardHandler keyboardHandler;
    /**
     * Its closeDictionaries closes keyInput, the same engine that updateSuggestions asks for
     * words.
     */
    public final DictionarySession dictionarySession = new DictionarySession();
    /**
     * The same object as the inherited inputStateHolder under a second name; it holds the word
     * just before the cursor, rebuilt after each word character and cleared whenever a word ends
     * or the keyboard or editor changes.
     */
    public final ComposingState composingState = inputStateHolder;
    /**
     * Filled by showCandidates with the string form of each candidate; pickSuggestion indexes it
     * by strip position, so the list and the strip must be rebuilt together.
     */
    public final List<CharSequence> suggestions = new ArrayList<>();
    /**
     * -1 means no suggestion has been picked since the last word ended; commitTyped resets it to
     * -1.
     */
    public int lastSuggestionPos = -1;
    /**
     * Mirrors the "vicsugg" preference; loadSettings posts a refresh only when the value flips,
     * and false blocks suggestions through isSuggestionBlocked.
     */
    public boolean suggestionsOn = true;
    public boolean composingAllowed = true;
    public boolean inputViewShown;
    public boolean busy;
    /**
     * Flipped by key -25; this class only toggles it and never reads it.
     */
    public boolean translating;

    public AudioManager audioManager;
    /**
     * Starts true when the ringer mode is anything but normal, such as silent or vibrate.
     */
    public boolean soundMuted;
    public SoundPreferencesChangedReceiver soundReceiver;

    // candidates strip: suggestions (collapsed) and the toolbar (expanded)
    public LinearLayout candidatesBar;
    /**
     * The suggestion scroll view, shown only while panelCollapsed is true (see
     * setSuggestionsShown).
     */
    public View collapsedPanel;
    /**
     * The toolbar RecyclerView, created GONE so the suggestions take the bar at first.
     */
    public View expandedPanel;
    public boolean panelCollapsed = true;
    public boolean panelExpanded;
    public ImageView panelToggle;
    public LinearLayout suggestionStrip;
    public RecyclerView toolbarView;
    public ToolbarAdapter toolbarAdapter;

    // translate bar (overlayView: layout subtype_tran_layout, above the keys) and text-input
    // overlay; the input and result panels and the text-input overlay are built by no layout of
    // this version
    public View overlayView;
    public View inputPanel;
    public View resultPanel;
    public TextView inputField;
    public boolean inputPanelShown;
    public View textInputLayout;
    public TextView textInputView;
    public boolean textInputActive;
    public TextView translationCountView;
    public TextView sourceLanguageView;
    public TextView targetLanguageView;

    public OneHandDialogView oneHandDialog;
    /**
     * -111 is full width, the mode that applyOneHandMode applies with zero padding; onPinch
     * narrows the keyboard only from this value.
     */
    public int oneHandMode = -111;

    /** Closes the dictionaries the suggestions read. */
    public final class DictionarySession {
        public void closeDictionaries() {
            keyInput.close();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // keyboardHandler must exist before loadSettings runs, because loadSettings posts a
        // suggestion refresh through it whenever "vicsugg" differs from the starting suggestionsOn
        // value of true.
        keyboardHandler = new KeyboardHandler(this);
        keyboardSwitcher = new KeyboardSwitcher(this, this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        soundMuted = audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
        soundReceiver = new SoundPreferencesChangedReceiver(this);
        // The receiver hears later ringer mode changes; it is registered unconditionally here, and
        // onDestroy unregisters it.
        registerReceiver(soundReceiver, new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION));
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        loadSettings();
        // The registry is optional: when KApp has none the service is not added, and onDestroy
        // makes the same check before unregistering.
        if (KApp.listenerRegistry != null) KApp.listenerRegistry.addListener(this);
        // the emoji panel shows the set chosen in settings (pref "emoji")
        app.settings.EmojiManager.getInstance().init(getApplicationContext());
        app.settings.EmojiManager.applyEmojiSet();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(soundReceiver);
        if (KApp.listenerRegistry != null) KApp.listenerRegistry.unregister(this);
        // A null token drops every pending message and runnable on the handler, so no suggestion
        // update or delayed reset runs after the service is gone.
        keyboardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Any exception, including the NumberFormatException that a null or non-numeric string raises,
     * yields def; for example "25" gives 25 and "abc" gives def.
     */
    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return def;
        }
    }

    @Override
    public View onCreateInputView() {
        // The view from super is made first, so the keyboard, the one-hand padding and the
        // translate bar below all have a view to apply to; onKeyboardSwitched puts the switcher's
        // current keyboard on it.
        View view = super.onCreateInputView();
        onKeyboardSwitched(keyboardSwitcher.getCurrentKeyboard());
        applyOneHandPreference();
        createTranslateBar();
        return view;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        super.onSharedPreferenceChanged(sharedPreferences, key);
        // A null key matches neither check; the one-hand pref is handled apart from SETTINGS_KEYS
        // because it changes padding, not the look.
        if ("one".equals(key)) applyOneHandPreference();
        if (SETTINGS_KEYS.contains(key)) loadSettings();
    }

    /** The prefs that loadSettings reads: those the design and settings screens write. */
    public static final List<String> SETTINGS_KEYS = Arrays.asList(
            "vibrate", "popup_text_color", "popup_background_color", "key", "can", "color_on", "vicsugg",
            "rgb", "default", "color", "custombg", "wpname", "hin", "defaultkey", "customkey", "font_size",
            "fontsize", "defaultcn", "colorcn", "customcn");

    /**
     * Reads what the design and settings screens set, at service start, when the input view starts
     * and when one of them changes: vibration, the smart popup's colours, the suggestion text colour
     * and word suggestions; the keyboard view's look and the candidates bar's background, by the
     * rules of the screens' demo keyboard and bar.
     */
    public void loadSettings() {
        // The vibration length is stored as a string; an unparsable value falls back to 0, which
        // turns key vibration off because onKey vibrates only above 0.
        vibrateMillis = parseInt(prefs.getString("vibrate", "0"), 0);
        popupTextColor = prefs.getInt("popup_text_color", 0xFF000000);
        popupBackgroundColor = prefs.getInt("popup_background_color", 0xFFFFFFFF);
        customKeyTextColor = prefs.getInt("key", Color.BLACK);
        candidateTextColor = suggestionTextColor(prefs);
        // Only the exact string "true" turns suggestions on; any other stored value, or none,
        // turns them off.
        boolean on = "true".equals(PreferenceHelper.getPreference("vicsugg", this));
        // A refresh is posted only on a change, so reloading unchanged settings leaves the strip
        // as it is.
        if (on != suggestionsOn) {
            suggestionsOn = on;
            postUpdateSuggestions();
        }
        // The look is applied only to a KstKeyboardView; any other keyboard view keeps its own.
        if (standardKeyboardView instanceof KstKeyboardView) {
            AppDialogs.applyKeyboardLook((KstKeyboardView) standardKeyboardView, this);
        }
        // When applyBarBackground reports that it set nothing, the background is cleared rather
        // than left from an earlier setting; the null check covers calls made before
        // onCreateCandidatesView has built the bar.
        if (candidatesBar != null && !BackgroundColorFragment.applyBarBackground(this, candidatesBar)) {
            candidatesBar.setBackground(null);
        }
        // Suggestions already on screen are recoloured at once; the cast holds because
        // showCandidates adds only TextViews to the strip.
        if (suggestionStrip != null) {
            for (int i = 0; i < suggestionStrip.getChildCount(); i++) {
                ((TextView) suggestionStrip.getChildAt(i)).setTextColor(candidateTextColor);
            }
        }
    }

    /** The suggestions' text colour: "can" while "color_on" is on (ColorSettingsFragment), else black. */
    public static int suggestionTextColor(SharedPreferences prefs) {
        // Example: with "color_on" true and "can" never written, the colour is 0xFFFF0000; with
        // "color_on" false, "can" is not read at all.
        return prefs.getBoolean("color_on", false) ? prefs.getInt("can", 0xFFFF0000) : Color.BLACK;
    }

    /** The one-hand mode chosen in settings (pref "one": full, thumb, right or left). */
    public void applyOneHandPreference() {
        String one = PreferenceHelper.getPreference("one", this);
        // Any value other than the three names, including a missing one, maps to -111, full width.
        applyOneHandMode("thumb".equals(one) ? -110 : "right".equals(one) ? -113 : "left".equals(one) ? -112 : -111);
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        inputViewShown = true;
        // A new editor starts with no word in progress.
        composingState.clear();
        // The current keyboard's name is passed along with the new EditorInfo, so the switcher
        // selects again for this field, starting from the keyboard already in use.
        keyboardSwitcher.selectKeyboard(info, String.valueOf(getCurrentKeyboard().getKeyboardName()));
        // Settings are read again on every input view, so changes made while the keyboard was
        // hidden take effect.
        loadSettings();
        // The toolbar reloads because its enabled items may have changed in settings.
        if (toolbarAdapter != null) toolbarAdapter.reload();
        setCandidatesViewShown(true);
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
        inputViewShown = false;
    }

    @Override
    public void onKeyboardSwitched(@NonNull KeyboardSpec keyboard) {
        // The null check covers a switch reported before onCreateInputView has made the view.
        if (standardKeyboardView != null) {
            standardKeyboardView.setKeyboard(keyboard, null, null);
        }
        super.onKeyboardSwitched(keyboard);
        // A word cannot carry across keyboards, so the word in progress is dropped and the strip
        // is refreshed.
        composingState.clear();
        postUpdateSuggestions();
    }

    public KeyboardSpec getCurrentKeyboard() {
        return keyboardSwitcher.getCurrentKeyboard();
    }

    /**
     * Applies String.valueOf, so a null name becomes "null"; applyStackingRule and applyZawgyiRule
     * choose their rules by matching this string.
     */
    public final String keyboardName() {
        return String.valueOf(getCurrentKeyboard().getKeyboardName());
    }

    // ---- keys ----

    @Override
    public void onKey(int primaryCode, KeyInfo keyInfo, int x, int[] codes, boolean fromUi) {
        // The inherited handler and onKeyAction run first, and the dispatch below still runs for
        // every code.
        super.onKey(primaryCode, keyInfo, x, codes, fromUi);
        onKeyAction(primaryCode);
        if (keyInfo != null && vibrateMillis > 0 && vibrator != null) {
            // a key touched on the view vibrates; a failing vibrator turns vibration off
            try {
                vibrator.vibrate(vibrateMillis);
            } catch (Exception e) {
                // The zero stays until loadSettings reads "vibrate" again.
                vibrateMillis = 0;
            }
        }
        // This can be null when no editor is bound; each case that uses it checks it first, either
        // directly or in the method it calls.
        InputConnection ic = getCurrentInputConnection();
        switch (primaryCode) {
            case -1:
                // the keyboard view keeps the shift state itself; a shift sent by a gesture
                // toggles it there
                if (!fromUi && standardKeyboardView instanceof KstKeyboardView) {
                    KstKeyboardView view = (KstKeyboardView) standardKeyboardView;
                    view.setShiftState(view.isShifted() ? KeyboardSpec.SHIFT_OFF : KeyboardSpec.SHIFT_ON);
                }
                break;
            case -2:
                keyboardSwitcher.toggleSymbols();
                break;
            case -101:
                keyboardSwitcher.nextKeyboard();
                break;
            case -100:
                showInputTypeDialog();
                break;
            case -3:
                hideWindow();
                break;
            case -4:
                switchToPreviousInputMethod();
                break;
            case -5:
                if (ic != null) {
                    // A selection is removed by committing an empty string over it; without one,
                    // the single character before the cursor is deleted.
                    CharSequence selected = ic.getSelectedText(0);
                    if (selected != null && selected.length() > 0) ic.commitText("", 1);
                    else ic.deleteSurroundingText(1, 0);
                }
                // The word in progress loses its last letter too, so the next lookup matches the
                // editor; an empty state is left as it is.
                if (composingState.size() > 0) composingState.deleteLast();
                postUpdateSuggestions();
                break;
            case -7:
                deleteWordBeforeCursor(ic);
                break;
            case 10:
                // Enter ends the word, then either runs the field's action or types a newline.
                commitTyped(false);
                handleActionButton();
                break;
            case 32:
                // Space ends the word first, so the space never becomes part of composingState.
                commitTyped(false);
                if (ic != null) ic.commitText(" ", 1);
                break;
            case -20:
            case -21:
            case -22:
            case -23:
                // -20 is left, -21 right, -22 up and -23 down, as moveCursor maps them.
                moveCursor(primaryCode, ic);
                break;
            case -130:
                if (ic != null) ic.performContextMenuAction(android.R.id.copy);
                break;
            case -131:
                if (ic != null) ic.performContextMenuAction(android.R.id.cut);
                break;
            case -132:
                if (ic != null) ic.performContextMenuAction(android.R.id.paste);
                break;
            case -135:
                if (ic != null) ic.performContextMenuAction(android.R.id.selectAll);
                // selecting is set after select-all; this class only sets it.
                selecting = true;
                break;
            case -136:
                sendKeyPress(KeyEvent.META_CTRL_ON);
                break;
            case -137:
                sendKeyPress(KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON);
                break;
            case -11111110:
                copyAll(ic);
                break;
            case -120:
                showOneHandDialog();
                break;
            case -110:
            case -111:
            case -112:
            case -113:
                // The four mode codes are passed on as the mode itself, so the key codes and
                // applyOneHandMode's cases share one set of values.
                applyOneHandMode(primaryCode);
                break;
            case -25:
                translating = !translating;
                break;
            case -45200:
                convertTextBeforeCursor(ic, false);
                break;
            case -45201:
                convertTextBeforeCursor(ic, true);
                break;
            case -45100:
                shareText(ic);
                break;
            case -45251:
                // the result replaces the whole editor (-135 selects all), so all of it is translated
                if (ic != null) {
                    // Only a non-empty editor is sent; when nothing can be extracted, no
                    // translation starts.
                    ExtractedText et = ic.getExtractedText(extractedTextRequest, 0);
                    CharSequence text = et == null ? null : et.text;
                    if (text != null && text.length() > 0) translateAndCommit(keyInfo, text.toString());
                }
                break;
            default:
                // Only positive codes are characters; any other code that reaches default gets
                // just the super call, onKeyAction and vibration.
                if (primaryCode > 0 && ic != null) {
                    // The character goes to the editor before the rule runs, because the stacking
                    // methods rewrite text that is already before the cursor.
                    ic.commitText(String.valueOf((char) primaryCode), 1);
                    applyStackingRule(primaryCode);
                    if (isWordCharacter(primaryCode)) {
                        // the rule may have reordered or added letters: the word is what the editor now holds
                        CharSequence word = ic.getTextBeforeCursor(composingState.length() + 4, 0);
                        // Example: with 3 letters in composingState, up to 7 characters are read;
                        // if the last 5 are word characters and the one before them is not, start
                        // ends at 2 and those 5 become the word. The read window caps a rebuilt
                        // word at the old length plus 4.
                        int start = word == null ? 0 : word.length();
                        while (start > 0 && isWordCharacter(word.charAt(start - 1))) start--;
                        // The state is rebuilt from scratch, each character stored with itself as
                        // its only key code.
                        composingState.clear();
                        for (int i = start; word != null && i < word.length(); i++) {
                            composingState.appendCharacter(word.charAt(i), new int[]{word.charAt(i)});
                        }
                        // This runs after the rebuild so that the Zawgyi rule works on the word
                        // exactly as the editor holds it.
                        applyZawgyiRule(primaryCode, ic);
                    } else {
                        // A non-word character ends the word.
                        composingState.clear();
                    }
                    postUpdateSuggestions();
                }
                break;
        }
    }

    /**
     * Runs the rule of MyanmarStackingHandler for the key just committed, by keyboard: Unicode
     * Myanmar-script keyboards reorder and stack, Korean combines jamo, the others type as they are.
     */
    public void applyStackingRule(int code) {
        String name = keyboardName();
        if (name.equals("Korean")) {
            // 0x3131 to 0x318E is the Hangul Compatibility Jamo block; the Korean keyboard returns
            // here for every code, before the special keys are checked.
            if (code >= 0x3131 && code <= 0x318E) replaceWithSplitChars(code);
            return;
        }
        // the special keys are handled on every keyboard, as MyanmarKeyRules handles them whatever the mode
        if (applySpecialKey(code)) return;
        // Zawgyi and Shan(Zt) keyboards stop here; their rewrite happens later in applyZawgyiRule,
        // once composingState has been rebuilt.
        if (name.endsWith("(Zg)") || name.equals("Shan(Zt)")) return;
        if (!isMyanmarChar(code)) return;
        boolean shan = name.equals("Shan(Uni)");
        // 0x1031 and 0x1084 are the Myanmar and Shan vowel sign E, which are typed before their
        // consonant.
        if (code == 0x1031 || code == 0x1084) {
            InputConnection ic = getCurrentInputConnection();
            // E has already been committed, so charAt(1) is the E itself and charAt(0) is the
            // character just before it.
            CharSequence before = ic.getTextBeforeCursor(2, 0);
            // typed first (visual order): E waits behind a ZWNJ for its consonant
            if (code == 0x1031 && (before == null || before.length() < 2
                    || !(MyanmarInputService.isConsonant(before.charAt(0))
                    || (before.charAt(0) >= 0x103B && before.charAt(0) <= 0x103E)))) {
                // Example: an E typed at the start of a field reads fewer than 2 characters and
                // gets the ZWNJ; an E typed right after a consonant, or after a medial in 0x103B
                // to 0x103E, does not. 0x1084 never gets one here.
                insertZwnjE();
            }
        } else if (MyanmarInputService.isConsonant(code)) {
            // Every consonant goes through reorderAfterZwnjE, and on Shan(Uni) only through
            // reorderBeforeEM as well.
            reorderAfterZwnjE(code);
            if (shan) reorderBeforeEM(code);
        } else if (code >= 0x103B && code <= 0x103E) {
            // 0x103B to 0x103E are the medials; Shan(Uni) and the other Unicode keyboards each use
            // their own medial rule.
            if (shan) applyVowelByTypeM(code);
            else applyMedialVowelsLong(code);
        } else if (code == 0x102B) {
            applyTypeDependentA();
        } else if (code == 0x102D || code == 0x102E || code == 0x1032) {
            applyVowelsStackN(code);
        } else if (code == 0x102F || code == 0x1030) {
            if (shan) applyMedialAAfterM(code);
            else applyMedialAAfter(code);
        }
    }

    /**
     * Zawgyi keyboards type in visual order and get MyanmarKeyRules' Zawgyi rule on the word being
     * typed (shapes of AA, ya-yit and NA, asat and stacked forms); the editor's copy of the word is
     * replaced by the rewritten one.
     */
    public void applyZawgyiRule(int code, InputConnection ic) {
        String name = keyboardName();
        // The rewrite applies only to the keyboards that applyStackingRule skipped as
        // Zawgyi-style.
        if (!name.endsWith("(Zg)") && !name.equals("Shan(Zt)")) return;
        // before is kept as text so the result can be compared against it and its length deleted;
        // composingState was rebuilt from the editor just before this call, so before matches the
        // characters right before the cursor.
        String before = composingState.toString();
        MyanmarKeyRules.handleVowelSequence(composingState, code);
        String after = composingState.toString();
        // An unchanged word leaves the editor untouched.
        if (after.equals(before)) return;
        // The delete and the commit form one batch, so the editor applies the swap as one change;
        // for example, if the rule turns a 3-letter word into 4 letters, 3 characters are deleted
        // and the 4 committed.
        ic.beginBatchEdit();
        ic.deleteSurroundingText(before.length(), 0);
        ic.commitText(after, 1);
        ic.endBatchEdit();
    }

    /**
     * The special key codes of MyanmarKeyRules (handleSequenceTail, handleSpecialCode,
     * handleMultiKeyCode), each run by the MyanmarStackingHandler method that writes the same stacked
     * form or ligature over the character the key committed. False for any other code.
     */
    public boolean applySpecialKey(int code) {
        // Returning true tells applyStackingRule that the code is handled, so no script rule runs
        // after the stacked form is written.
        switch (code) {
            case 900021: stackCha(); break;
            case 900022: stackTa(); break;
            case 900023: stackNa(); break;
            case 900024: stackMa(); break;
            case 900025: stackA(); break;
            case 900026: stackPa(); break;
            case 900027: stackKa(); break;
            case 900028: stackNga(); break;
            case 900029: stackSa(); break;
            case 900030: stackCa(); break;
            case 900031: stackBa(); break;
            case 900032: stackDo(); break;
            case 900033: stackDha(); break;
            case 900034: stackGha(); break;
            case 900035: stackPha(); break;
            case 900036: stackZa(); break;
            case 900037: stackTha(); break;
            case 900038: stackKha(); break;
            case 900039: stackGa(); break;
            case 900040: stackLa(); break;
            case 900041: stackBha(); break;
            case 900042: stackHa(); break;
            case 900043: stackDdha(); break;
            case 900044: stackNnya(); break;
            case 613500: stackMonNga(); break;
            case 90000: stackNnaCha(); break;
            case 90006: stackNnaDda(); break;
            case 90004: stackDdaDdha(); break;
            case 90002: insertKinzi(); break;
            case 90009: insertVowelETallAa(); break;
            case 900010: insertDaAsat(); break;
            case 900011: insertMaAsat(); break;
            case 900012: insertLaAiHathiAsat(); break;
            case 900013: insertMaVisarga(); break;
            case 900014: insertLetterETallAa(); break;
            case 900015: insertAaAsat(); break;
            case 900016: insertMaDotBelowEuAsat(); break;
            case 900017: insertLaIiKePho(); break;
            case 900018: insertEuAsat(); break;
            case 900019: insertHathiAsat(); break;
            default: return false;
        }
        return true;
    }

    @Override
    public void onText(KeyInfo keyInfo, CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        // With no editor or no text nothing happens, and the word in progress is kept.
        if (ic == null || text == null) return;
        // The word in progress ends before the text is committed, and the state is cleared again
        // afterwards, since text from a key is not a word to complete.
        commitTyped(false);
        ic.commitText(text, 1);
        composingState.clear();
        postUpdateSuggestions();
    }

    public void commitText(KeyInfo keyInfo, CharSequence text) {
        // onText never reads keyInfo; it is only passed through.
        onText(keyInfo, text);
    }

    /** Ends the word being typed: its letters are already in the editor. */
    @Override
    public void commitTyped(boolean manual) {
        // Only the state is reset and nothing is sent to the editor; manual is not read.
        composingState.clear();
        lastSuggestionPos = -1;
    }

    @Override
    public boolean isMyanmarChar(int code) {
        // The Myanmar check is delegated to isSupportedChar, so applyStackingRule goes on to its
        // script rules for any code that isSupportedChar accepts.
        return isSupportedChar(code);
    }

    @Override
    public void onPinch() {
        // a long pinch fires more than once: it narrows a full-width keyboard and keeps a narrow one
        if (oneHandMode == -111) applyOneHandMode(-113);
    }

    @Override
    public void onSpread() {
        // Spreading always returns to full width, whichever mode was on.
        applyOneHandMode(-111);
    }

    public final void deleteWordBeforeCursor(InputConnection ic) {
        if (ic == null) return;
        // Only the last 64 characters are read, so a run of spaces and a word longer than that is
        // deleted over several presses.
        CharSequence before = ic.getTextBeforeCursor(64, 0);
        if (before == null) return;
        int n = before.length();
        while (n > 0 && Character.isWhitespace(before.charAt(n - 1))) n--;
        while (n > 0 && !isWordBoundary(before.charAt(n - 1))) n--;
        // Example: with "ab cd  " (7 characters), if letters are word characters and spaces are
        // not, the trailing spaces take n from 7 to 5, "cd" takes it to 3, and 4 characters are
        // deleted, leaving "ab ". With nothing before the cursor, max still asks to delete 1.
        ic.deleteSurroundingText(Math.max(1, before.length() - n), 0);
        composingState.clear();
        postUpdateSuggestions();
    }

    public final void moveCursor(int code, InputConnection ic) {
        // -20 maps to left, -21 to right, -22 to up, and any other code to down.
        int keyCode = code == -20 ? KeyEvent.KEYCODE_DPAD_LEFT : code == -21 ? KeyEvent.KEYCODE_DPAD_RIGHT
                : code == -22 ? KeyEvent.KEYCODE_DPAD_UP : KeyEvent.KEYCODE_DPAD_DOWN;
        if (ic != null) {
            // Offsets are made absolute by adding startOffset, since extracted text can begin
            // partway into the field.
            ExtractedText et = ic.getExtractedText(extractedTextRequest, 0);
            // When moveSelectionByKey reports that it moved the selection, no key event is sent;
            // otherwise, or with no extracted text, a plain arrow key down and up goes to the
            // editor.
            if (et != null && moveSelectionByKey(keyCode, ic, et.startOffset + et.selectionStart,
                    et.startOffset + et.selectionEnd)) {
                // On either path the cursor leaves the word, so the word in progress is dropped.
                composingState.clear();
                return;
            }
        }
        sendDownUpKeyEvents(keyCode);
        composingState.clear();
    }

    public final void copyAll(InputConnection ic) {
        if (ic == null) return;
        // The whole extracted text, not only the part before the cursor, goes to the clipboard
        // under the label "text".
        ExtractedText et = ic.getExtractedText(extractedTextRequest, 0);
        if (et == null || et.text == null) return;
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", et.text));
    }

    /** Converts the text before the cursor: by the detector, or to Zawgyi when forced. */
    public final void convertTextBeforeCursor(InputConnection ic, boolean toZawgyi) {
        if (ic == null) return;
        ExtractedText et = ic.getExtractedText(extractedTextRequest, 0);
        // Adding startOffset to selectionStart gives the cursor's absolute position, and one more
        // is asked for; for example, a cursor at 12 in an extract starting at 0 asks for 13 and
        // gets the 12 characters before it. Without extracted text, up to 1000 characters are
        // read.
        CharSequence text = ic.getTextBeforeCursor(et == null ? 1000 : et.selectionStart + et.startOffset + 1, 0);
        if (text == null || text.length() == 0) return;
        String converted;
        if (toZawgyi) {
            converted = FontConverter.toZawgyi(text);
        } else {
            // Text that CONSTANTS.getProbability scores above 0.5 is converted to Unicode;
            // anything else, 0.5 included, is converted to Zawgyi.
            converted = CONSTANTS.getProbability(text.toString()) > 0.5
                    ? FontConverter.toUnicode(text) : FontConverter.toZawgyi(text);
        }
        // The replacement is one batch edit: the read text is deleted by its length and the
        // converted text committed in its place.
        ic.beginBatchEdit();
        ic.deleteSurroundingText(text.length(), 0);
        ic.commitText(converted, 1);
        ic.endBatchEdit();
        composingState.clear();
    }

    public final void shareText(InputConnection ic) {
        if (ic == null) return;
        // Up to 1000 characters before the cursor are shared, and nothing after it.
        CharSequence text = ic.getTextBeforeCursor(1000, 0);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text == null ? "" : text.toString());
        Intent chooser = Intent.createChooser(send, getString(R.string.share));
        // The service is not an activity, so starting one from it needs FLAG_ACTIVITY_NEW_TASK.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(chooser);
    }

    /**
     * The connection is taken as a parameter so this works without an instance; 0 stands both for
     * no connection and for a cursor at the start.
     */
    public static int getCursorPosition(InputConnection ic) {
        if (ic == null) return 0;
        ExtractedText et = ic.getExtractedText(extractedTextRequest, 0);
        return et == null ? 0 : et.startOffset + et.selectionStart;
    }

    public void handleActionButton() {
        EditorInfo info = getCurrentInputEditorInfo();
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        // The action is the masked part of imeOptions; with no EditorInfo it counts as none, so
        // Enter types a newline.
        int action = info == null ? EditorInfo.IME_ACTION_NONE : info.imeOptions & EditorInfo.IME_MASK_ACTION;
        // Example: a field with IME_ACTION_SEARCH and no NO_ENTER_ACTION flag runs its search; the
        // same field with the flag set, or a field whose action is NONE or UNSPECIFIED, gets "\n".
        if (info != null && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                && action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
            ic.performEditorAction(action);
        } else {
            ic.commitText("\n", 1);
        }
    }

    // ---- keyboards ----

    public void setUni() {
        keyboardSwitcher.selectKeyboard(getCurrentInputEditorInfo(), "Myanmar(Uni)");
    }

    public void setZg() {
        // The "(Zg)" suffix in this name is what applyStackingRule and applyZawgyiRule test to
        // treat the keyboard as Zawgyi.
        keyboardSwitcher.selectKeyboard(getCurrentInputEditorInfo(), "Myanmar(Zg)");
    }

    /** Shows the toolbar items again so the converter's state follows the keyboard. */
    public void updateSmiley() {
        refreshToolbar();
    }

    public void refreshKeyboard() {
        keyboardSwitcher.selectKeyboard(getCurrentInputEditorInfo(), keyboardName());
    }

    public void refreshShiftState() {
        EditorInfo info = getCurrentInputEditorInfo();
        InputConnection ic = getCurrentInputConnection();
        if (info == null || ic == null || !(standardKeyboardView instanceof KstKeyboardView)) return;
        // getCursorCapsMode returns a non-zero mode when the field wants capitals at the cursor;
        // any such mode turns shift on, and zero turns it off.
        int caps = ic.getCursorCapsMode(info.inputType);
        ((KstKeyboardView) standardKeyboardView).setShiftState(
                caps != 0 ? KeyboardSpec.SHIFT_ON : KeyboardSpec.SHIFT_OFF);
    }

    public void showInputTypeDialog() {
        CharSequence[] names = keyboardSwitcher.getKeyboardNames();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The same name array is passed as both of the listener's lists.
        builder.setItems(names, new InputTypeDialogListener(this, names, names));
        showDialog(builder.create());
    }

    /** Back to the keyboard from the panels that cover it. */
    public void applyState(Boolean keyboardShown) {
        // Only an explicit TRUE hides the panels; null and FALSE do nothing.
        if (Boolean.TRUE.equals(keyboardShown)) hideAllPanels();
    }

    // ---- one hand ----

    public void showOneHandDialog() {
        // A new dialog view is inflated on every call, and its keyboard and listener are set
        // before the dialog is shown.
        oneHandDialog = (OneHandDialogView) LayoutInflater.from(this).inflate(R.layout.one_hand_dialog, null);
        oneHandDialog.keyboard = this;
        oneHandDialog.listener = this;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(oneHandDialog);
        builder.setCancelable(true);
        showDialog(builder.create());
    }

    public void closeOneHandDialog() {
        dismissDialog();
        // Cleared after dismissing, so oneHandDialog refers only to a view from the latest
        // showOneHandDialog.
        oneHandDialog = null;
    }

    /** -111 full width, -110 thumb (both sides), -113 to the right, -112 to the left. */
    public void applyOneHandMode(int mode) {
        // The mode is stored before the view check, so onPinch reads the chosen mode even before a
        // view exists; applyOneHandPreference applies it again once onCreateInputView has made the
        // view.
        oneHandMode = mode;
        View view = (View) standardKeyboardView;
        if (view == null) return;
        // side is a quarter of the screen width; for example, 1080 px gives 270, so thumb mode
        // pads 135 on each side, right mode pads 270 on the left to push the keys right, and left
        // mode pads 270 on the right.
        int side = getResources().getDisplayMetrics().widthPixels / 4;
        switch (mode) {
            case -110:
                view.setPadding(side / 2, 0, side / 2, 0);
                break;
            case -113:
                view.setPadding(side, 0, 0, 0);
                break;
            case -112:
                view.setPadding(0, 0, side, 0);
                break;
            default:
                view.setPadding(0, 0, 0, 0);
                break;
        }
        // requestLayout makes the new padding take effect in the next layout pass.
        view.requestLayout();
    }

    public void openLanguageSettings() {
        // Any one-hand dialog is closed first.
        closeOneHandDialog();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClassName(this, "mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity");
        // As in shareText, the new-task flag is needed to start an activity from the service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onOpenSettings() {
        dismissDialog();
        openLanguageSettings();
    }

    // ---- candidates strip and toolbar ----

    @Override
    public View onCreateCandidatesView() {
        candidatesBar = new LinearLayout(this);
        candidatesBar.setOrientation(LinearLayout.HORIZONTAL);
        candidatesBar.setGravity(Gravity.CENTER_VERTICAL);
        // The bar height is 40 dp in pixels; for example, density 2.75 gives 110 px, which is also
        // the width of each square button.
        int h = (int) (40 * getResources().getDisplayMetrics().density);

        panelToggle = new ImageView(this);
        panelToggle.setImageResource(R.drawable.right);
        panelToggle.setOnClickListener(new PanelClickListener(this, 0));
        panelToggle.setOnLongClickListener(new HideWindowLongClickListener(this));
        candidatesBar.addView(panelToggle, new LinearLayout.LayoutParams(h, h));

        HorizontalScrollView scroll = new HorizontalScrollView(this);
        suggestionStrip = new LinearLayout(this);
        suggestionStrip.setOrientation(LinearLayout.HORIZONTAL);
        scroll.addView(suggestionStrip);
        collapsedPanel = scroll;
        // Width 0 with weight 1 lets the scroll view take the width left by the square buttons;
        // the toolbar added next has the same weight but starts GONE, so at first the suggestions
        // get all of it.
        candidatesBar.addView(scroll, new LinearLayout.LayoutParams(0, h, 1f));

        toolbarView = new RecyclerView(this);
        toolbarView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        toolbarAdapter = new ToolbarAdapter(this);
        toolbarView.setAdapter(toolbarAdapter);
        toolbarView.setVisibility(View.GONE);
        expandedPanel = toolbarView;
        candidatesBar.addView(toolbarView, new LinearLayout.LayoutParams(0, h, 1f));

        ImageView translate = new ImageView(this);
        translate.setImageResource(R.drawable.ic_translate_black_24dp);
        translate.setOnClickListener(v -> showTranslateBar());
        candidatesBar.addView(translate, new LinearLayout.LayoutParams(h, h));

        ImageView refresh = new ImageView(this);
        refresh.setImageResource(R.drawable.full);
        refresh.setOnClickListener(new KeyboardRefreshClickListener(this));
        candidatesBar.addView(refresh, new LinearLayout.LayoutParams(h, h));
        return candidatesBar;
    }

    /** The translate bar above the keys: language labels, swap, credits left, translate, close. */
    public void createTranslateBar() {
        // Inflated without attaching, so it can be added at index 0 below as the container's first
        // child.
        overlayView = LayoutInflater.from(this).inflate(R.layout.subtype_tran_layout, keyboardViewContainer, false);
        sourceLanguageView = overlayView.findViewById(R.id.translate1);
        targetLanguageView = overlayView.findViewById(R.id.translate2);
        translationCountView = overlayView.findViewById(R.id.tran_badge);
        sourceLanguageView.setOnClickListener(v -> showSubtypeSwitchDialog());
        targetLanguageView.setOnClickListener(v -> showSubtypeSwitchDialogTwo());
        overlayView.findViewById(R.id.change).setOnClickListener(new LanguageSwapClickListener(this));
        overlayView.findViewById(R.id.translatenow).setOnClickListener(new ActionClickListener3(this, 0));
        overlayView.findViewById(R.id.tranclose).setOnClickListener(new ActionClickListener2(this, 0));
        keyboardViewContainer.addView(overlayView, 0);
    }

    /** Opened from the candidates bar, with the languages and credits as stored now. */
    public void showTranslateBar() {
        // Nothing happens until createTranslateBar has run from onCreateInputView.
        if (overlayView == null) return;
        updateTranslateLabels();
        // The "tranid" pref is shown as the badge text exactly as stored.
        translationCountView.setText(PreferenceHelper.getPreference("tranid", this));
        overlayView.setVisibility(View.VISIBLE);
    }

    public void updateTranslateLabels() {
        sourceLanguageView.setText(PreferenceHelper.getPreference("translatename", this));
        targetLanguageView.setText(PreferenceHelper.getPreference("translatename2", this));
    }

    /** The source language list; a pick (or OK) closes it and shows the new label. */
    public void showSubtypeSwitchDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        TranslateDialogViewOne view = (TranslateDialogViewOne) LayoutInflater.from(this).inflate(R.layout.subtype_switch_dialog_view, null);
        // Both language dialogs report a pick to onLanguagePicked, which closes the dialog and
        // reloads both labels from "translatename" and "translatename2".
        view.setListener(this::onLanguagePicked);
        builder.setView(view);
        showDialog(builder.create());
    }

    /** The target language list, as showSubtypeSwitchDialog. */
    public void showSubtypeSwitchDialogTwo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        TranslateDialogViewTwo view = (TranslateDialogViewTwo) LayoutInflater.from(this).inflate(R.layout.subtype_switch_dialog_viewt, null);
        view.setListener(this::onLanguagePicked);
        builder.setView(view);
        showDialog(builder.create());
    }

    public void onLanguagePicked() {
        dismissDialog();
        updateTranslateLabels();
    }

    public void onPanelButtonClick() {
        // busy is raised on each panel button press, and a ResetFlagRunnable is posted on
        // keyboardHandler to run 300 ms later.
        busy = true;
        keyboardHandler.postDelayed(new ResetFlagRunnable(this), 300);
    }

    public void rotateToggle(long from, long to) {
        if (panelToggle == null) return;
        // The start angle is set before animating, so the 200 ms turn always runs from the given
        // angle, even if an earlier animation stopped partway.
        panelToggle.setRotation(from);
        panelToggle.animate().rotation(to).setDuration(200).start();
    }

    public void onOverlayClosed() {
        // The overlay hides at once; the SendBackRunnable is posted to run after the current event
        // has been handled.
        if (overlayView != null) overlayView.setVisibility(View.GONE);
        keyboardHandler.post(new SendBackRunnable(this));
    }

    @Override
    public void updatePanelState(boolean shown) {
        // This shows or hides the whole candidates bar, suggestions and toolbar together; before
        // the bar exists nothing happens.
        if (candidatesBar != null) candidatesBar.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void setToolbarShown(boolean shown) {
        updatePanelState(shown);
    }

    public void refreshToolbar() {
        if (toolbarAdapter != null) toolbarAdapter.reload();
        // The toolbar is reloaded and the bar is always shown afterwards.
        updatePanelState(true);
    }

    public void setSuggestionsShown(boolean shown) {
        // Suggestions show only when asked for and only while the bar is collapsed; when it is
        // expanded, the toolbar takes the space.
        if (collapsedPanel != null) collapsedPanel.setVisibility(shown && panelCollapsed ? View.VISIBLE : View.GONE);
    }

    public boolean isSuggestionBlocked() {
        // Suggestions are blocked while text input or the input panel is active, or when they are
        // turned off in settings.
        return textInputActive || inputPanelShown || !suggestionsOn;
    }

    public boolean isWordBoundary(char c) {
        return !isWordCharacter(c);
    }

    /** Asks the keyboard's handler to update the suggestions for the word typed so far. */
    public final void postUpdateSuggestions() {
        // Removing the queued message before sending keeps at most one refresh waiting, however
        // many keys arrive before it runs.
        keyboardHandler.removeMessages(R.id.keyboard_ui_handler_MSG_UPDATE_SUGGESTIONS);
        keyboardHandler.sendEmptyMessage(R.id.keyboard_ui_handler_MSG_UPDATE_SUGGESTIONS);
    }

    /** Asks the suggestion engine for words starting with the word being typed. */
    public void updateSuggestions() {
        if (keyInput == null) return;
        // An empty list is shown when no word is in progress or suggestions are blocked, which
        // empties the strip.
        List<CharSequence> words = composingState.length() > 0 && !isSuggestionBlocked()
                ? keyInput.getSuggestions(composingState.toString(), false) : new ArrayList<>();
        showCandidates(words, false, false);
    }

    @Override
    public void showCandidates(List candidates, boolean autoCorrect, boolean fromSwipe) {
        // The list is refilled before the strip check, so it holds the latest words even before
        // the strip exists.
        suggestions.clear();
        if (candidates != null) {
            for (Object o : candidates) suggestions.add(String.valueOf(o));
        }
        if (suggestionStrip == null) return;
        // The strip is rebuilt from scratch, and each view's listener captures its index, which
        // matches its position in suggestions.
        suggestionStrip.removeAllViews();
        for (int i = 0; i < suggestions.size(); i++) {
            final int pos = i;
            TextView tv = new TextView(this);
            tv.setText(suggestions.get(i));
            tv.setTextColor(candidateTextColor);
            tv.setPadding(24, 0, 24, 0);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setOnClickListener(v -> pickSuggestion(pos));
            suggestionStrip.addView(tv, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Replaces the word being typed by the suggestion at that position. */
    public void pickSuggestion(int pos) {
        InputConnection ic = getCurrentInputConnection();
        // Positions outside the current list are ignored, as are taps when there is no editor.
        if (ic == null || pos < 0 || pos >= suggestions.size()) return;
        lastSuggestionPos = pos;
        ic.beginBatchEdit();
        // Example: with "ab" in progress and "abc" picked, 2 characters are deleted and "abc " is
        // committed in one batch, so the editor ends with the word and a space.
        ic.deleteSurroundingText(composingState.length(), 0);
        ic.commitText(suggestions.get(pos) + " ", 1);
        ic.endBatchEdit();
        composingState.clear();
        postUpdateSuggestions();
    }

    // ---- panels under the names the toolbar uses ----

    public boolean hideClipboardPanel(boolean update) {
        // These methods rename inherited panel methods for the toolbar and return their results
        // unchanged.
        return hideClips(update);
    }

    public boolean hideEditorPanel(boolean update) {
        return hideEditor(update);
    }

    public boolean hideExtraPanel(boolean update) {
        return hideQuickTextPager(update);
    }

    public boolean hideNumberPanel(boolean update) {
        return hideNumberPager(update);
    }

    public boolean hideOverlayPanel(boolean update) {
        return hideHandPager(update);
    }

    public boolean hideSettingPanel(boolean update) {
        return hideStEditor(update);
    }

    public void showEmojiPanel() {
        showKeyboard();
    }

    public void showHandwriting(String language) {
        showHandPanel(language);
    }

    /** The toolbar: the enabled items of tool_text_keys, in the user's order. */
    public static final class ToolbarAdapter extends RecyclerView.Adapter<ToolbarAdapter.ToolHolder> {
        public final KstKeyboard keyboard;
        public final List<IconSpan> items = new ArrayList<>();

        public ToolbarAdapter(KstKeyboard keyboard) {
            this.keyboard = keyboard;
            // The constructor loads the items at once, so a new toolbar shows them without a
            // separate reload.
            reload();
        }

        public void reload() {
            items.clear();
            // Without a toolbar store the list stays empty and the toolbar shows nothing.
            IconSpanFactory store = KApp.from(keyboard).toolbarStore;
            if (store != null) {
                List<CharSequence> enabled = store.getEnabledIds();
                // Items keep the order getItems returns; the enabled ids only filter them, matched
                // by contains on each id.
                for (IconSpan item : store.getItems()) {
                    if (enabled.contains(item.getId())) items.add(item);
                }
            }
            // notifyDataSetChanged redraws every row, since the whole list may have changed.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ToolHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView icon = new ImageView(parent.getContext());
            // Each icon is a 40 dp square, the same height as the candidates bar.
            int h = (int) (40 * parent.getResources().getDisplayMetrics().density);
            icon.setLayoutParams(new RecyclerView.LayoutParams(h, h));
            return new ToolHolder(icon);
        }

        @Override
        public void onBindViewHolder(@NonNull ToolHolder holder, int position) {
            IconSpan item = items.get(position);
            if (item.iconResId != 0) holder.icon.setImageResource(item.iconResId);
            holder.icon.setContentDescription(item.name);
            // Listeners are set on every bind, so a recycled holder acts on the item it now shows.
            holder.icon.setOnClickListener(new ToolbarClickListener(this, item));
            holder.icon.setOnLongClickListener(new ConverterLongClickListener(this, item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static final class ToolHolder extends RecyclerView.ViewHolder {
            public final ImageView icon;

            public ToolHolder(ImageView icon) {
                super(icon);
                this.icon = icon;
            }
        }
    }

    /** A strip of emoji texts; a tap types one. */
    public static final class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiHolder> {
        public final KstKeyboard keyboard;
        public final List<Entry> items;

        public EmojiAdapter(KstKeyboard keyboard, List<Entry> items) {
            this.keyboard = keyboard;
            // The list is kept as given, not copied.
            this.items = items;
        }

        @NonNull
        @Override
        public EmojiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setPadding(16, 8, 16, 8);
            return new EmojiHolder(tv);
        }

        @Override
        public void onBindViewHolder(@NonNull EmojiHolder holder, int position) {
            holder.text.setText(items.get(position).text);
            // The click listener gets the position and the holder as they are bound now.
            holder.itemView.setOnClickListener(new EmojiClickListener(this, position, holder));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static final class Entry {
            public final String text;

            public Entry(String text) {
                this.text = text;
            }
        }

        public static final class EmojiHolder extends RecyclerView.ViewHolder {
            public final TextView text;

            public EmojiHolder(TextView view) {
                super(view);
                text = view;
            }
        }
    }
}
