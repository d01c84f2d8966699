package app.emoji2;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

import app.keyboard.icons.DrawableModule;

/**
 * One emoji group. Its children are the static animals array, which covers animals and plants.
 */
public final class EmojiAnimals implements ChildProvider {

	/**
	 * Array order is the order getChildren returns. Each name comment describes the code point on
	 * its own line. Sequences pass an int array ending in 0xFE0F, the Unicode variation selector
	 * for emoji presentation. Single code points use the int constructor. Each entry gets its own
	 * empty KeyNode array, so none has child nodes. Because the array is typed DrawableModule[],
	 * storing a different KeyNode subtype in it throws ArrayStoreException even through the
	 * KeyNode[] view getChildren returns.
	 */
	public static final DrawableModule[] animals = {
		new DrawableModule(0x1F435, false, new KeyNode[0]), // Monkey Face
		new DrawableModule(0x1F412, false, new KeyNode[0]), // Monkey
		new DrawableModule(0x1F98D, false, new KeyNode[0]), // Gorilla
		new DrawableModule(0x1F436, false, new KeyNode[0]), // Dog Face
		new DrawableModule(0x1F415, false, new KeyNode[0]), // Dog
		new DrawableModule(0x1F429, false, new KeyNode[0]), // Poodle
		new DrawableModule(0x1F43A, false, new KeyNode[0]), // Wolf
		new DrawableModule(0x1F98A, false, new KeyNode[0]), // Fox
		new DrawableModule(0x1F431, false, new KeyNode[0]), // Cat Face
		new DrawableModule(0x1F408, false, new KeyNode[0]), // Cat
		new DrawableModule(0x1F981, false, new KeyNode[0]), // Lion
		new DrawableModule(0x1F42F, false, new KeyNode[0]), // Tiger Face
		new DrawableModule(0x1F405, false, new KeyNode[0]), // Tiger
		new DrawableModule(0x1F406, false, new KeyNode[0]), // Leopard
		new DrawableModule(0x1F434, false, new KeyNode[0]), // Horse Face
		new DrawableModule(0x1F40E, false, new KeyNode[0]), // Horse
		new DrawableModule(0x1F984, false, new KeyNode[0]), // Unicorn
		new DrawableModule(0x1F98C, false, new KeyNode[0]), // Deer
		new DrawableModule(0x1F42E, false, new KeyNode[0]), // Cow Face
		new DrawableModule(0x1F402, false, new KeyNode[0]), // Ox
		new DrawableModule(0x1F403, false, new KeyNode[0]), // Water Buffalo
		new DrawableModule(0x1F404, false, new KeyNode[0]), // Cow
		new DrawableModule(0x1F437, false, new KeyNode[0]), // Pig Face
		new DrawableModule(0x1F416, false, new KeyNode[0]), // Pig
		new DrawableModule(0x1F417, false, new KeyNode[0]), // Boar
		new DrawableModule(0x1F43D, false, new KeyNode[0]), // Pig Nose
		new DrawableModule(0x1F40F, false, new KeyNode[0]), // Ram
		new DrawableModule(0x1F411, false, new KeyNode[0]), // Ewe
		new DrawableModule(0x1F410, false, new KeyNode[0]), // Goat
		new DrawableModule(0x1F42A, false, new KeyNode[0]), // Camel
		new DrawableModule(0x1F42B, false, new KeyNode[0]), // Two-Hump Camel
		new DrawableModule(0x1F418, false, new KeyNode[0]), // Elephant
		new DrawableModule(0x1F98F, false, new KeyNode[0]), // Rhinoceros
		new DrawableModule(0x1F42D, false, new KeyNode[0]), // Mouse Face
		new DrawableModule(0x1F401, false, new KeyNode[0]), // Mouse
		new DrawableModule(0x1F400, false, new KeyNode[0]), // Rat
		new DrawableModule(0x1F439, false, new KeyNode[0]), // Hamster Face
		new DrawableModule(0x1F430, false, new KeyNode[0]), // Rabbit Face
		new DrawableModule(0x1F407, false, new KeyNode[0]), // Rabbit
		new DrawableModule(new int[]{0x1F43F, 0xFE0F}, false, new KeyNode[0]), // Chipmunk
		new DrawableModule(0x1F987, false, new KeyNode[0]), // Bat
		new DrawableModule(0x1F43B, false, new KeyNode[0]), // Bear Face
		new DrawableModule(0x1F428, false, new KeyNode[0]), // Koala
		new DrawableModule(0x1F43C, false, new KeyNode[0]), // Panda Face
		new DrawableModule(0x1F43E, false, new KeyNode[0]), // Paw Prints
		new DrawableModule(0x1F983, false, new KeyNode[0]), // Turkey
		new DrawableModule(0x1F414, false, new KeyNode[0]), // Chicken
		new DrawableModule(0x1F413, false, new KeyNode[0]), // Rooster
		new DrawableModule(0x1F423, false, new KeyNode[0]), // Hatching Chick
		new DrawableModule(0x1F424, false, new KeyNode[0]), // Baby Chick
		new DrawableModule(0x1F425, false, new KeyNode[0]), // Front-Facing Baby Chick
		new DrawableModule(0x1F426, false, new KeyNode[0]), // Bird
		new DrawableModule(0x1F427, false, new KeyNode[0]), // Penguin
		new DrawableModule(new int[]{0x1F54A, 0xFE0F}, false, new KeyNode[0]), // Dove
		new DrawableModule(0x1F985, false, new KeyNode[0]), // Eagle
		new DrawableModule(0x1F986, false, new KeyNode[0]), // Duck
		new DrawableModule(0x1F989, false, new KeyNode[0]), // Owl
		new DrawableModule(0x1F438, false, new KeyNode[0]), // Frog
		new DrawableModule(0x1F40A, false, new KeyNode[0]), // Crocodile
		new DrawableModule(0x1F422, false, new KeyNode[0]), // Turtle
		new DrawableModule(0x1F98E, false, new KeyNode[0]), // Lizard
		new DrawableModule(0x1F40D, false, new KeyNode[0]), // Snake
		new DrawableModule(0x1F432, false, new KeyNode[0]), // Dragon Face
		new DrawableModule(0x1F409, false, new KeyNode[0]), // Dragon
		new DrawableModule(0x1F433, false, new KeyNode[0]), // Spouting Whale
		new DrawableModule(0x1F40B, false, new KeyNode[0]), // Whale
		new DrawableModule(0x1F42C, false, new KeyNode[0]), // Dolphin
		new DrawableModule(0x1F41F, false, new KeyNode[0]), // Fish
		new DrawableModule(0x1F420, false, new KeyNode[0]), // Tropical Fish
		new DrawableModule(0x1F421, false, new KeyNode[0]), // Blowfish
		new DrawableModule(0x1F988, false, new KeyNode[0]), // Shark
		new DrawableModule(0x1F419, false, new KeyNode[0]), // Octopus
		new DrawableModule(0x1F41A, false, new KeyNode[0]), // Spiral Shell
		new DrawableModule(0x1F980, false, new KeyNode[0]), // Crab
		new DrawableModule(0x1F990, false, new KeyNode[0]), // Shrimp
		new DrawableModule(0x1F991, false, new KeyNode[0]), // Squid
		new DrawableModule(0x1F40C, false, new KeyNode[0]), // Snail
		new DrawableModule(0x1F98B, false, new KeyNode[0]), // Butterfly
		new DrawableModule(0x1F41B, false, new KeyNode[0]), // Bug
		new DrawableModule(0x1F41C, false, new KeyNode[0]), // Ant
		new DrawableModule(0x1F41D, false, new KeyNode[0]), // Honeybee
		new DrawableModule(0x1F41E, false, new KeyNode[0]), // Lady Beetle
		new DrawableModule(new int[]{0x1F577, 0xFE0F}, false, new KeyNode[0]), // Spider
		new DrawableModule(new int[]{0x1F578, 0xFE0F}, false, new KeyNode[0]), // Spider Web
		new DrawableModule(0x1F982, false, new KeyNode[0]), // Scorpion
		new DrawableModule(0x1F490, false, new KeyNode[0]), // Bouquet
		new DrawableModule(0x1F338, false, new KeyNode[0]), // Cherry Blossom
		new DrawableModule(0x1F4AE, false, new KeyNode[0]), // White Flower
		new DrawableModule(new int[]{0x1F3F5, 0xFE0F}, false, new KeyNode[0]), // Rosette
		new DrawableModule(0x1F339, false, new KeyNode[0]), // Rose
		new DrawableModule(0x1F940, false, new KeyNode[0]), // Wilted Flower
		new DrawableModule(0x1F33A, false, new KeyNode[0]), // Hibiscus
		new DrawableModule(0x1F33B, false, new KeyNode[0]), // Sunflower
		new DrawableModule(0x1F33C, false, new KeyNode[0]), // Blossom
		new DrawableModule(0x1F337, false, new KeyNode[0]), // Tulip
		new DrawableModule(0x1F331, false, new KeyNode[0]), // Seedling
		new DrawableModule(0x1F332, false, new KeyNode[0]), // Evergreen Tree
		new DrawableModule(0x1F333, false, new KeyNode[0]), // Deciduous Tree
		new DrawableModule(0x1F334, false, new KeyNode[0]), // Palm Tree
		new DrawableModule(0x1F335, false, new KeyNode[0]), // Cactus
		new DrawableModule(0x1F33E, false, new KeyNode[0]), // Sheaf of Rice
		new DrawableModule(0x1F33F, false, new KeyNode[0]), // Herb
		new DrawableModule(new int[]{0x2618, 0xFE0F}, false, new KeyNode[0]), // Shamrock
		new DrawableModule(0x1F340, false, new KeyNode[0]), // Four Leaf Clover
		new DrawableModule(0x1F341, false, new KeyNode[0]), // Maple Leaf
		new DrawableModule(0x1F342, false, new KeyNode[0]), // Fallen Leaf
		new DrawableModule(0x1F343, false, new KeyNode[0])  // Leaf Fluttering in Wind
	};

	@Override
	@NonNull
	public KeyNode[] getChildren() {
		// Hands out the static array itself. Any caller's write is seen by every instance and
		// every later call.
		return animals;
	}
}
