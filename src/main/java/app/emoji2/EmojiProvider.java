/*
 * Gathers eight emoji category providers, from this package and app.emojimore, into one emoji set.
 */
package app.emoji2;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;

import app.emojimore.EmojiFlags;
import app.emojimore.EmojiObjects;
import app.emojimore.EmojiSymbols;

import app.emojisets.EmojiSetProvider;

public final class EmojiProvider implements EmojiSetProvider {

	@NonNull
	@Override
	public ChildProvider[] getProviders() {
		// Each call builds a new array and new providers, and array position gives the category
		// order.
		return new ChildProvider[]{
		                   new EmojiPeople(),
		                   new EmojiAnimals(),
		                   new EmojiFoods(),
		                   new EmojiActivities(),
		                   new EmojiPlaces(),
		                   new EmojiSymbols(),
		                   new EmojiObjects(),
		                   new EmojiFlags()
				   };
	}
}
