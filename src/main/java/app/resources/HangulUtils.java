package app.resources;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The maps are raw HashMaps, so the casts on their lookups are unchecked.
 */
@SuppressWarnings("unchecked")
public final class HangulUtils {
    /**
     * Order matters: the position in this list is the initial index, 0 to 18, used by the syllable
     * formula, so entries must not be reordered or inserted.
     */
    public static final List<Character> initials= Arrays.asList('ㄱ', 'ㄲ', 'ㄴ', 'ㄷ', 'ㄸ', 'ㄹ', 'ㅁ',
            'ㅂ', 'ㅃ',
            'ㅅ', 'ㅆ', 'ㅇ', 'ㅈ', 'ㅉ',
            'ㅊ', 'ㅋ', 'ㅌ', 'ㅍ', 'ㅎ');

    /**
     * Also ordered by syllable index, 0 to 20, with ㅏ at 0 and ㅣ at 20.
     */
    public static final List<Character> medials = Arrays.asList(/* a */'ㅏ',/* ae */'ㅐ',
            /* ya */'ㅑ',
            /* yae */'ㅒ',
            /* eo */'ㅓ',
            /* e */'ㅔ',
            /* yeo */'ㅕ',
            /* ye */'ㅖ',
            /* o */'ㅗ',
            /* wa */'ㅘ',
            /* wae */'ㅙ',
            /* oe */'ㅚ',
            /* yo */'ㅛ',
            /* u */'ㅜ',
            /* weo */'ㅝ',
            /* we */'ㅞ',
            /* wi */'ㅟ',
            /* yu */'ㅠ',
            /* eu */'ㅡ',
            /* yi */'ㅢ',
            /* i */'ㅣ');

    /**
     * Holds the 27 finals. List index n stands for syllable final index n + 1, because final index
     * 0 means the syllable has no final.
     */
    public static final List<Character> finals =Arrays.asList(/* k */'ㄱ',/* k-k */'ㄲ',/* k-s */'ㄳ',/* n */'ㄴ',/* n-j */'ㄵ',/* n-h */'ㄶ',/* t */'ㄷ',
            /* l */'ㄹ',
            /* l-k */'ㄺ',
            /* l-m */'ㄻ',
            /* l-p_b */'ㄼ',
            /* l-s */'ㄽ',
            /* l-t */'ㄾ',
            /* l-p_h */'ㄿ',
            /* l-h */'ㅀ',
            /* m */'ㅁ',
            /* p */'ㅂ',
            /* p-s */'ㅄ',
            /* s */'ㅅ',
            /* s-s */'ㅆ',
            /* ng */'ㅇ',
            /* j */'ㅈ',
            /* ch */'ㅊ',
            /* k_h */'ㅋ',
            /* t_h */'ㅌ',
            /* p_h */'ㅍ',
            /* h */'ㅎ');

    /**
     * Keys are compound jamo Characters, and values are the two-jamo Strings they split into.
     */
    public static final HashMap compoundToPair;

    /**
     * Inverse of compoundToPair, keyed by the two-jamo String. It is filled from compoundToPair in
     * the static block, so new pairs go only there.
     */
    public static final HashMap pairToCompound;

    static {
        compoundToPair = new HashMap();
        pairToCompound = new HashMap();
        compoundToPair.put('ㅘ', "ㅗㅏ");
        compoundToPair.put('ㅙ', "ㅗㅐ");
        compoundToPair.put('ㅚ', "ㅗㅣ");
        compoundToPair.put('ㅝ', "ㅜㅓ");
        compoundToPair.put('ㅞ', "ㅜㅔ");
        compoundToPair.put('ㅟ', "ㅜㅣ");
        compoundToPair.put('ㅢ', "ㅡㅣ");
        compoundToPair.put('ㄵ', "ㄴㅈ");
        compoundToPair.put('ㄺ', "ㄹㄱ");
        compoundToPair.put('ㄻ', "ㄹㅁ");
        compoundToPair.put('ㄼ', "ㄹㅂ");
        compoundToPair.put('ㄽ', "ㄹㅅ");
        compoundToPair.put('ㄾ', "ㄹㅌ");
        compoundToPair.put('ㄿ', "ㄹㅍ");
        compoundToPair.put('ㅀ', "ㄹㅎ");
        compoundToPair.put('ㅄ', "ㅂㅅ");

        // Each value is a distinct String, so the inverse holds exactly one entry per compound.
        for (Object object : compoundToPair.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            pairToCompound.put(entry.getValue(), entry.getKey());
        }
    }

