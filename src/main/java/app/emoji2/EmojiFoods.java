package app.emoji2;

import androidx.annotation.NonNull;

import app.keyitems.ChildProvider;
import app.keyitems.KeyNode;

import app.keyboard.icons.DrawableModule;

/**
 * One emoji group. Its children are the static foods array, which covers food, drink and
 * tableware.
 */
public final class EmojiFoods implements ChildProvider {

	/**
	 * Array order is the order getChildren returns. Entries with two code points end in 0xFE0F,
	 * the Unicode emoji variation selector. All others are single code points. Every entry gets an
	 * empty KeyNode array, so none has child nodes. The runtime array type is DrawableModule[], so
	 * writing another KeyNode type through the returned KeyNode[] throws ArrayStoreException.
	 */
	public static final DrawableModule[] foods = {
		new DrawableModule(0x1F347, false, new KeyNode[0]), // Grapes
		new DrawableModule(0x1F348, false, new KeyNode[0]), // Melon
		new DrawableModule(0x1F349, false, new KeyNode[0]), // Watermelon
		new DrawableModule(0x1F34A, false, new KeyNode[0]), // Tangerine
		new DrawableModule(0x1F34B, false, new KeyNode[0]), // Lemon
		new DrawableModule(0x1F34C, false, new KeyNode[0]), // Banana
		new DrawableModule(0x1F34D, false, new KeyNode[0]), // Pineapple
		new DrawableModule(0x1F34E, false, new KeyNode[0]), // Red Apple
		new DrawableModule(0x1F34F, false, new KeyNode[0]), // Green Apple
		new DrawableModule(0x1F350, false, new KeyNode[0]), // Pear
		new DrawableModule(0x1F351, false, new KeyNode[0]), // Peach
		new DrawableModule(0x1F352, false, new KeyNode[0]), // Cherries
		new DrawableModule(0x1F353, false, new KeyNode[0]), // Strawberry
		new DrawableModule(0x1F95D, false, new KeyNode[0]), // Kiwi Fruit
		new DrawableModule(0x1F345, false, new KeyNode[0]), // Tomato
		new DrawableModule(0x1F951, false, new KeyNode[0]), // Avocado
		new DrawableModule(0x1F346, false, new KeyNode[0]), // Eggplant
		new DrawableModule(0x1F954, false, new KeyNode[0]), // Potato
		new DrawableModule(0x1F955, false, new KeyNode[0]), // Carrot
		new DrawableModule(0x1F33D, false, new KeyNode[0]), // Ear of Maize
		new DrawableModule(new int[]{0x1F336, 0xFE0F}, false, new KeyNode[0]), // Hot Pepper
		new DrawableModule(0x1F952, false, new KeyNode[0]), // Cucumber
		new DrawableModule(0x1F344, false, new KeyNode[0]), // Mushroom
		new DrawableModule(0x1F95C, false, new KeyNode[0]), // Peanuts
		new DrawableModule(0x1F330, false, new KeyNode[0]), // Chestnut
		new DrawableModule(0x1F35E, false, new KeyNode[0]), // Bread
		new DrawableModule(0x1F950, false, new KeyNode[0]), // Croissant
		new DrawableModule(0x1F956, false, new KeyNode[0]), // Baguette Bread
		new DrawableModule(0x1F95E, false, new KeyNode[0]), // Pancakes
		new DrawableModule(0x1F9C0, false, new KeyNode[0]), // Cheese Wedge
		new DrawableModule(0x1F356, false, new KeyNode[0]), // Meat on Bone
		new DrawableModule(0x1F357, false, new KeyNode[0]), // Poultry Leg
		new DrawableModule(0x1F953, false, new KeyNode[0]), // Bacon
		new DrawableModule(0x1F354, false, new KeyNode[0]), // Hamburger
		new DrawableModule(0x1F35F, false, new KeyNode[0]), // French Fries
		new DrawableModule(0x1F355, false, new KeyNode[0]), // Pizza
		new DrawableModule(0x1F32D, false, new KeyNode[0]), // Hot Dog
		new DrawableModule(0x1F32E, false, new KeyNode[0]), // Taco
		new DrawableModule(0x1F32F, false, new KeyNode[0]), // Burrito
		new DrawableModule(0x1F959, false, new KeyNode[0]), // Stuffed Flatbread
		new DrawableModule(0x1F95A, false, new KeyNode[0]), // Egg
		new DrawableModule(0x1F373, false, new KeyNode[0]), // Cooking
		new DrawableModule(0x1F958, false, new KeyNode[0]), // Pan of Food
		new DrawableModule(0x1F372, false, new KeyNode[0]), // Pot of Food
		new DrawableModule(0x1F957, false, new KeyNode[0]), // Green Salad
		new DrawableModule(0x1F37F, false, new KeyNode[0]), // Popcorn
		new DrawableModule(0x1F371, false, new KeyNode[0]), // Bento Box
		new DrawableModule(0x1F358, false, new KeyNode[0]), // Rice Cracker
		new DrawableModule(0x1F359, false, new KeyNode[0]), // Rice Ball
		new DrawableModule(0x1F35A, false, new KeyNode[0]), // Cooked Rice
		new DrawableModule(0x1F35B, false, new KeyNode[0]), // Curry Rice
		new DrawableModule(0x1F35C, false, new KeyNode[0]), // Steaming Bowl
		new DrawableModule(0x1F35D, false, new KeyNode[0]), // Spaghetti
		new DrawableModule(0x1F360, false, new KeyNode[0]), // Roasted Sweet Potato
		new DrawableModule(0x1F362, false, new KeyNode[0]), // Oden
		new DrawableModule(0x1F363, false, new KeyNode[0]), // Sushi
		new DrawableModule(0x1F364, false, new KeyNode[0]), // Fried Shrimp
		new DrawableModule(0x1F365, false, new KeyNode[0]), // Fish Cake with Swirl
		new DrawableModule(0x1F361, false, new KeyNode[0]), // Dango
		new DrawableModule(0x1F366, false, new KeyNode[0]), // Soft Ice Cream
		new DrawableModule(0x1F367, false, new KeyNode[0]), // Shaved Ice
		new DrawableModule(0x1F368, false, new KeyNode[0]), // Ice Cream
		new DrawableModule(0x1F369, false, new KeyNode[0]), // Doughnut
		new DrawableModule(0x1F36A, false, new KeyNode[0]), // Cookie
		new DrawableModule(0x1F382, false, new KeyNode[0]), // Birthday Cake
		new DrawableModule(0x1F370, false, new KeyNode[0]), // Shortcake
		new DrawableModule(0x1F36B, false, new KeyNode[0]), // Chocolate Bar
		new DrawableModule(0x1F36C, false, new KeyNode[0]), // Candy
		new DrawableModule(0x1F36D, false, new KeyNode[0]), // Lollipop
		new DrawableModule(0x1F36E, false, new KeyNode[0]), // Custard
		new DrawableModule(0x1F36F, false, new KeyNode[0]), // Honey Pot
		new DrawableModule(0x1F37C, false, new KeyNode[0]), // Baby Bottle
		new DrawableModule(0x1F95B, false, new KeyNode[0]), // Glass of Milk
		new DrawableModule(0x2615, false, new KeyNode[0]), // Hot Beverage
		new DrawableModule(0x1F375, false, new KeyNode[0]), // Teacup Without Handle
		new DrawableModule(0x1F376, false, new KeyNode[0]), // Sake
		new DrawableModule(0x1F37E, false, new KeyNode[0]), // Bottle with Popping Cork
		new DrawableModule(0x1F377, false, new KeyNode[0]), // Wine Glass
		new DrawableModule(0x1F378, false, new KeyNode[0]), // Cocktail Glass
		new DrawableModule(0x1F379, false, new KeyNode[0]), // Tropical Drink
		new DrawableModule(0x1F37A, false, new KeyNode[0]), // Beer Mug
		new DrawableModule(0x1F37B, false, new KeyNode[0]), // Clinking Beer Mugs
		new DrawableModule(0x1F942, false, new KeyNode[0]), // Clinking Glasses
		new DrawableModule(0x1F943, false, new KeyNode[0]), // Tumbler Glass
		new DrawableModule(new int[]{0x1F37D, 0xFE0F}, false, new KeyNode[0]), // Fork and Knife with Plate
		new DrawableModule(0x1F374, false, new KeyNode[0]), // Fork and Knife
		new DrawableModule(0x1F944, false, new KeyNode[0]), // Spoon
		new DrawableModule(0x1F52A, false, new KeyNode[0]), // Kitchen Knife
		new DrawableModule(0x1F3FA, false, new KeyNode[0])  // Amphora
	};


	@Override
	@NonNull
	public KeyNode[] getChildren() {
		// Returns the static array directly. Edits by a caller change it for all instances.
		return foods;
	}
}
