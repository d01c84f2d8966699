/*
 * Groups static helpers for Myanmar text on a subclass of InputMethodService that overrides none
 * of its methods. Two typefaces load lazily from the app's font assets and stay cached in static
 * fields for the life of the process. The other methods are pure predicates testing one code point
 * against fixed sets in the Myanmar block U+1000–U+109F and Myanmar Extended-A and Extended-B.
 * Several build on others: isShanDependentChar on isDependentChar, acceptsVowelSignAa on
 * isConsonant and isMedialOrTone, isAltVowelSign on isConsonantBase, isLongVowelBase on
 * forcesLongVowel.
 */
package mm.kst.keyboard.myanmar;

import android.content.Context;
import android.graphics.Typeface;
import android.inputmethodservice.InputMethodService;

public class MyanmarInputService extends InputMethodService{
/**
 * Null until getFontH first runs; after that each call returns the same cached Typeface whichever
 * Context is passed.
 */
public static Typeface fontH;
public static Typeface fontJ;
public static Typeface fallbackFont;
public static Typeface zawgyiFont;

	/**
	 * The first call loads fonts/h.ttf through the given context's assets; createFromAsset throws
	 * a RuntimeException when the asset is missing, the field stays null and the next call tries
	 * again.
	 */
	public static Typeface getFontH(Context context){if(MyanmarInputService.fontH==null){MyanmarInputService.fontH=Typeface.createFromAsset(context.getAssets(),"fonts/h.ttf");}return fontH;}
	/**
	 * Same lazy load for fonts/j.ttf into fontJ.
	 */
	public static Typeface getFontJ(Context context){if(MyanmarInputService.fontJ==null){
		MyanmarInputService.fontJ=Typeface.createFromAsset(context.getAssets(),
			"fonts/j.ttf");}return fontJ;}
	/**
	 * Twelve values; isAltVowelSign returns exactly this set, and isConsonantOrSymbol,
	 * isStackableChar and isDependentChar all contain it.
	 */
	public static boolean isConsonantBase(int codePoint){
		return codePoint==0x1000||codePoint==0x1003||codePoint==0x1006||codePoint==0x100F||codePoint==0x1010||codePoint==0x1011||codePoint==0x1018||codePoint==0x101A||codePoint==0x101C||codePoint==0x101E||codePoint==0x101F||codePoint==0x1021;}
	/**
	 * isConsonantBase plus 0x1014 and 0x108F; 0x1014 is true here and false there.
	 */
	public static boolean isConsonantOrSymbol(int codePoint){
		return codePoint==0x1000||codePoint==0x1014||codePoint==0x108F||codePoint==0x1003||codePoint==0x1006||codePoint==0x100F||codePoint==0x1010||codePoint==0x1011||codePoint==0x1018||codePoint==0x101A||codePoint==0x101C||codePoint==0x101E||codePoint==0x101F||codePoint==0x1021;}
	/**
	 * Two ranges plus two single values; 0x1008–0x100D and 0x1020 fall in the gap and belong to
	 * isDigitOrNumeral, so 0x100A is false here and true there.
	 */
	public static boolean isMainLetter(int codePoint){
		return(codePoint>=0x1000&&codePoint<=0x1007)||(codePoint>=0x100E&&codePoint<=0x101F)||codePoint==0x1021||codePoint==0x108F;}
	/**
	 * Holds the values missing from isMainLetter's ranges plus 0x1023, 0x1025, 0x1026, 0x1029 and
	 * 0x1092, which forcesLongVowel also lists.
	 */
	public static boolean isDigitOrNumeral(int codePoint){
		return codePoint==0x1008||codePoint==0x1009||codePoint==0x100A||codePoint==0x100B||codePoint==0x100C||codePoint==0x100D||codePoint==0x1020||codePoint==0x1023||codePoint==0x1025||codePoint==0x1026||codePoint==0x1029||codePoint==0x1092;}
	/**
	 * Shares no value with isConsonantBase; every isMedialOrTone value is also in this set.
	 */
	public static boolean isVowelSign(int codePoint){
		return codePoint==0x1001||codePoint==0x1002||codePoint==0x1004||codePoint==0x1005||codePoint==0x1007||codePoint==0x100E||codePoint==0x1012||codePoint==0x1013||codePoint==0x1015||codePoint==0x1016||codePoint==0x1017||codePoint==0x1019||codePoint==0x101D||codePoint==0x1040||codePoint==0x108F;}
	/**
	 * Seven of isVowelSign's values; acceptsVowelSignAa removes them from isConsonant, but 0x1040
	 * lies outside isConsonant, so only six are excluded there.
	 */
	public static boolean isMedialOrTone(int codePoint){
		return codePoint==0x1001||codePoint==0x1002||codePoint==0x1004||codePoint==0x1012||codePoint==0x1015||codePoint==0x101D||codePoint==0x1040;}

