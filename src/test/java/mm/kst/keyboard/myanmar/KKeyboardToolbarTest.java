/*
 * Drives the toolbar of a running keyboard's candidates bar through ImeHarness and checks what
 * each tool does to the editor, the clipboard, started activities and the keyboard's container.
 * Every tap goes through tool, which expands the collapsed panel, scrolls the RecyclerView to the
 * named item and lays it out so the item has a child view, and then click, which idles the main
 * looper so posted work lands before the asserts. Editor actions are caught as key events by a
 * listener on the editor. Panels are found by id in keyboardViewContainer, and one-hand mode is
 * read from the keyboard view's padding.
 */
package mm.kst.keyboard.myanmar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.settings.PreferenceHelper;
import mm.kst.keyboard.myanmar.ime.OneHandDialogView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The toolbar of the candidates bar (tool_text_keys), tapped through the running service. */
@RunWith(RobolectricTestRunner.class)
public class KKeyboardToolbarTest {

    /** The toolbar item with this name as the candidates bar shows it (opened first). */
    static View tool(ImeHarness h, String name) {
        // Items exist as child views only while the panel is open, so a collapsed panel is
        // expanded first.
        if (h.service.panelCollapsed) h.service.panelToggle.performClick();
        RecyclerView bar = h.service.toolbarView;
        List<app.resources.IconSpan> items = h.service.toolbarAdapter.items;
        for (int i = 0; i < items.size(); i++) {
            // The loop never breaks, so if two items share a name the bar scrolls to the last of
            // them.
            if (name.equals(items.get(i).name)) bar.scrollToPosition(i);   // the bar scrolls sideways
        }
        // Scrolling only sets a target; this layout pass binds child views for it, and without it
        // the search below could miss an item just scrolled into range.
        h.layout();
        for (int i = 0; i < bar.getChildCount(); i++) {
            View item = bar.getChildAt(i);
            // Children are only the views on screen, so they are matched by the content
            // description the bar gives each one rather than by adapter position.
            if (name.contentEquals(item.getContentDescription())) return item;
        }
        // fail throws, so the return below exists only to satisfy the compiler.
        fail("no toolbar item " + name);
        return null;
    }

    static void click(ImeHarness h, String name) {
        tool(h, name).performClick();
        // Idling runs what the click posted to the main looper before the caller asserts.
        ImeHarness.idle();
    }

