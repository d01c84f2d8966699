/*
 * Opens the number pad, emoji, emoticon, art and handwriting panels from the running keyboard's
 * toolbar and checks the text each tap or touch puts in the editor. The helpers work in one order:
 * tool expands the toolbar, scrolls to the named item, clicks it and lays out again; panel finds
 * an open panel by id in keyboardViewContainer and gives null once it has closed; page picks the
 * ViewPager page now on screen. Views are measured at ImeHarness.WIDTH with free height so pagers
 * and grids create their children before they are clicked. The main looper is idled, or advanced
 * by set durations, to run posted and repeating work.
 */
package mm.kst.keyboard.myanmar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import app.art.GreetingCards2;
import app.art.Greeting;
import app.emoji.EmojiManager;
import app.emoji2.EmojiAnimals;
import app.numberpad.PanelPagerAdapter;
import app.settings.PreferenceHelper;
import britenix.BritenixTable;
import mm.kst.keyboard.myanmar.kstkeyboardui.emoji.KeyImageView;
import mm.kst.keyboard.myanmar.kstkeyboardui.handwriting.HandwritingView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opens each panel from the running keyboard's toolbar and types what is tapped on it. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardPanelsTest {

    /** Expands the toolbar and taps its item with this name. */
    private static void tool(ImeHarness h, String name) {
        KstKeyboard k = h.service;
        if (k.panelCollapsed) k.panelToggle.performClick();
        // pos keeps the last match, so a duplicate name resolves to its last item, and -1 means
        // none was found.
        int pos = -1;
        for (int i = 0; i < k.toolbarAdapter.items.size(); i++) {
            if (name.equals(k.toolbarAdapter.items.get(i).name)) pos = i;
        }
        assertTrue("no toolbar item " + name, pos >= 0);
        k.toolbarView.scrollToPosition(pos);
        // The scroll only takes effect in a layout pass, after which the layout manager holds a
        // view for pos.
        layout(h);
        View item = k.toolbarView.getLayoutManager().findViewByPosition(pos);
        // Checking the content description makes a wrong position fail here instead of clicking
        // some other tool.
        assertEquals(name, item.getContentDescription());
        item.performClick();
        ImeHarness.idle();
        // A second layout measures the panel the click put into the container, so its pagers have
        // children.
        layout(h);
    }

    private static <T extends View> T panel(ImeHarness h, int id) {
        // Gives null when no panel with that id is open, which the tests use to prove a panel
        // closed.
        return h.service.keyboardViewContainer.findViewById(id);
    }

    /** Lays out the input view and the candidates bar as the window would. */
    private static void layout(ImeHarness h) {
        // Idling first lets posted view changes land before anything is measured.
        ImeHarness.idle();
        // Width is exactly the harness width; height is unspecified so each view takes its natural
        // height.
        int w = View.MeasureSpec.makeMeasureSpec(ImeHarness.WIDTH, View.MeasureSpec.EXACTLY);
        int u = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (View v : new View[] {h.inputView, h.candidatesView}) {
            v.measure(w, u);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
    }

    /** The grid of the pager's current page, laid out. */
    private static GridView page(ImeHarness h, ViewPager pager) {
        layout(h);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // A ViewPager shows page n by scrolling to n times the page width, so the child whose
            // left edge equals scrollX is the page on screen; with width W, page 1 starts at W.
            if (child instanceof GridView && child.getLeft() == pager.getScrollX()) return (GridView) child;
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void emojiPanelTypesTappedEmojiAndKeepsItRecent() {
        ImeHarness h = new ImeHarness();
        // AppLink is turned on first because the emoji panel is gated on it.
        PreferenceHelper.setAppLinkEnabled(true, h.service);
        tool(h, "Emoji");
        View panel = panel(h, R.id.quick_text_pager_root);
        assertNotNull(panel);
        // The panel is shown in place of the keys, which stay hidden while it is open.
        assertEquals(View.GONE, ((View) h.service.standardKeyboardView).getVisibility());

        // recent page, then the set's categories that have emoji (API 35: ThemeDefault, 3 tables)
        ViewPager pager = panel.findViewById(R.id.emojiKeyboard);
        // One page for recents plus one per category; on this API that makes 4, so there are 3
        // categories.
        assertEquals(1 + EmojiManager.getCategories().length, pager.getAdapter().getCount());
        assertEquals(4, pager.getAdapter().getCount());
        // With no recent emoji yet the pager opens on the first category page, not the recent one.
        assertEquals(1, pager.getCurrentItem());
        // Child 1 of the first category page is its second emoji, the one in animals[1].
        KeyImageView second = (KeyImageView) page(h, pager).getChildAt(1);
        second.performClick();
        assertEquals(EmojiAnimals.animals[1].label, h.text());

        // back to the keyboard, open again: the recent page shows the emoji
        panel.findViewById(R.id.switchToKeyboardButton).performClick();
        assertNull(panel(h, R.id.quick_text_pager_root));
        assertEquals(View.VISIBLE, ((View) h.service.standardKeyboardView).getVisibility());
        tool(h, "Emoji");
        pager = panel(h, R.id.quick_text_pager_root).findViewById(R.id.emojiKeyboard);
        // Once an emoji has been used, the pager opens on the recent page, whose first cell holds
        // it.
        assertEquals(0, pager.getCurrentItem());
        KeyImageView recent = (KeyImageView) page(h, pager).getChildAt(0);
        assertEquals(EmojiAnimals.animals[1], recent.node);
        recent.performClick();
        assertEquals(EmojiAnimals.animals[1].label + EmojiAnimals.animals[1].label, h.text());
    }

    @Test
    public void emoticonAndArtPagesTypeTheTappedText() {
        ImeHarness h = new ImeHarness();
        PreferenceHelper.setAppLinkEnabled(true, h.service);
        tool(h, "Emoji");
        View panel = panel(h, R.id.quick_text_pager_root);

        // The emoticon button brings up the face pager; the art button then hides it and shows its
        // own, so one is visible at a time.
        panel.findViewById(R.id.emoticonbut).performClick();
        ViewPager faces = panel.findViewById(R.id.lennyFaceKeyboard);
        assertEquals(View.VISIBLE, faces.getVisibility());
        assertEquals(5, faces.getAdapter().getCount());
        page(h, faces).getChildAt(0).performClick();
        // Tapped texts are appended, so the first art card's text follows the face typed here.
        assertEquals(BritenixTable.faces[0].text, h.text());

        panel.findViewById(R.id.artbut).performClick();
        ViewPager art = panel.findViewById(R.id.artKeyboard);
        assertEquals(View.VISIBLE, art.getVisibility());
        assertEquals(View.GONE, faces.getVisibility());
        assertEquals(7, art.getAdapter().getCount());
        page(h, art).getChildAt(0).performClick();
        assertEquals(BritenixTable.faces[0].text + GreetingCards2.cards[0].text, h.text());
    }

    @Test
    public void numberPadTypesItemsAndItsKeys() {
        ImeHarness h = new ImeHarness();
        PreferenceHelper.setAppLinkEnabled(true, h.service);
        tool(h, "Number");
        View pad = panel(h, R.id.number_pager_root);
        assertNotNull(pad);
        ViewPager pager = pad.findViewById(R.id.emojiKeyboardViewPagers);
        // The number pad has eight tabs.
        assertEquals(8, pager.getAdapter().getCount());

        // Items 0 and 1 of the first tab type "1" and "2"; space and enter follow them.
        page(h, pager).getChildAt(0).findViewById(R.id.number_icon).performClick();
        page(h, pager).getChildAt(1).findViewById(R.id.number_icon).performClick();
        pad.findViewById(R.id.space).performClick();
        pad.findViewById(R.id.enter).performClick();
        assertEquals("12 \n", h.text());

        // delete: once on press, then repeating while held
        View del = pad.findViewById(R.id.del);
        // Both delete events share one down time, with the release stamped 470 ms later to match
        // the clock advance.
        long t = SystemClock.uptimeMillis();
        // Delete acts at once on press: the newline goes, leaving "12 ".
        del.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("12 ", h.text());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(470));
        // During the 470 ms hold the repeat removed two more characters, the space and the "2",
        // leaving "1".
        del.dispatchTouchEvent(MotionEvent.obtain(t, t + 470, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("1", h.text());
        // released: no more repeats
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("1", h.text());

        pad.findViewById(R.id.switchToKeyboardButton).performClick();
        assertNull(panel(h, R.id.number_pager_root));
        assertEquals(View.VISIBLE, ((View) h.service.standardKeyboardView).getVisibility());
    }

    @Test
    public void numberPadTabsHoldWhatTheirTitlesShow() {
        ImeHarness h = new ImeHarness();
        PreferenceHelper.setAppLinkEnabled(true, h.service);
        tool(h, "Number");
        PanelPagerAdapter tabs = (PanelPagerAdapter) ((ViewPager) panel(h, R.id.number_pager_root)
                .findViewById(R.id.emojiKeyboardViewPagers)).getAdapter();
        for (int i = 0; i < tabs.getCount(); i++) {
            Greeting[] items = tabs.panels.get(i).numbers;
            // each tab's title is its first three items
            assertEquals(tabs.getPageTitle(i), items[0].text + items[1].text + items[2].text);
            // A set of the texts as large as the array shows no item repeats within a tab.
            Set<String> distinct = new HashSet<>();
            for (Greeting item : items) distinct.add(item.text);
            assertEquals(items.length, distinct.size());
            if (i >= 2) assertEquals(26, items.length);
            for (int j = 0; j < items.length; j++) {
                int cp = items[j].text.codePointAt(0);
                // Each item is one code point, which may take one or two chars.
                assertEquals(Character.charCount(cp), items[j].text.length());
                if (i == 0) assertTrue(Character.isDigit(cp));
                // A to Z in order, all of the title's alphabet (its ℂ, ℍ, ℕ... lack "MATHEMATICAL")
                String first = Character.getName(items[0].text.codePointAt(0)).replace("MATHEMATICAL ", "");
                if (i >= 2) assertEquals(first.replaceAll("CAPITAL (LETTER )?A$", "CAPITAL $1") + (char) ('A' + j),
                        Character.getName(cp).replace("MATHEMATICAL ", ""));
            }
        }
        // The first tab holds ten items, each a digit.
        assertEquals(10, tabs.panels.get(0).numbers.length);
    }

    @Test
    public void handwritingPanelSendsStrokesAndTypesTheCandidate() {
        ImeHarness h = new ImeHarness();
        tool(h, "Handwriting");
        HandwritingView hand = panel(h, R.id.hand_pager_root);
        assertNotNull(hand);
        // The panel starts with the language "my".
        assertEquals("my", hand.language);
        // the model "download" completed: the drawing area is shown
        assertEquals(View.VISIBLE, hand.drawingView.getVisibility());

        long t = SystemClock.uptimeMillis();
        // Down, move and up with the same down time make exactly one stroke in the stroke manager.
        hand.drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        hand.drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        hand.drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 50, 0));
        assertEquals(1, hand.strokeManager.strokes.size());
        // Advancing the clock 1100 ms runs the delayed hand-off of the finished strokes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // the strokes went to the recognizer (the stand-in has no candidates) and were cleared
        assertEquals(0, hand.strokeManager.strokes.size());
        assertEquals("", h.text());

        // A recognized text shows the hint, and the space button commits it followed by a space.
        hand.strokeManager.setRecognizedText("\u1000");
        assertEquals(View.VISIBLE, hand.hintView.getVisibility());
        hand.findViewById(R.id.space).performClick();
        assertEquals("\u1000 ", h.text());
        // Delete removes one character, the trailing space, on the press and release of one touch.
        hand.findViewById(R.id.del).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        hand.findViewById(R.id.del).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("\u1000", h.text());

        // The keyboard button closes the panel, so its id is no longer found in the container.
        hand.findViewById(R.id.switchToKeyboardButton).performClick();
        assertNull(panel(h, R.id.hand_pager_root));
    }
}
