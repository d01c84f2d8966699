/*
 * Supplies the emoji categories as child providers in a fixed order: people, animals, food,
 * activity, travel, objects, symbols, flags.
 */
package emoji.strip;

import androidx.annotation.NonNull;

import emojicategories.ActivityCategory;
import emojicategories.AnimalsCategory;
import emojicategories.FlagsCategory;
import emojicategories.FoodCategory;
import emojicategories.ObjectsCategory;
import emojicategories.PeopleCategory;
import emojicategories.SymbolsCategory;
import emojicategories.TravelCategory;

import app.keyitems.ChildProvider;
import app.emojisets.EmojiSetProvider;


public final class TwitterEmojiSet implements EmojiSetProvider {

    @NonNull
    @Override
    public final ChildProvider[] getProviders() {
        // Each call builds a new array with new provider instances, so callers that want to reuse
        // them must keep the result.
        return new ChildProvider[] {
                new PeopleCategory(),
                new AnimalsCategory(),
                new FoodCategory(),
                new ActivityCategory(),
                new TravelCategory(),
                new ObjectsCategory(),
                new SymbolsCategory(),
                new FlagsCategory(),
        };
    }
}
