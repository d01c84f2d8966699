package app.emoji2;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

import app.emojientries.EmojiEntry;

/**
 * One emoji group. Its children are the static animals array, which covers animals and plants.
 */
public final class EmojiAnimals implements ChildProvider {

	/**
	 * Array order is the order getChildren returns. Each name comment describes the code point on
	 * its own line. Sequences pass an int array ending in 0xFE0F, the Unicode variation selector
	 * for emoji presentation. Single code points use the int constructor. Each entry gets its own
	 * empty KeyNode array, so none has child nodes. Because the array is typed EmojiEntry[],
	 * storing a different KeyNode subtype in it throws ArrayStoreException even through the
	 * KeyNode[] view getChildren returns.
	 */
	public static final EmojiEntry[] animals = {
		new EmojiEntry(0x1F435, false, new KeyNode[0]), // Monkey Face
		new EmojiEntry(0x1F412, false, new KeyNode[0]), // Monkey
		new EmojiEntry(0x1F98D, false, new KeyNode[0]), // Gorilla
		new EmojiEntry(0x1F436, false, new KeyNode[0]), // Dog Face
		new EmojiEntry(0x1F415, false, new KeyNode[0]), // Dog
		new EmojiEntry(0x1F429, false, new KeyNode[0]), // Poodle
		new EmojiEntry(0x1F43A, false, new KeyNode[0]), // Wolf
		new EmojiEntry(0x1F98A, false, new KeyNode[0]), // Fox
		new EmojiEntry(0x1F431, false, new KeyNode[0]), // Cat Face
		new EmojiEntry(0x1F408, false, new KeyNode[0]), // Cat
		new EmojiEntry(0x1F981, false, new KeyNode[0]), // Lion
		new EmojiEntry(0x1F42F, false, new KeyNode[0]), // Tiger Face
		new EmojiEntry(0x1F405, false, new KeyNode[0]), // Tiger
		new EmojiEntry(0x1F406, false, new KeyNode[0]), // Leopard
		new EmojiEntry(0x1F434, false, new KeyNode[0]), // Horse Face
		new EmojiEntry(0x1F40E, false, new KeyNode[0]), // Horse
		new EmojiEntry(0x1F984, false, new KeyNode[0]), // Unicorn
		new EmojiEntry(0x1F98C, false, new KeyNode[0]), // Deer
		new EmojiEntry(0x1F42E, false, new KeyNode[0]), // Cow Face
		new EmojiEntry(0x1F402, false, new KeyNode[0]), // Ox
		new EmojiEntry(0x1F403, false, new KeyNode[0]), // Water Buffalo
		new EmojiEntry(0x1F404, false, new KeyNode[0]), // Cow
		new EmojiEntry(0x1F437, false, new KeyNode[0]), // Pig Face
		new EmojiEntry(0x1F416, false, new KeyNode[0]), // Pig
		new EmojiEntry(0x1F417, false, new KeyNode[0]), // Boar
		new EmojiEntry(0x1F43D, false, new KeyNode[0]), // Pig Nose
		new EmojiEntry(0x1F40F, false, new KeyNode[0]), // Ram
		new EmojiEntry(0x1F411, false, new KeyNode[0]), // Ewe
		new EmojiEntry(0x1F410, false, new KeyNode[0]), // Goat
		new EmojiEntry(0x1F42A, false, new KeyNode[0]), // Camel
		new EmojiEntry(0x1F42B, false, new KeyNode[0]), // Two-Hump Camel
		new EmojiEntry(0x1F418, false, new KeyNode[0]), // Elephant
		new EmojiEntry(0x1F98F, false, new KeyNode[0]), // Rhinoceros
		new EmojiEntry(0x1F42D, false, new KeyNode[0]), // Mouse Face
		new EmojiEntry(0x1F401, false, new KeyNode[0]), // Mouse
		new EmojiEntry(0x1F400, false, new KeyNode[0]), // Rat
		new EmojiEntry(0x1F439, false, new KeyNode[0]), // Hamster Face
		new EmojiEntry(0x1F430, false, new KeyNode[0]), // Rabbit Face
		new EmojiEntry(0x1F407, false, new KeyNode[0]), // Rabbit
		new EmojiEntry(new int[]{0x1F43F, 0xFE0F}, false, new KeyNode[0]), // Chipmunk
		new EmojiEntry(0x1F987, false, new KeyNode[0]), // Bat
		new EmojiEntry(0x1F43B, false, new KeyNode[0]), // Bear Face
		new EmojiEntry(0x1F428, false, new KeyNode[0]), // Koala
		new EmojiEntry(0x1F43C, false, new KeyNode[0]), // Panda Face
		new EmojiEntry(0x1F43E, false, new KeyNode[0]), // Paw Prints
		new EmojiEntry(0x1F983, false, new KeyNode[0]), // Turkey
		new EmojiEntry(0x1F414, false, new KeyNode[0]), // Chicken
		new EmojiEntry(0x1F413, false, new KeyNode[0]), // Rooster
		new EmojiEntry(0x1F423, false, new KeyNode[0]), // Hatching Chick
		new EmojiEntry(0x1F424, false, new KeyNode[0]), // Baby Chick
		new EmojiEntry(0x1F425, false, new KeyNode[0]), // Front-Facing Baby Chick
		new EmojiEntry(0x1F426, false, new KeyNode[0]), // Bird
		new EmojiEntry(0x1F427, false, new KeyNode[0]), // Penguin
		new EmojiEntry(new int[]{0x1F54A, 0xFE0F}, false, new KeyNode[0]), // Dove
		new EmojiEntry(0x1F985, false, new KeyNode[0]), // Eagle
		new EmojiEntry(0x1F986, false, new KeyNode[0]), // Duck
		new EmojiEntry(0x1F989, false, new KeyNode[0]), // Owl
		new EmojiEntry(0x1F438, false, new KeyNode[0]), // Frog
		new EmojiEntry(0x1F40A, false, new KeyNode[0]), // Crocodile
		new EmojiEntry(0x1F422, false, new KeyNode[0]), // Turtle
		new EmojiEntry(0x1F98E, false, new KeyNode[0]), // Lizard
		new EmojiEntry(0x1F40D, false, new KeyNode[0]), // Snake
		new EmojiEntry(0x1F432, false, new KeyNode[0]), // Dragon Face
		new EmojiEntry(0x1F409, false, new KeyNode[0]), // Dragon
		new EmojiEntry(0x1F433, false, new KeyNode[0]), // Spouting Whale
		new EmojiEntry(0x1F40B, false, new KeyNode[0]), // Whale
		new EmojiEntry(0x1F42C, false, new KeyNode[0]), // Dolphin
		new EmojiEntry(0x1F41F, false, new KeyNode[0]), // Fish
		new EmojiEntry(0x1F420, false, new KeyNode[0]), // Tropical Fish
		new EmojiEntry(0x1F421, false, new KeyNode[0]), // Blowfish
		new EmojiEntry(0x1F988, false, new KeyNode[0]), // Shark
		new EmojiEntry(0x1F419, false, new KeyNode[0]), // Octopus
		new EmojiEntry(0x1F41A, false, new KeyNode[0]), // Spiral Shell
		new EmojiEntry(0x1F980, false, new KeyNode[0]), // Crab
		new EmojiEntry(0x1F990, false, new KeyNode[0]), // Shrimp
		new EmojiEntry(0x1F991, false, new KeyNode[0]), // Squid
		new EmojiEntry(0x1F40C, false, new KeyNode[0]), // Snail
		new EmojiEntry(0x1F98B, false, new KeyNode[0]), // Butterfly
		new EmojiEntry(0x1F41B, false, new KeyNode[0]), // Bug
		new EmojiEntry(0x1F41C, false, new KeyNode[0]), // Ant
		new EmojiEntry(0x1F41D, false, new KeyNode[0]), // Honeybee
		new EmojiEntry(0x1F41E, false, new KeyNode[0]), // Lady Beetle
		new EmojiEntry(new int[]{0x1F577, 0xFE0F}, false, new KeyNode[0]), // Spider
		new EmojiEntry(new int[]{0x1F578, 0xFE0F}, false, new KeyNode[0]), // Spider Web
		new EmojiEntry(0x1F982, false, new KeyNode[0]), // Scorpion
		new EmojiEntry(0x1F490, false, new KeyNode[0]), // Bouquet
		new EmojiEntry(0x1F338, false, new KeyNode[0]), // Cherry Blossom
		new EmojiEntry(0x1F4AE, false, new KeyNode[0]), // White Flower
		new EmojiEntry(new int[]{0x1F3F5, 0xFE0F}, false, new KeyNode[0]), // Rosette
		new EmojiEntry(0x1F339, false, new KeyNode[0]), // Rose
		new EmojiEntry(0x1F940, false, new KeyNode[0]), // Wilted Flower
		new EmojiEntry(0x1F33A, false, new KeyNode[0]), // Hibiscus
		new EmojiEntry(0x1F33B, false, new KeyNode[0]), // Sunflower
		new EmojiEntry(0x1F33C, false, new KeyNode[0]), // Blossom
		new EmojiEntry(0x1F337, false, new KeyNode[0]), // Tulip
		new EmojiEntry(0x1F331, false, new KeyNode[0]), // Seedling
		new EmojiEntry(0x1F332, false, new KeyNode[0]), // Evergreen Tree
		new EmojiEntry(0x1F333, false, new KeyNode[0]), // Deciduous Tree
		new EmojiEntry(0x1F334, false, new KeyNode[0]), // Palm Tree
		new EmojiEntry(0x1F335, false, new KeyNode[0]), // Cactus
		new EmojiEntry(0x1F33E, false, new KeyNode[0]), // Sheaf of Rice
		new EmojiEntry(0x1F33F, false, new KeyNode[0]), // Herb
		new EmojiEntry(new int[]{0x2618, 0xFE0F}, false, new KeyNode[0]), // Shamrock
		new EmojiEntry(0x1F340, false, new KeyNode[0]), // Four Leaf Clover
		new EmojiEntry(0x1F341, false, new KeyNode[0]), // Maple Leaf
		new EmojiEntry(0x1F342, false, new KeyNode[0]), // Fallen Leaf
		new EmojiEntry(0x1F343, false, new KeyNode[0])  // Leaf Fluttering in Wind
	};

	@Override
	@NonNull
	public KeyNode[] getChildren() {
		// Hands out the static array itself. Any caller's write is seen by every instance and
		// every later call.
		return animals;
	}
}