	/**
	 * The whole range 0x1060–0x107C inclusive plus 0x1085: 0x107C returns true, while 0x107D
	 * returns false and is one of isAsatMark's values.
	 */
	public static boolean isShanLetter(int codePoint){
		return codePoint>=0x1060&&codePoint<=0x107C||codePoint==0x1085;}
	/**
	 * Both values also appear in isLowerMedial.
	 */
	public static boolean isAsatMark(int codePoint){
		return codePoint==0x103A||codePoint==0x107D;}
	/**
	 * Gives the same result as isTallMedial for every input: 0x103B plus the range 0x107E–0x1084.
	 */
	public static boolean isMedialSign(int codePoint){
		return codePoint==0x103B||codePoint==0x107E||codePoint==0x107F||codePoint==0x1080||codePoint==0x1081||codePoint==0x1082||codePoint==0x1083||codePoint==0x1084;}
	/**
	 * Covers every isConsonantOrSymbol value, every isVowelSign value except 0x1040, 0x1009,
	 * 0x100A, all of 0x102B–0x1032, 0x1036, 0x1037, 0x1039, 0x103A, 0x103C, 0x103D and part of
	 * isShanLetter's range, so 0x1064 is false here though isShanLetter accepts it.
	 */
	public static boolean isAnyLetterOrMark(int codePoint){
		return codePoint==0x1031||codePoint==0x1039||codePoint==0x102C||codePoint==0x102B||codePoint==0x102F||codePoint==0x1030||codePoint==0x102D||codePoint==0x102E||codePoint==0x1036||codePoint==0x103D||codePoint==0x1037||codePoint==0x103C||codePoint==0x103A||codePoint==0x1000||codePoint==0x1003||codePoint==0x1006||codePoint==0x1010||codePoint==0x100F||codePoint==0x1011||codePoint==0x1018||codePoint==0x101A||codePoint==0x101C||codePoint==0x101E||codePoint==0x101F||codePoint==0x1021||codePoint==0x1001||codePoint==0x1002||codePoint==0x1004||codePoint==0x1005||codePoint==0x1007||codePoint==0x100E||codePoint==0x1012||codePoint==0x1013||codePoint==0x1015||codePoint==0x1016||codePoint==0x1017||codePoint==0x1019||codePoint==0x101D||codePoint==0x1014||codePoint==0x100A||codePoint==0x108F||codePoint==0x1066||codePoint==0x1067||codePoint==0x1071||codePoint==0x1072||codePoint==0x1073||codePoint==0x1074||codePoint==0x1060||codePoint==0x1061||codePoint==0x1062||codePoint==0x1063||codePoint==0x1065||codePoint==0x1068||codePoint==0x1070||codePoint==0x1075||codePoint==0x1076||codePoint==0x1077||codePoint==0x1078||codePoint==0x1079||codePoint==0x107A||codePoint==0x107B||codePoint==0x107C||codePoint==0x1085||codePoint==0x1032||codePoint==0x1009;}
	/**
	 * Mixes main-block, Shan-range and Extended values in no order: all of 0xA9E0–0xA9E4, and from
	 * Extended-A only 0xAA61, 0xAA66–0xAA6A and 0xAA6E.
	 */
	public static boolean isKayahOrExtendedChar(int codePoint){
		return codePoint==0xA9E1||codePoint==0xA9E2||codePoint==0xA9E4||codePoint==0x1079||codePoint==0x1080||codePoint==0xAA66||codePoint==0xAA67||codePoint==0xAA68||codePoint==0xAA69||codePoint==0x1078||codePoint==0x1010||codePoint==0x107C||codePoint==0x1019||codePoint==0x1022||codePoint==0x1015||codePoint==0x1075||codePoint==0x100E||codePoint==0x101D||codePoint==0x1081||codePoint==0xAA61||codePoint==0x107B||codePoint==0xA9E3||codePoint==0x107F||codePoint==0x1077||codePoint==0x101B||codePoint==0x101E||codePoint==0x1004||codePoint==0x107D||codePoint==0x1011||codePoint==0x1076||codePoint==0x101C||codePoint==0x101A||codePoint==0x107A||codePoint==0x107E||codePoint==0xAA6A||codePoint==0xA9E0||codePoint==0xAA6E;}
	/**
	 * U+1000–U+1021 except 0x1008, 0x1009, 0x100B–0x100D and 0x1020, plus 0x1028, 0x103F,
	 * 0x105A–0x105D and 0x106E–0x1070; isShanDependentChar calls it and isSyllableMark contains
	 * all of it.
	 */
	public static boolean isDependentChar(int codePoint){
		return codePoint==0x1000||codePoint==0x103F||codePoint==0x1003||codePoint==0x1006||codePoint==0x1010||codePoint==0x100F||codePoint==0x1011||codePoint==0x1018||codePoint==0x101A||codePoint==0x101B||codePoint==0x101C||codePoint==0x101E||codePoint==0x101F||codePoint==0x1021||codePoint==0x1001||codePoint==0x1002||codePoint==0x1004||codePoint==0x1005||codePoint==0x1007||codePoint==0x100E||codePoint==0x1012||codePoint==0x1013||codePoint==0x1015||codePoint==0x1016||codePoint==0x1017||codePoint==0x1019||codePoint==0x101D||codePoint==0x1014||codePoint==0x105A||codePoint==0x105B||codePoint==0x1028||codePoint==0x105C||codePoint==0x105D||codePoint==0x100A||codePoint==0x106E||codePoint==0x1070||codePoint==0x106F;}
	/**
	 * Equals isDependentChar together with isDigitOrNumeral and 0x1024, written out as one list;
	 * 0x1008 passes through the numeral set, 0x1024 through its own entry.
	 */
	public static boolean isSyllableMark(int codePoint){
		return codePoint==0x1000||codePoint==0x1003||codePoint==0x1006||codePoint==0x100F||codePoint==0x1010||codePoint==0x1011||codePoint==0x1018||codePoint==0x101A||codePoint==0x101C||codePoint==0x101E||codePoint==0x101F||codePoint==0x1021||codePoint==0x1001||codePoint==0x1002||codePoint==0x1004||codePoint==0x1005||codePoint==0x1007||codePoint==0x100E||codePoint==0x1012||codePoint==0x1013||codePoint==0x1015||codePoint==0x1016||codePoint==0x1017||codePoint==0x1019||codePoint==0x101D||codePoint==0x1014||codePoint==0x101B||codePoint==0x1008||codePoint==0x1009||codePoint==0x100A||codePoint==0x100B||codePoint==0x100C||codePoint==0x100D||codePoint==0x1020||codePoint==0x1023||codePoint==0x1025||codePoint==0x1026||codePoint==0x1029||codePoint==0x105A||codePoint==0x105B||codePoint==0x1028||codePoint==0x105C||codePoint==0x105D||codePoint==0x1024||codePoint==0x103F||codePoint==0x1092||codePoint==0x106E||codePoint==0x1070||codePoint==0x106F;}
	/**
	 * isConsonantBase plus 0x1005, 0x1007, 0x100A, 0x1013, 0x1014, 0x1016, 0x1017, 0x1019 and
	 * 0x101B, all of which isDependentChar also accepts.
	 */
	public static boolean isStackableChar(int codePoint){
		return codePoint==0x1000||codePoint==0x1003||codePoint==0x1006||codePoint==0x1010||codePoint==0x100F||codePoint==0x1011||codePoint==0x1018||codePoint==0x101A||codePoint==0x101B||codePoint==0x101C||codePoint==0x101E||codePoint==0x101F||codePoint==0x1021||codePoint==0x1005||codePoint==0x1007||codePoint==0x1013||codePoint==0x1016||codePoint==0x1017||codePoint==0x1019||codePoint==0x1014||codePoint==0x100A;}

