/*
 * Robolectric tests, drawn with native graphics, that open each store from MainSettingsActivity
 * against the StandInServer returned by SettingsHarness.deviceStart and follow a download through
 * to what it leaves behind. A test taps rows with the row/tap helpers, confirms the dialog that
 * opens, and then polls with await for an asynchronous result such as the latest toast text or an
 * adapter's item count. Results are checked in three places: preferences read through pref, files
 * under the app's files directory read through files, and rows of the wallpaper table read through
 * wallpaperRows. The sticker and emoji services are only recorded when started, so each test
 * builds them and runs their intent on the test thread.
 */
package mm.kst.keyboard.myanmar;

import static mm.kst.keyboard.myanmar.SettingsHarness.await;
import static mm.kst.keyboard.myanmar.SettingsHarness.idleFor;
import static mm.kst.keyboard.myanmar.SettingsHarness.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import app.settings.PreferenceHelper;
import mm.kst.keyboard.myanmar.kstui.Crope;
import mm.kst.keyboard.myanmar.ui.settings.MainSettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stickerdata.StickerJob;
import stickerstore.StickerStore;
import standin.StandInServer;
import wallpaper.WallpaperDbHelper;

/**
 * The settings app's stores against the stand-in server, each opened as its menu opens it: the
 * themes store (bottom navigation), the wallpaper screen with its store and the gallery crop, the
 * sticker and emoji stores with the services that fetch the packs, and the screens that manage
 * what was downloaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoresTest {
    /**
     * The Robolectric application that every helper below uses for preferences, the files and
     * cache directories and the wallpaper database.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Gets the created activity from SettingsHarness.openSettings, which hands back a controller.
     */
    private static MainSettingsActivity settings() {
        return SettingsHarness.openSettings().get();
    }

    /** Taps the home screen's tile at this place in its strip. */
    private static void tile(Activity activity, int position) {
        // The tiles sit in the R.id.franre list. These tests open the wallpaper screen at position
        // 2, the sticker store at 4 and the emoji store at 5.
        tap(activity.findViewById(R.id.franre), position, 0);
    }

    /** Lays out the list and taps the row at this position (or its view with this id). */
    private static void tap(RecyclerView list, int position, int id) {
        // An id of 0 clicks the whole row. Any other id clicks that child view, for example a card
        // or a delete button.
        row(list, position, id).performClick();
        SettingsHarness.idle();
    }

    private static void click(View view) {
        view.performClick();
        SettingsHarness.idle();
    }

    /**
     * Scrolls first and idles 100 ms so the row gets laid out and bound. If it still has no view
     * holder, the lookup returns null, the dereference throws, and the test fails there rather
     * than clicking the wrong row.
     */
    private static View row(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        idleFor(100);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    /**
     * Takes the most recently shown dialog in the app, so it must be called right after the tap
     * that opens the expected one.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private File files(String path) {
        return new File(application.getFilesDir(), path);
    }

    private String pref(String key) {
        return PreferenceHelper.getPreference(key, application);
    }

    /**
     * Has no ORDER BY, so the list follows SQLite's row order. The exact-list assertions in the
     * tests rely on that order.
     */
    private List<String> wallpaperRows() {
        List<String> names = new ArrayList<>();
        try (Cursor c = new WallpaperDbHelper(application).getReadableDatabase().rawQuery("SELECT name FROM wallpaper", null)) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        return names;
    }

    /**
     * Reads a server fixture relative to the working directory as UTF-8, so a test can edit the
     * text before it serves it with put.
     */
    private static String sample(String path) throws Exception {
        return new String(Files.readAllBytes(new File("stubs/server/data/" + path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void themesStoreDownloadsAndSelectsATheme_aMalformedImageUrlIsAnError() throws Exception {
        // put replaces the body served for a URL. requests records each URL the app asks for,
        // which later assertions check.
        StandInServer server = SettingsHarness.deviceStart();
        // the second theme's image has no protocol: its download must fail, not store a null name
        server.put("https://themestore.example/th/themes.json", sample("themestore.example/th/themes.json")
                .replace("\"https://assets.example/img/theme2.jpg\"", "\"theme2.jpg\""));
        MainSettingsActivity activity = settings();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tm);
        SettingsHarness.idle();
        RecyclerView grid = activity.findViewById(R.id.recyclerViewLatest_tm_fragment);
        await("themes", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        // texts joins the row's text views in brackets, here the size and then the name of the
        // first theme.
        assertEquals("[1 MB][Blue]", texts(row(grid, 0, 0)));

        // The card opens a dialog whose R.id.a button starts the download; the result is reported
        // only by toast.
        tap(grid, 0, R.id.thcard);
        dialog().findViewById(R.id.a).performClick();
        await("download", () -> "Wallpaper complete.".equals(ShadowToast.getTextOfLatestToast()));
        // wpname holds the stored file's name, and color becomes "Wallpaper". The name must match
        // both a non-empty file and the table's only row.
        String name = pref("wpname");
        assertEquals("Wallpaper", pref("color"));
        assertTrue(files("wallpaper/" + name).length() > 0);
        assertEquals(List.of(name), wallpaperRows());

        // The second theme's image URL is the one rewritten without a protocol, so this download
        // must end in the error toast.
        tap(grid, 1, R.id.thcard);
        dialog().findViewById(R.id.a).performClick();
        await("failed download", () -> "Wallpaper Error.".equals(ShadowToast.getTextOfLatestToast()));
        // The failure leaves the earlier choice intact: wpname is unchanged and no row was added
        // for the failed theme.
        assertEquals(name, pref("wpname"));
        assertEquals(List.of(name), wallpaperRows());
    }

    @Test
    public void wallpaperStoreOpensACategoryFeedAndDownloads() throws Exception {
        StandInServer server = SettingsHarness.deviceStart();
        MainSettingsActivity activity = settings();
        // Both wallpaper tests click switch2 on the wallpaper screen before they use its store or
        // gallery buttons.
        tile(activity, 2);
        activity.findViewById(R.id.switch2).performClick();
        // the store opens though SDK 35 never grants the storage permission to an app targeting 34
        click(activity.findViewById(R.id.store));
        RecyclerView latest = activity.findViewById(R.id.recyclerViewLatest_home_fragment);
        await("wallpaper catalog", () -> latest != null && latest.getAdapter() != null);
        // The catalog from the server fixture holds two entries.
        assertEquals(2, latest.getAdapter().getItemCount());

        click(activity.findViewById(R.id.button_fancy_home_fragment));
        RecyclerView feed = activity.findViewById(R.id.recyclerView_latest_fragment);
        await("fancy feed", () -> feed != null && feed.getAdapter() != null);
        // Opening the category proves the app fetched that category's own feed, checked through
        // the server's request log.
        assertTrue(server.requests.contains("https://wallpaper-host.example/wallpaper/fancy.json"));
        tap(feed, 0, R.id.thcard);
        dialog().findViewById(R.id.a).performClick();
        await("download", () -> "Wallpaper complete.".equals(ShadowToast.getTextOfLatestToast()));
        // One successful download leaves exactly one row, named by wpname, and its file.
        assertEquals(List.of(pref("wpname")), wallpaperRows());
        assertTrue(files("wallpaper/" + pref("wpname")).length() > 0);
    }

    @Test
    public void galleryCropIsSavedAndStoredWallpapersAreSelectedAndDeleted() throws Exception {
        SettingsHarness.deviceStart();
        // a wallpaper stored before
        files("wallpaper").mkdirs();
        // A solid 600x400 picture, saved once as a JPEG already in the wallpaper folder and once
        // as a PNG for the gallery pick.
        Bitmap picture = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(files("wallpaper/old.jpg"))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues row = new ContentValues();
        row.put("name", "old.jpg");
        // The row goes straight into the table, as a previous save would have left it, so the list
        // shows it next to the new crop.
        new WallpaperDbHelper(application).getWritableDatabase().insert("wallpaper", null, row);
        File pick = new File(application.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(pick)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        MainSettingsActivity activity = settings();
        tile(activity, 2);
        activity.findViewById(R.id.switch2).performClick();
        activity.findViewById(R.id.gallery).performClick();
        // The gallery button must start Crope. The intent that was really started is used to build
        // it, so any extras carry over.
        Intent started = SettingsHarness.nextStartedActivity();
        assertTrue(SettingsHarness.starts(started, Crope.class));
        ActivityController<Crope> crop = Robolectric.buildActivity(Crope.class, started).setup();
        // At setup Crope asks for content. receiveResult answers that request with the cached
        // PNG's file URI, as a picker would.
        Intent getContent = shadowOf(crop.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        shadowOf(crop.get()).receiveResult(getContent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pick)));
        // The save button turning enabled is the sign that the picked picture has loaded.
        await("picture", () -> crop.get().binding.save.isEnabled());
        crop.get().binding.save.performClick();
        // Crope finishes once the crop is saved. After that the new name is in wpname and its row
        // follows old.jpg in the table.
        await("crop saved", () -> crop.get().isFinishing());
        String saved = pref("wpname");
        assertEquals(List.of("old.jpg", saved), wallpaperRows());
        assertTrue(files("wallpaper/" + saved).length() > 0);

        // the list reloaded, newest first: the new one is in use (no delete); select the old one,
        // then delete the new one
        RecyclerView list = activity.findViewById(R.id.wallpaperre);
        // The list shows newest first, so row 0 is the crop and row 1 is old.jpg.
        await("list", () -> list.getAdapter().getItemCount() == 2);
        // The wallpaper in use hides its delete button (INVISIBLE), so the crop cannot be deleted
        // while selected.
        assertEquals(View.INVISIBLE, row(list, 0, R.id.btnDelete).getVisibility());
        // Tapping old.jpg selects it, which makes the crop deletable.
        tap(list, 1, 0);
        assertEquals("old.jpg", pref("wpname"));
        // Deleting takes a confirmation (btn_submit). Afterwards only old.jpg's row remains and
        // the crop's file is gone.
        tap(list, 0, R.id.btnDelete);
        dialog().findViewById(R.id.btn_submit).performClick();
        SettingsHarness.idle();
        assertEquals(List.of("old.jpg"), wallpaperRows());
        assertFalse(files("wallpaper/" + saved).exists());
    }

    @Test
    public void stickerStoreFetchesPacks_myStickersReorderHideAndDelete() throws Exception {
        StandInServer server = SettingsHarness.deviceStart();
        String catalog = "https://stickers.example/sticker/sticker.json";
        // Adds a third pack, owl, with one sticker. String.replace swaps every ']', so this relies
        // on the fixture having a single closing bracket at its end.
        server.put(catalog, sample("stickers.example/sticker/sticker.json").replace("]", ",\n"
                + " {\"id\": 9, \"name\": \"owl\", \"thumbnail\": \"https://assets.example/img/sticker_cat.png\", \"size\": \"1 KB\", \"count\": 1, \"extension\": \"png\"}]"));
        MainSettingsActivity activity = settings();
        tile(activity, 4);
        RecyclerView grid = activity.findViewById(R.id.recyclerviewid);
        await("sticker catalog", () -> grid.getAdapter() != null);
        // Downloads each of the three catalog packs in turn: tap the card, then confirm in the
        // dialog.
        for (int i = 0; i < 3; i++) {
            tap(grid, i, R.id.container);
            dialog().findViewById(R.id.download).performClick();
            // a started service is only recorded: it runs here on the intent it was given
            Intent fetch = shadowOf(application).getNextStartedService();
            // onHandleIntent runs on the test thread, so the pack's files exist once it returns.
            Robolectric.buildService(KService.class, fetch).create().get().onHandleIntent(fetch);
        }
        // Files are named title_n.extension: cat_2 is the cat pack's second sticker and owl_1 the
        // owl pack's only one.
        assertTrue(files("png/cat_2.png").length() > 0);
        assertTrue(files("png/owl_1.png").length() > 0);
        // the animated pack (APNG at .gif URLs) becomes GIFs of its two frames
        int[][] frames = {{0xd81b60, 0x3949ab}, {0x43a047, 0xfdd835}};
        for (int i = 0; i < 2; i++) {
            try (ImageInputStream in = ImageIO.createImageInputStream(files("gif/dog_" + (i + 1) + ".gif"))) {
                ImageReader gif = ImageIO.getImageReadersByFormatName("gif").next();
                gif.setInput(in);
                // getNumImages(true) reads the whole stream to count frames. The & 0xffffff mask
                // drops alpha before comparing colours.
                assertEquals(2, gif.getNumImages(true));
                assertEquals(frames[i][0], gif.read(0).getRGB(0, 0) & 0xffffff);
                assertEquals(frames[i][1], gif.read(1).getRGB(0, 0) & 0xffffff);
            }
        }

        // my stickers: two moves before the list reloads, then hide and delete
        RecyclerView mine = activity.findViewById(R.id.recycler);
        // The list holds the three packs in the order cat, dog, owl.
        await("my stickers", () -> mine.getAdapter().getItemCount() == 3);
        sticker.StickerEditAdapter adapter = (sticker.StickerEditAdapter) mine.getAdapter();
        // Traced: [cat, dog, owl] with 0→1 gives [dog, cat, owl], then 1→2 gives [dog, owl, cat].
        // The adapter's list changes at once, and after idle the store holds the same order.
        adapter.onItemMoved(0, 1);
        adapter.onItemMoved(1, 2);
        assertArrayEquals(new String[] {"dog", "owl", "cat"}, titles(adapter.stickers));
        SettingsHarness.idle();
        assertArrayEquals(new String[] {"dog", "owl", "cat"}, titles(new StickerStore(application).getStickers()));

        // Hiding row 0 (dog) is saved immediately: the first stored pack reads visible false
        // without an idle.
        row(mine, 0, R.id.toggle_visibility).performClick();
        assertFalse(new StickerStore(application).getStickers().get(0).visible);
        // Deleting dog needs the btn_submit confirmation. It removes the pack from the store, and
        // the dog file paths checked afterwards no longer exist.
        tap(mine, 0, R.id.btnDelete);
        dialog().findViewById(R.id.btn_submit).performClick();
        SettingsHarness.idle();
        assertArrayEquals(new String[] {"owl", "cat"}, titles(new StickerStore(application).getStickers()));
        assertFalse(files("png/dog_1.png").exists());
        assertFalse(files("gif/dog_2.gif").exists());
    }

    /**
     * Pack titles in list order, so orders can be compared with assertArrayEquals.
     */
    private static String[] titles(List<StickerJob> jobs) {
        return jobs.stream().map(j -> j.title).toArray(String[]::new);
    }

    @Test
    public void emojiStoreRetriesAFailedCatalogAndFetchesAPack_choosingItSetsTheKeyboardsSet() throws Exception {
        StandInServer server = SettingsHarness.deviceStart();
        String catalog = "https://assets.example/emoji/emoji.json";
        // A null body makes the server fail the catalog URL, so the store shows its retry view.
        server.put(catalog, null);
        MainSettingsActivity activity = settings();
        tile(activity, 5);
        View retry = activity.findViewById(R.id.butt);
        await("retry view", () -> retry.getVisibility() == View.VISIBLE);
        // The fixture is served before the retry is clicked, so the retry succeeds and the retry
        // view goes GONE.
        server.put(catalog, sample("assets.example/emoji/emoji.json"));
        retry.performClick();
        RecyclerView grid = activity.findViewById(R.id.recyclerviewid);
        await("emoji catalog", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, retry.getVisibility());

        tap(grid, 0, R.id.cardView);
        dialog().findViewById(R.id.download).performClick();
        // As with stickers, the started service is taken from the shadow and its intent is handled
        // on the test thread.
        Intent fetch = shadowOf(application).getNextStartedService();
        Robolectric.buildService(KEService.class, fetch).create().get().onHandleIntent(fetch);
        // Two of the pack's image files must exist and be non-empty after the download.
        assertTrue(files("emoji/facebook_0.png").length() > 0);
        assertTrue(files("emoji/facebook_60.png").length() > 0);

        // my emoji: the reloaded list holds the pack; choosing it installs it
        RecyclerView mine = activity.findViewById(R.id.myemojirecyclerView);
        await("my emoji", () -> mine.getAdapter().getItemCount() == 1);
        // Tapping the only row stores the pack's name under the emoji preference and switches
        // EmojiManager to a DefaultEmojiProviders set.
        tap(mine, 0, 0);
        assertEquals("Facebook", pref("emoji"));
        assertTrue(app.emoji.EmojiManager.getEmojiSet() instanceof emoji.DefaultEmojiProviders);

        // the keyboard, started afresh, takes the chosen set (its categories stay empty: README);
        // its process starts without the statics that an earlier test in this JVM left
        app.emoji.EmojiManager.reset();
        app.settings.EmojiManager.appContext = null;
        // Building ImeHarness starts the keyboard on the cleared statics. The set it ends with
        // therefore comes from the stored choice, not from the earlier tap.
        new ImeHarness();
        assertTrue(app.emoji.EmojiManager.getEmojiSet() instanceof emoji.DefaultEmojiProviders);
    }
}
