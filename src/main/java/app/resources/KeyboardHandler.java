/*
 * Runs keyboard UI work posted as messages, holding the keyboard only through a weak reference so
 * that queued messages do not keep it alive; once it has been collected, messages are dropped. The
 * message code selects closing dictionaries, refreshing suggestions, doing nothing for the
 * hint-removal code, or restarting suggestions on the word around the cursor. The restart reads
 * that word from the editor, rebuilds the composing state from it, and turns it into composing
 * text within one batch edit.
 */
package app.resources;

import app.ads.InputHelper;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;

import composing.ComposingState;
import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.R;
import app.keyboard.ui.KeyboardView;

public final class KeyboardHandler extends Handler {
    public final WeakReference<KstKeyboard> keyboardRef;

    public KeyboardHandler(KstKeyboard keyboard) {
        this.keyboardRef = new WeakReference<>(keyboard);
    }

    @Override
    public final void handleMessage(Message message) {
        KstKeyboard keyboard = this.keyboardRef.get();
        if (keyboard == null) {
            return;
        }
        InputConnection inputConnection = keyboard.getCurrentInputConnection();
        switch (message.what) {
            case R.id.keyboard_ui_handler_MSG_CLOSE_DICTIONARIES:
                keyboard.dictionarySession.closeDictionaries();
                break;
            case R.id.keyboard_ui_handler_MSG_REMOVE_CLOSE_SUGGESTIONS_HINT:
                break;
            case R.id.keyboard_ui_handler_MSG_RESTART_NEW_WORD_SUGGESTIONS:
                boolean canRestart = false;
                // Restart only when input is not locked, the input view is shown with suggestions
                // and composing on, and the standard keyboard view is visible and not blocking
                // suggestions.
                if (!InputHelper.isInputLocked() && keyboard.inputViewShown && keyboard.suggestionsOn && keyboard.composingAllowed) {
                    KeyboardView keyboardView = keyboard.standardKeyboardView;
                    if (keyboardView != null && keyboardView.isShown() && !keyboard.isSuggestionBlocked()) {
                        canRestart = true;
                    }
                }
                if (canRestart) {
                    inputConnection.beginBatchEdit();
                    keyboard.setSuggestionsShown(false);
                    CharSequence textBeforeCursor = "";
                    CharSequence textAfterCursor = "";
                    // grow the text on each side of the cursor until a word boundary is reached
                    while (true) {
                        // Each round asks for one more character. The loop stops on empty text,
                        // when the new first character is a word boundary (which keeps the
                        // boundary out), or when the editor returns nothing new. For example, with
                        // "ab cd|" and space as a boundary, it gets "d", then "cd", then " cd" and
                        // stops, keeping "cd".
                        CharSequence newText = inputConnection.getTextBeforeCursor(1 + textBeforeCursor.length(), 0);
                        if (TextUtils.isEmpty(newText) || keyboard.isWordBoundary(newText.charAt(0)) || newText.length() == textBeforeCursor.length()) {
                            break;
                        }
                        textBeforeCursor = newText;
                    }
                    while (true) {
                        // This mirrors the loop above, testing the last character returned after
                        // the cursor.
                        CharSequence newText = inputConnection.getTextAfterCursor(1 + textAfterCursor.length(), 0);
                        if (TextUtils.isEmpty(newText) || keyboard.isWordBoundary(newText.charAt(newText.length() - 1)) || newText.length() == textAfterCursor.length()) {
                            break;
                        }
                        textAfterCursor = newText;
                    }
                    String charSequence = textBeforeCursor.toString() + textAfterCursor.toString();
                    keyboard.lastSuggestionPos = -1;
                    keyboard.composingState.clear();
                    int[] codes = new int[1];

                    // Each character is fed both to the composing state and to InputHelper; the
                    // case of the first character sets the capitalized flag.
                    for (int i = 0; i < charSequence.length(); ++i) {
                        char codePoint = charSequence.charAt(i);
                        if (i == 0) {
                            keyboard.composingState.capitalized = Character.isUpperCase(codePoint);
                        }

                        codes[0] = codePoint;
                        keyboard.composingState.appendCharacter(codePoint, codes);
                        InputHelper.handleCharacter(codePoint, false);
                    }

                    // The word is deleted and reinserted as composing text with the cursor after
                    // it, so when text followed the cursor, the selection is moved back by that
                    // many characters to where the cursor stood.
                    inputConnection.deleteSurroundingText(textBeforeCursor.length(), textAfterCursor.length());
                    inputConnection.setComposingText(charSequence, 1);
                    if (textAfterCursor.length() > 0) {
                        int cursorPosition = KstKeyboard.getCursorPosition(inputConnection);
                        int cursorOffset = cursorPosition - textAfterCursor.length();
                        inputConnection.setSelection(cursorOffset, cursorOffset);
                    }
                    ComposingState composingState = keyboard.composingState;
                    int composingCursor = textBeforeCursor.length();
                    // The composing cursor is placed after the text that came before the cursor,
                    // and only if that lies within the composing length.
                    if (composingCursor >= 0 && composingCursor <= composingState.length()) {
                        composingState.cursorPosition = composingCursor;
                    }

                    inputConnection.endBatchEdit();
                    keyboard.refreshShiftState();
                }
                break;
            case R.id.keyboard_ui_handler_MSG_UPDATE_SUGGESTIONS:
                keyboard.updateSuggestions();
                break;
            default:
                super.handleMessage(message);
                break;
        }
    }
}