    /**
     * Composes a sequence of jamo into Korean syllables where possible; jamo that do not form a
     * syllable are kept as they are.
     *
     * @param jamoArray The jamo sequence to compose.
     * @return The composed characters.
     */
    public static char[] composeJamo(char[] jamoArray) {

        // 1st pass: merge jamo pairs into compound jamo
        StringBuilder combinedJamoBuffer = new StringBuilder();
        // Only pairs listed in compoundToPair are merged. The look-ahead keeps a pair apart when
        // its second jamo opens the next syllable, as in ㄹ ㄱ ㅏ.
        for (int i = 0; i < jamoArray.length; i++) {
            char currentJamo = jamoArray[i];
            if (i < jamoArray.length - 1) {
                char nextJamo = jamoArray[i + 1];
                String pair = String.valueOf(currentJamo) + String.valueOf(nextJamo);
                // We need to check:
                // 1. There's a pair
                // 2. There's no 3rd jamo
                // 3. If there's a 3rd jamo, it's not a medial
                boolean shouldSquash = pairToCompound.containsKey(pair) && (
                        i >= jamoArray.length - 2 || !medials.contains(jamoArray[i + 2])
                );
                if (shouldSquash) {
                    Character combinedJamo = (Character) pairToCompound.get(pair);
                    combinedJamoBuffer.append(combinedJamo);
                    // Skips the second jamo of the merged pair.
                    i += 1; // advance iterator
                } else {
                    combinedJamoBuffer.append(currentJamo);
                }
            } else {
                combinedJamoBuffer.append(currentJamo);
            }
        }
        char[] combinedJamo = combinedJamoBuffer.toString().toCharArray();

        // 2nd pass: find syllables
        StringBuilder koreanComposedBuffer = new StringBuilder();
        int i = 0;
        // The loop also runs with i equal to the length, so the else branch below copies a single
        // leftover jamo, or nothing, and ends the loop.
        while (i <= combinedJamo.length) {
            int remainingCodePointCount = combinedJamo.length - i;
            int lengthToEat = 0; // stays 0 when fewer than two jamo remain

            // A third jamo becomes a final only if it can be one and the jamo after it is not a
            // vowel. In ㄱ ㅏ ㄴ ㅏ the ㄴ opens the next syllable, giving 가나.
            if (remainingCodePointCount > 2) {
                // three when the third jamo is a final that does not start the next syllable
                if (finals.contains(combinedJamo[i + 2]) &&
                        (remainingCodePointCount <= 3 || !medials.contains(combinedJamo[i + 3]))) {
                    lengthToEat = 3;
                } else {
                    lengthToEat = 2;
                }
            } else if (remainingCodePointCount == 2) {
                lengthToEat = 2;
            }

            if (lengthToEat != 0) {
                // map current syllables into a Korean char
                char composed = 0;
                int matchedLength = i + lengthToEat;

                if (matchedLength - i == 2 || matchedLength - i == 3) {
                    int syllableIndex1 = initials.indexOf(combinedJamo[i]);
                    int syllableIndex2 = medials.indexOf(combinedJamo[i + 1]);

                    // composed stays 0 when the first jamo is not an initial or the second is not
                    // a medial. 0 is never a syllable, since syllables start at 0xAC00.
                    if (syllableIndex1 != -1 && syllableIndex2 != -1) {
                        // syllable = 0xAC00 + (initial * 21 + medial) * 28 + final
                        if (matchedLength - i == 3) {
                            // The 1 + shifts the list index because final 0 means none. The third
                            // jamo was already checked against finals, so this is 1 to 27.
                            int syllableIndex3 = 1 + finals.indexOf(combinedJamo[i + 2]);
                            if (syllableIndex3 == -1) {
                                composed = 0;
                            } else {
                                // Example 한: ㅎ is 18, ㅏ is 0, and ㄴ is list index 3, so final 4.
                                // That gives 44032 + (18 * 21 + 0) * 28 + 4 = 54620, which is
                                // U+D55C.
                                composed = (char) (syllableIndex2 * 28 + (syllableIndex1 * 21 * 28 + 44032) + syllableIndex3);
                            }
                        } else {
                            // Example 가: ㄱ 0 and ㅏ 0 with no final give 44032, which is U+AC00.
                            composed = (char) (syllableIndex2 * 28 + (syllableIndex1 * 21 * 28 + 44032));
                        }
                    }
                }

                if (composed != 0) {
                    koreanComposedBuffer.append(composed);
                } else {
                    // The first jamo formed no syllable, so it alone is copied as it is and i moves
                    // past it only, letting the jamo after it start a syllable.
                    lengthToEat = 1;
                    for (int offset = 0; offset < lengthToEat; offset++) {
                        koreanComposedBuffer.append(combinedJamo[i + offset]);
                    }
                }
                i += lengthToEat; // advance iterator
            } else {
                // Fewer than two jamo remain, so copy them unchanged and stop.
                for (int j = i; j < combinedJamo.length; j++) {
                    koreanComposedBuffer.append(combinedJamo[j]);
                }
                break;
            }
        }
        return koreanComposedBuffer.toString().toCharArray();
    }

