/*
 * Checks that EmojiManager.install turns an emoji set's categories into pages in the set's order
 * and drops categories without emoji. The test ends with reset because install changes
 * EmojiManager's static state.
 */
package app.emoji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.emoji2.EmojiActivities;
import app.emoji2.EmojiAnimals;
import app.emoji2.EmojiFoods;
import app.keyboard.icons.DefaultModuleProvider;
import app.keyitems.ChildProvider;
import emoji.strip.TwitterEmojiSet;
import org.junit.Test;

/** Installing an emoji set: a category whose table this version lacks gets no page. */
public class EmojiManagerTest {

    @Test
    public void onlyCategoriesWithEmojiBecomePagesInTheSetsOrder() {
        EmojiManager.install(new DefaultModuleProvider());
        ChildProvider[] pages = EmojiManager.getCategories();
        // DefaultModuleProvider yields exactly three pages: animals, foods and activities, in that
        // order.
        assertEquals(3, pages.length);
        assertArrayEquals(EmojiAnimals.animals, pages[0].getChildren());
        assertArrayEquals(EmojiFoods.foods, pages[1].getChildren());
        assertArrayEquals(EmojiActivities.activities, pages[2].getChildren());

        EmojiManager.install(new TwitterEmojiSet());
        // TwitterEmojiSet gives no pages at all, so every one of its categories is dropped.
        assertEquals(0, EmojiManager.getCategories().length);
        EmojiManager.reset();
    }
}
