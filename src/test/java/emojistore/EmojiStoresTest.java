/*
 * Exercises two per-emoji stores of the emoji panel under Robolectric. One is SettingsFragment's
 * recent list, fed by usageHistory.record with a node and a time. The other is AppUtils's
 * remembered variants. Each test writes through one instance, saves, and reads back through a
 * fresh instance on the same application context, which shows the data outlives the object.
 */
package emojistore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.keyboard.icons.DrawableModule;
import app.keyitems.KeyNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The emoji panel's recent and variant stores: their order and what survives a restart. */
@RunWith(RobolectricTestRunner.class)
public class EmojiStoresTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A thumbs-up with two skin-tone variants. */
    private static KeyNode thumbs() {
        // A base code point with two children, each a two-code-point sequence; children.get(1) is
        // the second variant.
        return new DrawableModule(0x1F44D,
                new DrawableModule(new int[] {0x1F44D, 0x1F3FB}),
                new DrawableModule(new int[] {0x1F44D, 0x1F3FF}));
    }

    @Test
    public void recentEmojiNewestFirstOneEntryPerEmojiAtMostFortyAndKept() {
        KeyNode thumbs = thumbs();
        KeyNode smile = new DrawableModule(0x1F600);
        SettingsFragment recent = new SettingsFragment(context);
        // Times 1, 2 and 3 order the records; a higher time counts as more recent.
        recent.usageHistory.record(thumbs, 1);
        recent.usageHistory.record(smile, 2);
        // another variant of the same emoji replaces it and comes first
        recent.usageHistory.record(thumbs.children.get(1), 3);
        // The variant at time 3 replaces its base, so two entries remain, newest first.
        assertEquals(Arrays.asList(thumbs.children.get(1), smile), recent.getRecentEmojis());

        // 45 more distinct emoji at times 10 to 54 push the list past MAX_RECENT, so the oldest
        // entries fall off.
        for (int i = 0; i < 45; i++) recent.usageHistory.record(new DrawableModule(0x1F400 + i), 10 + i);
        List<KeyNode> nodes = recent.getRecentEmojis();
        assertEquals(SettingsFragment.MAX_RECENT, nodes.size());
        // Newest first, so the last one recorded, i = 44 at time 54, leads the list.
        assertEquals("\uD83D\uDC2C", nodes.get(0).label);
        // Saved so that the fresh SettingsFragment below can read the same list back.
        recent.saveHistory();

        // a new keyboard process reads the same list back
        assertEquals(nodes, new SettingsFragment(context).getRecentEmojis());
    }

    @Test
    public void chosenVariantIsRememberedAndKeptAndChoosingTheBaseForgetsIt() {
        KeyNode thumbs = thumbs();
        KeyNode dark = thumbs.children.get(1);
        AppUtils variants = new AppUtils(context);
        // With nothing remembered, getVariant returns the very node it is given.
        assertSame(thumbs, variants.getVariant(thumbs));
        variants.rememberVariant(thumbs.children.get(0));
        variants.rememberVariant(dark);
        // The later choice wins, and it comes back whether the lookup uses the base or a sibling
        // variant.
        assertEquals(dark, variants.getVariant(thumbs));
        assertEquals(dark, variants.getVariant(thumbs.children.get(0)));
        variants.saveVariants();

        AppUtils restarted = new AppUtils(context);
        // A newly built thumbs node still finds the saved variant, so the lookup goes by the emoji
        // and not by node identity.
        assertEquals(dark, restarted.getVariant(thumbs()));
        // Choosing the base forgets the variant; after saving, a new AppUtils returns the base
        // itself.
        restarted.rememberVariant(thumbs);
        restarted.saveVariants();
        assertSame(thumbs, new AppUtils(context).getVariant(thumbs));
    }
}