    /**
     * Checks if the given code point is one of the listed compatibility jamo.
     *
     * @param c The code point to check.
     * @return true if the code point is one of the listed compatibility jamo, false otherwise.
     */
    public static boolean isCompatibilityJamo(int c) {
        // Only the code points listed count; other code points in the same block return false.
        return c == 0x3131 || c == 0x3134 || c == 0x3137 || c == 0x3139 || c == 0x3141 || c == 0x3142 ||
                c == 0x3145 || c == 0x3147 || c == 0x3148 || c == 0x314A || c == 0x314B || c == 0x314C ||
                c == 0x314D || c == 0x314E || c == 0x3132 || c == 0x3138 || c == 0x3143 || c == 0x3146 ||
                c == 0x3149 || c == 0x314F || c == 0x3150 || c == 0x3151 || c == 0x3153 || c == 0x3154 ||
                c == 0x3155 || c == 0x3157 || c == 0x315B || c == 0x315C || c == 0x3160 || c == 0x3161 ||
                c == 0x3163;
    }

    /**
     * Checks if the given code point is a Hangul syllable.
     *
     * @param c The code point to check.
     * @return true if the code point is a Hangul syllable, false otherwise.
     */
    public static boolean isHangulSyllable(int c) {
        // 0xAC00 to 0xD7A3 spans 11172 = 19 * 21 * 28 syllables, one for each initial, medial and
        // final combination.
        return '\uac00' <= c && c <= '\ud7a3';
    }

    /**
     * Decomposes a Hangul syllable into its constituent jamos, splitting compound vowels and finals.
     *
     * @param c The Hangul syllable character to decompose.
     * @return A character array containing the constituent jamos, or an empty array if the input is not a Hangul syllable.
     */
    public static char[] decomposeSyllable(char c) {
        char[] jamoArray;
        if (isHangulSyllable(c)) {
            // Reverses the composing formula. For 한, 54620 gives offset 10588. 10588 % 28 = 4 (ㄴ),
            // 10588 / 28 = 378, 378 % 21 = 0 (ㅏ), and 378 / 21 = 18 (ㅎ).
            int syllableOffset = c - 44032;
            int finalIndex = syllableOffset % 28;
            int medialIndex = syllableOffset / 28 % 21;
            int initialIndex = syllableOffset / 28 / 21 % 19;
            // Final 0 means no final, so only two jamo come back. Otherwise final index n is
            // finals.get(n - 1).
            if (finalIndex == 0) {
                jamoArray = new char[]{initials.get(initialIndex), medials.get(medialIndex)};
            } else {
                jamoArray = new char[]{initials.get(initialIndex), medials.get(medialIndex), finals.get(finalIndex - 1)};
            }
        } else {
            // A non-syllable yields an empty array, not the character itself.
            return new char[0];
        }

        StringBuilder decomposedBuffer = new StringBuilder();
        for (char jamo : jamoArray) {
            // Splits the same compounds as compoundToPair, so keep the two in step. ㄳ and ㄶ are in
            // neither and stay whole.
            switch (jamo) {
                case 'ㅘ':
                    decomposedBuffer.append('ㅗ');
                    decomposedBuffer.append('ㅏ');
                    break;
                case 'ㅙ':
                    decomposedBuffer.append('ㅗ');
                    decomposedBuffer.append('ㅐ');
                    break;
                case 'ㅚ':
                    decomposedBuffer.append('ㅗ');
                    decomposedBuffer.append('ㅣ');
                    break;
                case 'ㅝ':
                    decomposedBuffer.append('ㅜ');
                    decomposedBuffer.append('ㅓ');
                    break;
                case 'ㅞ':
                    decomposedBuffer.append('ㅜ');
                    decomposedBuffer.append('ㅔ');
                    break;
                case 'ㅟ':
                    decomposedBuffer.append('ㅜ');
                    decomposedBuffer.append('ㅣ');
                    break;
                case 'ㅢ':
                    decomposedBuffer.append('ㅡ');
                    decomposedBuffer.append('ㅣ');
                    break;
                case 'ㄵ':
                    decomposedBuffer.append('ㄴ');
                    decomposedBuffer.append('ㅈ');
                    break;
                case 'ㄺ':
                    decomposedBuffer.append('ㄹ');
                    decomposedBuffer.append('ㄱ');
                    break;
                case 'ㄻ':
                    decomposedBuffer.append('ㄹ');
                    decomposedBuffer.append('ㅁ');
                    break;
                case 'ㄼ':
                    decomposedBuffer.append('ㄹ');
                    decomposedBuffer.append('ㅂ');
                    break;
                case 'ㄽ':
                    decomposedBuffer.append('ㄹ');
                    decomposedBuffer.append('ㅅ');
                    break;
                case 'ㄾ':
                    decomposedBuffer.append('ㄹ');
                    decomposedBuffer.append('ㅌ');
                    break;
                case 'ㄿ':
                    decomposedBuffer.append('ㄹ');
                    decomposedBuffer.append('ㅍ');
                    break;
                case 'ㅀ':
                    decomposedBuffer.append('ㄹ');
                    decomposedBuffer.append('ㅎ');
                    break;
                case 'ㅄ':
                    decomposedBuffer.append('ㅂ');
                    decomposedBuffer.append('ㅅ');
                    break;
                default:
                    decomposedBuffer.append(jamo);
                    break;
            }
        }
        return decomposedBuffer.toString().toCharArray();
    }

}