	/**
	 * The consonant letters of the Myanmar blocks: U+1000–U+1021, great SA U+103F, the Pali, Mon,
	 * Karen, Shan and Rumai letters, and the consonants of Extended-A and Extended-B.
	 */
	public static boolean isConsonant(int codePoint){
		// The gaps matter: 0x1022 and 0xAA70 return false, while 0x1021 and 0xAA71 return true.
		return(codePoint>=0x1000&&codePoint<=0x1021)||codePoint==0x103F||codePoint==0x1050||codePoint==0x1051||(codePoint>=0x105A&&codePoint<=0x105D)||codePoint==0x1061||codePoint==0x1065||codePoint==0x1066||(codePoint>=0x106E&&codePoint<=0x1070)||(codePoint>=0x1075&&codePoint<=0x1081)||codePoint==0x108E||(codePoint>=0xA9E0&&codePoint<=0xA9E4)||(codePoint>=0xA9E7&&codePoint<=0xA9EF)||(codePoint>=0xA9FA&&codePoint<=0xA9FE)||(codePoint>=0xAA60&&codePoint<=0xAA6F)||(codePoint>=0xAA71&&codePoint<=0xAA76)||codePoint==0xAA7A;}
	/**
	 * isDependentChar plus the Shan letters: Shan A U+1022 and U+1075–U+1081 (KA to HA).
	 */
	public static boolean isShanDependentChar(int codePoint){
		// 0x1075 is false for isDependentChar but falls in the range here, so it returns true.
		return isDependentChar(codePoint)||codePoint==0x1022||(codePoint>=0x1075&&codePoint<=0x1081);}
	/**
	 * Consonants written with the round vowel sign AA U+102C: every consonant except those that
	 * take tall AA U+102B (KHA, GA, NGA, DA, PA, WA; see isMedialOrTone).
	 */
	public static boolean acceptsVowelSignAa(int codePoint){
		// 0x1000 returns true; 0x1001 is a consonant but in isMedialOrTone, so it returns false.
		return isConsonant(codePoint)&&!isMedialOrTone(codePoint);}
	/**
	 * Zawgyi: the wide consonants, under which a stacked letter takes its shifted form
	 * (U+1072, U+1074, U+1067).
	 */
	public static boolean isAltVowelSign(int codePoint){
		// Delegates, so it answers exactly as isConsonantBase does for every code point.
		return isConsonantBase(codePoint);}
	/**
	 * Zawgyi: the narrow consonants, under which a stacked letter takes its plain form
	 * (U+1071, U+1073, U+1066).
	 */
	public static boolean isAltMedialOrTone(int codePoint){
		// Shares no value with isAltVowelSign, so no base counts as both wide and narrow; the set
		// is isVowelSign less 0x1040 plus 0x1014, 0x101B and 0x1090.
		return codePoint==0x1001||codePoint==0x1002||codePoint==0x1004||codePoint==0x1005||codePoint==0x1007||codePoint==0x100E||codePoint==0x1012||codePoint==0x1013||codePoint==0x1014||codePoint==0x1015||codePoint==0x1016||codePoint==0x1017||codePoint==0x1019||codePoint==0x101B||codePoint==0x101D||codePoint==0x108F||codePoint==0x1090;}
	/**
	 * Zawgyi: letters with a tail below the line (TTA, TTHA, DDA, LLA and the stacked ligatures
	 * U+106E, U+106F, U+1091, U+1092, U+1097); vowel signs U and UU under them take the long forms
	 * U+1033 and U+1034.
	 */
	public static boolean forcesLongVowel(int codePoint){
		// 0x1092 is also listed in isDigitOrNumeral and isSyllableMark.
		return codePoint==0x100B||codePoint==0x100C||codePoint==0x100D||codePoint==0x1020||codePoint==0x106E||codePoint==0x106F||codePoint==0x1091||codePoint==0x1092||codePoint==0x1097;}
	/**
	 * Zawgyi: a consonant letter that carries a lower medial, i.e. U+1000–U+1021 less the tailed
	 * letters of forcesLongVowel.
	 */
	public static boolean isLongVowelBase(int codePoint){
		// 0x1000 returns true; 0x100B is in range but tailed, so false; 0x1022 is out of range, so
		// false.
		return codePoint>=0x1000&&codePoint<=0x1021&&!forcesLongVowel(codePoint);}
	/**
	 * Zawgyi: medials written under the consonant: YA U+103A and its short form U+107D, HA U+103D,
	 * WA+HA U+108A.
	 */
	public static boolean isLowerMedial(int codePoint){
		return codePoint==0x103A||codePoint==0x107D||codePoint==0x103D||codePoint==0x108A;}
	/**
	 * Zawgyi: the stacked (subjoined) consonants U+1060–U+1069, U+106C, U+106D, U+1070–U+107C,
	 * U+1085, U+1093 and U+1096.
	 */
	public static boolean isStackedMedial(int codePoint){
		// 0x106A, 0x106B, 0x106E and 0x106F lie in isShanLetter's range but are rejected here,
		// while 0x1093 and 0x1096 lie outside that range and are accepted.
		return(codePoint>=0x1060&&codePoint<=0x1069)||codePoint==0x106C||codePoint==0x106D||(codePoint>=0x1070&&codePoint<=0x107C)||codePoint==0x1085||codePoint==0x1093||codePoint==0x1096;}
	/**
	 * Zawgyi: the medial RA forms U+103B and U+107E–U+1084, which reach below the line.
	 */
	public static boolean isTallMedial(int codePoint){
		// 0x107D, just below the range, returns false.
		return codePoint==0x103B||(codePoint>=0x107E&&codePoint<=0x1084);}

}
