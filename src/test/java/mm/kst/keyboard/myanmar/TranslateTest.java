/*
 * Robolectric tests of translation from two places: the keyboard's overlay, opened from its
 * candidates bar, and MainService's floating card. Both send requests to URL on a StandInServer
 * whose reply each test sets with put. Credits live in the tranid preference and appear in a count
 * view, and await polls the keyboard's translating flag until it clears. The two clipboard tests
 * clear ClipDatabase's singleton before building ImeHarness, so only the clips they insert are
 * listed.
 */
package mm.kst.keyboard.myanmar;

import static mm.kst.keyboard.myanmar.SettingsHarness.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import app.resources.FontConverter;
import app.settings.PreferenceHelper;
import clipboard.ClipDatabase;
import mm.kst.keyboard.myanmar.ime.TranslateDialogViewOne;
import mm.kst.keyboard.myanmar.ime.TranslateFail;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.ClipboardView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import standin.StandInServer;

/** Translation from the keyboard's bar and from the floating clip card, and the keyboard's clip cards. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    /**
     * The key each reply is stored under with put. requests.size() counts the calls made to it.
     */
    static final String URL = "https://translate.yandex.net/api/v1.5/tr.json/translate";

    /**
     * Measures at the keyboard's width with unbounded height, then lays the view out at its
     * measured size, so a list's rows exist as children for getChildAt.
     */
    static void lay(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(ImeHarness.WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    @Test
    public void keyboardBarTranslatesTheWholeEditorUntilCreditsRunOut() throws Exception {
        StandInServer server = SettingsHarness.deviceStart();
        ImeHarness h = new ImeHarness();
        KstKeyboard k = h.service;
        // Two credits: the first successful translation shows 1 and the second stores 0.
        PreferenceHelper.setPreference("tranid", "2", k);
        // The caret sits at 3, but the whole editor text is what gets replaced.
        h.editText.setText("\u1019\u103C\u1014\u103A\u1019\u102C abc");
        h.editText.setSelection(3);

        k.candidatesBar.getChildAt(3).performClick();   // the candidates bar's translate button
        assertEquals(View.VISIBLE, k.overlayView.getVisibility());
        // The overlay reads source, target and remaining credits.
        assertEquals("[English][Myanmar (Burmese)][2]", SettingsHarness.texts(k.overlayView));

        // source: the list's fourth row; target: OK keeps it; then the two are swapped
        k.sourceLanguageView.performClick();
        TranslateDialogViewOne list = (TranslateDialogViewOne) k.dialog.findViewById(R.id.recyclerView).getParent();
        lay(list);
        // Picking the fourth row closes the dialog. After the swap the source is Myanmar and the
        // target Arabic, so this row set the source to Arabic.
        list.recyclerView.getChildAt(3).findViewById(R.id.tranlin).performClick();
        assertNull(k.dialog);
        k.targetLanguageView.performClick();
        // In the target dialog this button acts as OK: the dialog closes and Myanmar stays the
        // target.
        k.dialog.findViewById(R.id.open_language_settings).performClick();
        assertNull(k.dialog);
        k.overlayView.findViewById(R.id.change).performClick();
        assertEquals("[Myanmar (Burmese)][Arabic][2]", SettingsHarness.texts(k.overlayView));
        // The swap also swaps the stored codes, giving "my-ar".
        assertEquals("my-ar", PreferenceHelper.getPreference("translatecode", k) + "-" + PreferenceHelper.getPreference("translatecode2", k));

        // the stand-in gives back the text: all of it returns, in Zawgyi; one credit spent
        PreferenceHelper.setPreference("vzawgyi", "true", k);
        k.overlayView.findViewById(R.id.translatenow).performClick();
        await("translation", () -> !k.translating);
        // With vzawgyi set, the reply (the sent text) is written back converted to Zawgyi, and the
        // credits go 2 → 1.
        assertEquals(FontConverter.toZawgyi("\u1019\u103C\u1014\u103A\u1019\u102C abc"), h.text());
        assertEquals("1", k.translationCountView.getText().toString());

        // an error status ends the pending translation and spends nothing
        server.put(URL, null);
        k.overlayView.findViewById(R.id.translatenow).performClick();
        await("error reply", () -> !k.translating);
        // After a failed reply the count stays at 1.
        assertEquals("1", k.translationCountView.getText().toString());

        PreferenceHelper.setPreference("vzawgyi", "false", k);
        server.put(URL, "{\"code\":200,\"lang\":\"my-ar\",\"text\":[\"answer\"]}");
        k.overlayView.findViewById(R.id.translatenow).performClick();
        await("translation", () -> !k.translating);
        // The reply's text replaces the editor, and the last credit takes tranid to "0".
        assertEquals("answer", h.text());
        assertEquals("0", PreferenceHelper.getPreference("tranid", k));

        // no credits: TranslateFail instead of a request
        int asked = server.requests.size();
        k.overlayView.findViewById(R.id.translatenow).performClick();
        assertTrue(k.dialog.findViewById(R.id.open_language_settings).getParent() instanceof TranslateFail);
        SettingsHarness.settle(300);
        assertEquals(asked, server.requests.size());
        assertEquals("answer", h.text());
        k.overlayView.findViewById(R.id.tranclose).performClick();
        assertEquals(View.GONE, k.overlayView.getVisibility());
    }

    @Test
    public void floatingCardShowsTheServersTranslation() throws Exception {
        StandInServer server = SettingsHarness.deviceStart();
        // The card's translate flow needs overlay permission to show; the easyPuzzle extra carries
        // the text to translate.
        server.put(URL, "{\"code\":200,\"lang\":\"en-my\",\"text\":[\"bonjour\"]}");
        ShadowSettings.setCanDrawOverlays(true);
        Context app = RuntimeEnvironment.getApplication();
        MainService card = Robolectric.buildService(MainService.class, new Intent(app, MainService.class).putExtra("easyPuzzle", "good morning"))
                .create().startCommand(0, 1).get();
        card.floatingView.findViewById(R.id.tranp).performClick();
        card.floatingView.findViewById(R.id.translatenow).performClick();
        await("translation", () -> "bonjour".equals(card.resultText.getText().toString()));
        // After the reply the card's badge reads 2.
        assertEquals("2", card.badgeView.getText().toString());
    }

    @Test
    public void holdingAClipOpensTheCardWithoutPastingIt() {
        ClipDatabase.instance = null;
        ImeHarness h = new ImeHarness();
        // One unstarred clip (flag 0) named "held".
        ClipDatabase.getInstance(h.service).updateItem(null, "held", 0);
        PreferenceHelper.setAppLinkEnabled(true, h.service);
        KKeyboardToolbarTest.click(h, "Clipboard");
        RecyclerView clips = ((ClipboardView) h.service.keyboardViewContainer.findViewById(R.id.clips)).recyclerView;
        h.layout();
        lay(clips);
        TextView card = clips.getChildAt(0).findViewById(R.id.keyboard_card_text);
        long t = SystemClock.uptimeMillis();
        // A long press: DOWN, then idle past the long-press timeout plus 200 ms, then UP at the
        // same point.
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        card.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        ImeHarness.idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The long press starts MainService with the clip's text in easyPuzzle and leaves the
        // editor empty, so nothing was pasted.
        assertEquals("held", started.getStringExtra("easyPuzzle"));
        assertEquals("", h.text());
    }

    @Test
    public void scrolledClipCardsKeepTheirOwnStarredLook() {
        ClipDatabase.instance = null;
        ImeHarness h = new ImeHarness();
        ClipDatabase clipsDb = ClipDatabase.getInstance(h.service);
        // Thirty clips; "clip 25" to "clip 29" are the starred ones (flag 1).
        for (int i = 0; i < 30; i++) clipsDb.updateItem(null, "clip " + i, i < 25 ? 0 : 1);
        PreferenceHelper.setAppLinkEnabled(true, h.service);
        KKeyboardToolbarTest.click(h, "Clipboard");
        RecyclerView clips = ((ClipboardView) h.service.keyboardViewContainer.findViewById(R.id.clips)).recyclerView;
        h.layout();
        // A fixed 600 px height binds only some cards, so scrolling has to recycle holders onto
        // other clips.
        clips.measure(View.MeasureSpec.makeMeasureSpec(ImeHarness.WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        clips.layout(0, 0, ImeHarness.WIDTH, 600);
        // Ten 300 px scrolls, checking every visible card after each.
        for (int step = 0; step < 10; step++) {
            clips.scrollBy(0, 300);
            ImeHarness.idle();
            for (int i = 0; i < clips.getChildCount(); i++) {
                View card = clips.getChildAt(i);
                // substring(5) drops "clip ": "clip 27" gives 27 ≥ 25, so that card is starred and
                // must have a transparent background; an unstarred card must have any other
                // colour.
                boolean starred = Integer.parseInt(((TextView) card.findViewById(R.id.keyboard_card_text)).getText().toString().substring(5)) >= 25;
                int color = ((ColorDrawable) card.findViewById(R.id.keyboard_background_view).getBackground()).getColor();
                assertEquals(starred, color == Color.TRANSPARENT);
            }
        }
    }
}
