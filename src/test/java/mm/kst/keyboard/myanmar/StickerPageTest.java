/*
 * Tests stickers on the running keyboard, from a store download to sending. openStickerPage starts
 * the device state and an ImeHarness session, opens the emoji panel from the toolbar, switches to
 * stickers and keeps the sticker ViewPager. download runs the store's fetch intent on the service
 * directly, titles lists the pager's page titles, page selects and lays out one page's grid, and
 * tap clicks a sticker in it. One test checks content sent to an editor that takes images and the
 * recent page's order; the other checks the share chooser for an editor that takes none.
 */
package mm.kst.keyboard.myanmar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.settings.PreferenceHelper;
import app.sticker.view.StickerGridView;
import mm.kst.keyboard.myanmar.kstkeyboardui.view.EmojiPanelView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sticker.StickerAdapter;
import sticker.StickerEditAdapter;
import sticker.StickerPagerAdapter;
import stickerstore.StickerStore;

/** Stickers downloaded from the store, on the running keyboard's sticker page, and sent from it. */
@RunWith(RobolectricTestRunner.class)
public class StickerPageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Payloads the editor's listener received, in the order the stickers were sent.
     */
    private final List<ContentInfo> received = new ArrayList<>();
    private ImeHarness h;
    private ViewPager pager;

    /** The keyboard on an editor, its emoji panel opened from the toolbar, on the sticker tab. */
    private void openStickerPage(boolean editorTakesImages) throws Exception {
        // Resets the process-wide statics and providers before the keyboard service is built.
        SettingsHarness.deviceStart();
        h = new ImeHarness();
        if (editorTakesImages) {
            h.editText.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> {
                received.add(payload);
                // Returning null tells the framework the whole payload was consumed.
                return null;
            });
        }
        // The editor reports the app's own package, the same package the second test's share
        // intent is resolved in.
        h.editorInfo.packageName = app.getPackageName();
        h.startInput();
        PreferenceHelper.setAppLinkEnabled(true, h.service);
        KstKeyboard k = h.service;
        // Expands the panel if it is collapsed, so the toolbar items can be reached.
        if (k.panelCollapsed) k.panelToggle.performClick();
        int pos = 0;
        while (!"Emoji".equals(k.toolbarAdapter.items.get(pos).name)) pos++;
        k.toolbarView.scrollToPosition(pos);
        // Scrolling alone creates no views; the layout pass gives findViewByPosition a view to
        // click.
        h.layout();
        k.toolbarView.getLayoutManager().findViewByPosition(pos).performClick();
        ImeHarness.idle();
        EmojiPanelView panel = h.service.keyboardViewContainer.findViewById(R.id.quick_text_pager_root);
        // The sticker button switches the emoji panel to the sticker keyboard, checked visible
        // below.
        panel.findViewById(R.id.stkbut).performClick();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.stickerKeyboard).getVisibility());
        pager = panel.findViewById(R.id.sticker);
    }

    /** What the store's download button starts, run as the system runs it. */
    private static void download(int id, String name, String extension) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KService.class)
                .setAction(KService.ACTION_FETCH)
                .putExtra("mm.kst.keyboard.myanmar.extra.PARAM1", id)
                .putExtra("mm.kst.keyboard.myanmar.extra.PARAM2", name)
                .putExtra("mm.kst.keyboard.myanmar.extra.PARAM3", 2)
                .putExtra("mm.kst.keyboard.myanmar.extra.PARAM4", extension);
        // onHandleIntent is called on this thread, so the fetch has finished before the looper is
        // idled.
        Robolectric.buildService(KService.class, intent).create().get().onHandleIntent(intent);
        ImeHarness.idle();
    }

    private String titles() {
        // One bracket per page, e.g. "[Recent][cat][dog]" after two downloads.
        PagerAdapter adapter = pager.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) out.append('[').append(adapter.getPageTitle(i)).append(']');
        return out.toString();
    }

    /** The grid of page i, shown and laid out. */
    private RecyclerView page(int i) {
        // Jumps without smooth scrolling, so the page is current without running an animation.
        pager.setCurrentItem(i, false);
        ImeHarness.idle();
        // Exact width with an unspecified height lets the grid take its full height, so every
        // sticker gets a view holder.
        int w = View.MeasureSpec.makeMeasureSpec(ImeHarness.WIDTH, View.MeasureSpec.EXACTLY);
        h.inputView.measure(w, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        h.inputView.layout(0, 0, h.inputView.getMeasuredWidth(), h.inputView.getMeasuredHeight());
        // The pager adapter keeps each page's view by index; page i's grid is its recycler.
        return ((StickerGridView) ((StickerPagerAdapter) pager.getAdapter()).views.get(i)).recycler;
    }

    private void tap(RecyclerView grid, int position) {
        // The click goes to the textView inside the item, not to the item's root view.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textView).performClick();
        ImeHarness.idle();
    }

    @Test
    public void downloadedPacksShowAndATapSendsTheStickerAndMakesItRecent() throws Exception {
        openStickerPage(true);
        // Before any download only the recent page exists.
        assertEquals("[Recent]", titles());
        download(7, "cat", "png");
        download(8, "dog", "gif");
        // Each download adds one page, in download order.
        assertEquals("[Recent][cat][dog]", titles());

        // "my stickers" hides dog
        StickerEditAdapter edit = new StickerEditAdapter(app, new StickerStore(app).getStickers());
        // The edit adapter lists the stored packs in order, so cat is row 0 and dog is row 1.
        StickerEditAdapter.EditViewHolder row = (StickerEditAdapter.EditViewHolder) edit.onCreateViewHolder(new FrameLayout(app), 0);
        edit.onBindViewHolder(row, 1);
        // Unchecking dog's row hides its page; the titles lose "[dog]".
        row.visibilityToggle.setChecked(false);
        ImeHarness.idle();
        assertEquals("[Recent][cat]", titles());

        // With dog hidden, page 1 is cat, which holds two stickers.
        RecyclerView cat = page(1);
        assertEquals(2, cat.getAdapter().getItemCount());
        // Position 1 is tapped first, so received[0] is its sticker: cat_2.png, id 2.
        tap(cat, 1);
        tap(cat, 0);
        assertEquals(2, received.size());
        Uri uri = received.get(0).getClip().getItemAt(0).getUri();
        assertEquals("content://mm.kst.keyboard.myanmar/png/cat_2.png", uri.toString());
        assertEquals("image/png", received.get(0).getClip().getDescription().getMimeType(0));

        // the last one sent comes first on the recent page
        StickerAdapter recent = (StickerAdapter) page(0).getAdapter();
        assertEquals(2, recent.getItemCount());
        assertEquals("cat_1 cat_2", recent.getItem(0).title + "_" + recent.getItem(0).id + " "
                + recent.getItem(1).title + "_" + recent.getItem(1).id);
    }

    @Test
    public void aStickerIsSharedWhereTheEditorTakesNoImages() throws Exception {
        openStickerPage(false);
        download(8, "dog", "gif");
        // The package manager only resolves this image/gif send in the app's package because of
        // the ResolveInfo added below.
        Intent send = new Intent(Intent.ACTION_SEND).setPackage(app.getPackageName()).setType("image/gif");
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = app.getPackageName();
        share.activityInfo.name = "Share";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, share);

        tap(page(1), 0);
        // With no image listener on the editor, the tap starts a chooser that wraps a send with
        // the gif type and the content URI of dog_1.gif.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/gif", sent.getType());
        assertEquals("content://mm.kst.keyboard.myanmar/gif/dog_1.gif",
                sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }
}