    @Test
    public void editActionsActOnTheEditor() {
        ImeHarness h = new ImeHarness();
        List<String> keys = new ArrayList<>();
        // The listener returns true, which consumes each key so the editor's own key handling does
        // not run; a down event is recorded as its code with "+ctrl" and "+shift" tags, e.g. Undo
        // as KEYCODE_Z, 54, gives "54+ctrl" and Redo gives "54+ctrl+shift".
        h.editText.setOnKeyListener((v, code, e) -> {
            if (e.getAction() == KeyEvent.ACTION_DOWN) keys.add(code + (e.isCtrlPressed() ? "+ctrl" : "") + (e.isShiftPressed() ? "+shift" : ""));
            return true;
        });
        h.editText.setText("abc def");
        // The cursor sits after the seventh character, the end of "abc def".
        h.editText.setSelection(7);
        for (String name : new String[] {"Left", "Right", "Up", "Down", "Undo", "Redo"}) click(h, name);
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_DPAD_LEFT + "", KeyEvent.KEYCODE_DPAD_RIGHT + "", KeyEvent.KEYCODE_DPAD_UP + "",
                KeyEvent.KEYCODE_DPAD_DOWN + "", KeyEvent.KEYCODE_Z + "+ctrl", KeyEvent.KEYCODE_Z + "+ctrl+shift"), keys);

        ClipboardManager clipboard = (ClipboardManager) h.service.getSystemService(Context.CLIPBOARD_SERVICE);
        click(h, "SelectAll");
        assertEquals(0, h.editText.getSelectionStart());
        assertEquals(7, h.editText.getSelectionEnd());
        click(h, "Copy");
        assertEquals("abc def", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Cut removes the still-selected text and leaves it on the clipboard, which Paste then
        // puts back.
        click(h, "Cut");
        assertEquals("", h.text());
        click(h, "Paste");
        assertEquals("abc def", h.text());
        // Setting a different clip first shows that Copy_All replaces it with the editor's whole
        // text.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "x"));
        click(h, "Copy_All");
        assertEquals("abc def", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(h, "Share");
        // Share starts a chooser from the application, which Robolectric's shadow records as the
        // next started activity; the text travels in the wrapped intent.
        Intent chooser = shadowOf(h.service.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("abc def", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Converter: Unicode before the cursor becomes Zawgyi, and back
        h.editText.setText("\u1019\u103C\u1014\u103A\u1019\u102C");
        h.editText.setSelection(6);
        // Converter works on the text before the cursor, here all six characters; a second click
        // turns it back.
        click(h, "Converter");
        assertEquals("\u103B\u1019\u1014\u1039\u1019\u102C", h.text());
        click(h, "Converter");
        assertEquals("\u1019\u103C\u1014\u103A\u1019\u102C", h.text());
    }

    @Test
    public void panelsOpenInPlaceOfTheKeysAndGatedOnesWaitForAppLink() {
        ImeHarness h = new ImeHarness();
        ViewGroup container = h.service.keyboardViewContainer;
        // With AppLink off, a gated panel does not open and the key view stays shown.
        PreferenceHelper.setAppLinkEnabled(false, h.service);
        click(h, "Clipboard");
        assertNull(container.findViewById(R.id.clips));
        assertEquals(View.VISIBLE, h.view().getVisibility());

        PreferenceHelper.setAppLinkEnabled(true, h.service);
        // names and ids are parallel arrays: the panel opened by names[i] contains the view with
        // ids[i].
        String[] names = {"Clipboard", "Editor", "Setting", "Number", "Emoji", "Handwriting"};
        int[] ids = {R.id.clips, R.id.editor, R.id.steditor, R.id.number_pager_root, R.id.quick_text_pager_root, R.id.hand_pager_root};
        for (int i = 0; i < names.length; i++) {
            click(h, names[i]);
            assertNotNull(names[i], container.findViewById(ids[i]));
            // Each panel replaces the one before it in the container rather than stacking on it.
            if (i > 0) assertNull(names[i - 1] + " stays", container.findViewById(ids[i - 1]));
            assertEquals(View.GONE, h.view().getVisibility());
        }

        // One hand: the dialog's third choice moves the keys to the right and closes it
        click(h, "OneHand");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        OneHandDialogView chooser = h.service.oneHandDialog;
        // The dialog view is measured at the keyboard's width with free height and laid out, so
        // its RecyclerView creates the rows that are clicked.
        chooser.measure(View.MeasureSpec.makeMeasureSpec(ImeHarness.WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        chooser.layout(0, 0, chooser.getMeasuredWidth(), chooser.getMeasuredHeight());
        // Child 2 is the third choice; padding on the left only leaves the keys against the right
        // edge.
        chooser.recyclerView.getChildAt(2).findViewById(R.id.toollin2).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(h.view().getPaddingLeft() > 0);
        assertEquals(0, h.view().getPaddingRight());
    }

    /** The one-hand mode chosen in settings (pref "one"): the keyboard starts in it and follows a change. */
    @Test
    public void startsInTheOneHandModeOfTheSettings() {
        // The pref is written before the harness starts so the service finds it when created;
        // "left" pads the right side, leaving the keys on the left.
        PreferenceHelper.setPreference("one", "left", org.robolectric.RuntimeEnvironment.getApplication());
        ImeHarness h = new ImeHarness();
        assertEquals(0, h.view().getPaddingLeft());
        assertTrue(h.view().getPaddingRight() > 0);
        // Changed while the keyboard runs, "thumb" pads both sides.
        PreferenceHelper.setPreference("one", "thumb", h.service);
        assertTrue(h.view().getPaddingLeft() > 0 && h.view().getPaddingRight() > 0);
    }
}
