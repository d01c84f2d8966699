/*
 * Supplies a fixed list of 58 activity emoji, 9 of them two-code-point sequences, as key nodes
 * through the ChildProvider interface. The list is built once when the class loads and is held in
 * a static field, so every instance shares it. getChildren hands out that same array on each call,
 * and no method copies it.
 */
package app.emoji2;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

import app.keyboard.icons.DrawableModule;

/**
 * Has no instance state, so any instance gives the same children as any other, and creating
 * instances costs nothing beyond the object itself.
 */
public final class EmojiActivities implements ChildProvider {

	/**
	 * Array order is the order getChildren returns. Single code points take the int constructor.
	 * Sequences take an int array, where the trailing 0xFE0F is the Unicode variation selector
	 * asking for emoji presentation. Every entry gets an empty KeyNode array, so none has child
	 * nodes. The array is typed DrawableModule[], so storing any other KeyNode in it throws
	 * ArrayStoreException.
	 */
	public static final DrawableModule[] activities = {
		new DrawableModule(0x1F383, false, new KeyNode[0]),
		new DrawableModule(0x1F384, false, new KeyNode[0]),
		new DrawableModule(0x1F386, false, new KeyNode[0]),
		new DrawableModule(0x1F387, false, new KeyNode[0]),
		new DrawableModule(0x2728, false, new KeyNode[0]),
		new DrawableModule(0x1F388, false, new KeyNode[0]),
		new DrawableModule(0x1F389, false, new KeyNode[0]),
		new DrawableModule(0x1F38A, false, new KeyNode[0]),
		new DrawableModule(0x1F38B, false, new KeyNode[0]),
		new DrawableModule(0x1F38D, false, new KeyNode[0]),
		new DrawableModule(0x1F38E, false, new KeyNode[0]),
		new DrawableModule(0x1F38F, false, new KeyNode[0]),
		new DrawableModule(0x1F390, false, new KeyNode[0]),
		new DrawableModule(0x1F391, false, new KeyNode[0]),
		new DrawableModule(0x1F380, false, new KeyNode[0]),
		new DrawableModule(0x1F381, false, new KeyNode[0]),
		new DrawableModule(new int[]{0x1F397, 0xFE0F}, false, new KeyNode[0]),
		new DrawableModule(new int[]{0x1F39F, 0xFE0F}, false, new KeyNode[0]),
		new DrawableModule(0x1F3AB, false, new KeyNode[0]),
		new DrawableModule(new int[]{0x1F396, 0xFE0F}, false, new KeyNode[0]),
		new DrawableModule(0x1F3C6, false, new KeyNode[0]),
		new DrawableModule(0x1F3C5, false, new KeyNode[0]),
		new DrawableModule(0x1F947, false, new KeyNode[0]),
		new DrawableModule(0x1F948, false, new KeyNode[0]),
		new DrawableModule(0x1F949, false, new KeyNode[0]),
		new DrawableModule(0x26BD, false, new KeyNode[0]),
		new DrawableModule(0x26BE, false, new KeyNode[0]),
		new DrawableModule(0x1F3C0, false, new KeyNode[0]),
		new DrawableModule(0x1F3D0, false, new KeyNode[0]),
		new DrawableModule(0x1F3C8, false, new KeyNode[0]),
		new DrawableModule(0x1F3C9, false, new KeyNode[0]),
		new DrawableModule(0x1F3BE, false, new KeyNode[0]),
		new DrawableModule(0x1F3B1, false, new KeyNode[0]),
		new DrawableModule(0x1F3B3, false, new KeyNode[0]),
		new DrawableModule(0x1F3CF, false, new KeyNode[0]),
		new DrawableModule(0x1F3D1, false, new KeyNode[0]),
		new DrawableModule(0x1F3D2, false, new KeyNode[0]),
		new DrawableModule(0x1F3D3, false, new KeyNode[0]),
		new DrawableModule(0x1F3F8, false, new KeyNode[0]),
		new DrawableModule(0x1F94A, false, new KeyNode[0]),
		new DrawableModule(0x1F94B, false, new KeyNode[0]),
		new DrawableModule(0x1F945, false, new KeyNode[0]),
		new DrawableModule(0x1F3AF, false, new KeyNode[0]),
		new DrawableModule(0x26F3, false, new KeyNode[0]),
		new DrawableModule(new int[]{0x26F8, 0xFE0F}, false, new KeyNode[0]),
		new DrawableModule(0x1F3A3, false, new KeyNode[0]),
		new DrawableModule(0x1F3BD, false, new KeyNode[0]),
		new DrawableModule(0x1F3BF, false, new KeyNode[0]),
		new DrawableModule(0x1F3AE, false, new KeyNode[0]),
		new DrawableModule(new int[]{0x1F579, 0xFE0F}, false, new KeyNode[0]),
		new DrawableModule(0x1F3B2, false, new KeyNode[0]),
		new DrawableModule(new int[]{0x2660, 0xFE0F}, false, new KeyNode[0]),
		new DrawableModule(new int[]{0x2665, 0xFE0F}, false, new KeyNode[0]),
		new DrawableModule(new int[]{0x2666, 0xFE0F}, false, new KeyNode[0]),
		new DrawableModule(new int[]{0x2663, 0xFE0F}, false, new KeyNode[0]),
		new DrawableModule(0x1F0CF, false, new KeyNode[0]),
		new DrawableModule(0x1F004, false, new KeyNode[0]),
		new DrawableModule(0x1F3B4, false, new KeyNode[0])
	};

	/**
	 * Satisfies the NonNull contract because the static array is always initialised before any
	 * instance can exist.
	 */
	@Override
	@NonNull
	public KeyNode[] getChildren() {
		// Array covariance lets the DrawableModule[] be returned as KeyNode[]. Because no copy is
		// made, a caller that writes into the result changes the list seen by every instance and
		// by direct readers of the activities field.
		return activities;
	}
}
