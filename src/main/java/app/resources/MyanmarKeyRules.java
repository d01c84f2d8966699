package app.resources;

import androidx.annotation.NonNull;

import composing.ComposingEntries;
import composing.KeyStateUtil;
import mm.kst.keyboard.myanmar.MyanmarInputService;
import composing.ComposingState;

/**
 * Rewrites the tail of the composing buffer for Myanmar key sequences.
 */
public final class MyanmarKeyRules {

    /**
     * Merges the value read through codesFromEnd(state, 2) with code using combine, then writes the merged
     * chars back in place of the entries it removes. Does nothing when the state has fewer than
     * two entries.
     */
    public static void inputChar(@NonNull ComposingState state, int code) {

        // The size test guards the codesFromEnd(state, 2) read, so with zero or one entry nothing
        // is read or changed. Only element [0] of the returned codes is used. Both (char) casts
        // keep the low 16 bits of their int, so a value above 65535 reaches combine as a different
        // char.
        if (state.size() >= 2) {
            char ch = (char) ComposingEntries.codesFromEnd(state, 2)[0];
            // combine returns the recomposed chars for the earlier value plus the new one. Its
            // length, not the inputs, decides how many entries the loop below writes, so the
            // result can hold fewer or more chars than the two merged.
            char[] newChars = combine(ch, (char) code);

            state.deleteLast(); // last char

            // The second deletion is folded into the first loop pass, so the earlier entry is
            // removed just before newChars[0] is added. With n returned chars the net size change
            // is n minus 2: for example two chars back leave the size as it was, and one char back
            // shrinks it by one. If combine returned an empty array the body would never run and
            // only the single deletion above would take effect.
            for (int i = 0; i < newChars.length; i++) {

                if (i == 0) {
                    state.deleteLast();
                }

                // Each char goes in both as the code and, widened to int, as the only element of
                // the entry's codes array, so later reads through codesFromEnd see the merged
                // value at [0].
                state.add(newChars[i], new int[]{newChars[i]});

            }

        }
    }

    /**
     * Expands three key codes into fixed runs; any other code leaves the state unchanged. Code
     * 90002 swaps one entry for three, so the size grows by two. Codes 90000 and 90006 differ only
     * in the third value written, 4108 against 4109, and both first look for the 8204 and 4145
     * pair that handleConsonantSequence writes for 4145. handleSequenceTail carries the same three
     * branches with the same output, so a change here has to be made there as well to keep the two
     * paths in step.
     */
    public static void handleSpecialCode(@NonNull ComposingState state, int code) {

        // No tail value is read, so the result does not depend on what came before. Example: a
        // state of size 4 ends at size 6, its final three values 4100, 4154 and 4153.
        if (code == 90002) {
            state.deleteLast();
            state.add(4100, new int[]{4100});
            state.add(4154, new int[]{4154});
            state.add(4153, new int[]{4153});
        } else if (code == 90000) {
            // The size() >= 3 test comes first in the && chain, so neither tail read runs with
            // fewer than three entries. When the joiner pair is present the rebuilt run must end
            // in 4145 again; otherwise the 4145 would be lost by the plain deletion used in the
            // else branch.
            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && ComposingEntries.codesFromEnd(state, 3)[0] == 8204) {

                // Which entries removeJoiner drops is decided in KeyStateUtil. The four adds then
                // place 4111, 4153 and 4108 ahead of 4145, keeping 4145 as the final value just as
                // it was before the key arrived.
                KeyStateUtil.removeJoiner(state);

                state.add(4111, new int[]{4111});
                state.add(4153, new int[]{4153});
                state.add(4108, new int[]{4108});
                state.add(4145, new int[]{4145});

            } else {
                // Fallback for every state without the joiner pair, including states of one or two
                // entries. One entry is replaced by three, growing the size by two, and no 4145 is
                // written. Example: size 1 becomes size 3 ending 4111, 4153, 4108.
                state.deleteLast();
                state.add(4111, new int[]{4111});
                state.add(4153, new int[]{4153});
                state.add(4108, new int[]{4108});
            }
        } else if (code == 90006) {

            // Same test and same shape as the 90000 branch above; only the third code written
            // differs, 4109 in place of 4108, in both the joiner and the fallback form.
            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && ComposingEntries.codesFromEnd(state, 3)[0] == 8204) {

                KeyStateUtil.removeJoiner(state);

                state.add(4111, new int[]{4111});
                state.add(4153, new int[]{4153});
                state.add(4109, new int[]{4109});
                state.add(4145, new int[]{4145});

            } else {
                state.deleteLast();
                state.add(4111, new int[]{4111});
                state.add(4153, new int[]{4153});
                state.add(4109, new int[]{4109});
            }
        }

    }

    /**
     * Each of the ten codes from 900010 to 900019 replaces the last entry with a fixed run of two,
     * three or four codes; any other code, including the 9000x codes handled by the other methods,
     * leaves the state alone. No branch reads the tail, so the output is the same whatever was
     * typed before, and the size grows by one less than the run length.
     */
    public static void handleMultiKeyCode(@NonNull ComposingState state, int code) {

        if (code == 900010) {
            // deleteLast runs before the adds, so the run takes the place of the last entry
            // instead of following it. Example: size 5 before, size 6 after, with 4114 and 4154 as
            // the final two values.
            state.deleteLast();

            state.add(4114, new int[]{4114});
            state.add(4154, new int[]{4154});

        } else if (code == 900011) {
            state.deleteLast();

            state.add(4121, new int[]{4121});
            state.add(4154, new int[]{4154});

        } else if (code == 900012) {
            // Four-code run, so the size grows by three: a state of size 2 becomes size 5, ending
            // 4124, 4146, 4195, 4154.
            state.deleteLast();

            state.add(4124, new int[]{4124});
            state.add(4146, new int[]{4146});
            state.add(4195, new int[]{4195});
            state.add(4154, new int[]{4154});

        } else if (code == 900013) {
            state.deleteLast();

            state.add(4121, new int[]{4121});
            state.add(4152, new int[]{4152});

        } else if (code == 900014) {
            state.deleteLast();

            state.add(4135, new int[]{4135});
            state.add(4139, new int[]{4139});

        } else if (code == 900015) {
            state.deleteLast();

            state.add(4140, new int[]{4140});
            state.add(4154, new int[]{4154});

        } else if (code == 900016) {
            state.deleteLast();

            state.add(4121, new int[]{4121});
            state.add(4151, new int[]{4151});
            state.add(4194, new int[]{4194});
            state.add(4154, new int[]{4154});

        } else if (code == 900017) {
            state.deleteLast();

            state.add(4124, new int[]{4124});
            state.add(4142, new int[]{4142});
            state.add(4196, new int[]{4196});

        } else if (code == 900018) {
            state.deleteLast();

            state.add(4194, new int[]{4194});
            state.add(4154, new int[]{4154});

        } else if (code == 900019) {
            state.deleteLast();

            state.add(4195, new int[]{4195});
            state.add(4154, new int[]{4154});

        }
    }

    /**
     * Applies reordering rules chosen by code. 4145 and 4228 insert the 8204 marker; 4156 and 4155
     * move ahead of a trailing 4145, 4228 or vowel value when a consonant base precedes it; 4157
     * tries rules over three, four and five trailing values; a list of 37 codes moves ahead of a
     * 4145 or 4228 that follows 8204; and 4141, 4142 or 4147 move ahead of a trailing 4143 or
     * 4144. Consonant tests here use MyanmarInputService.isConsonantBase, while the guessing
     * branch of handleSequenceTail uses isConsonant.
     */
    public static void handleConsonantSequence(@NonNull ComposingState state, int code) {

        // 4145 and 4228 each replace one entry with 8204 followed by the code, so the size grows
        // by one. Other branches here and in handleSequenceTail test codesFromEnd(state, 3)[0] against 8204
        // together with a 4145 or 4228.
        if (code == 4145) {
            state.deleteLast();
            state.add(8204, new int[]{8204});
            state.add(4145, new int[]{4145});
        } else if (code == 4228) {
            // Mirror of the 4145 branch for 4228. The resulting 8204 and 4228 pair is what the
            // joiner rules of the 4157 branch and the 37-code rule below test for, so both inserts
            // must keep 8204 directly before the code.
            state.deleteLast();
            state.add(8204, new int[]{8204});
            state.add(4228, new int[]{4228});
        } else if (code == 4156) {

            // Needs three entries; with fewer, 4156 changes nothing. In both cases two entries are
            // deleted and two added, so the size stays the same, and code ends up ahead of the
            // 4145 or 4228 that was read at codesFromSize(state, -2). Example: a consonant base at
            // codesFromEnd(state, 3) and 4145 at codesFromSize(state, -2) leave 4156 then 4145 as
            // the final two values. Any other value pair leaves the state as it was.
            if (state.size() >= 3) {
                int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                int[] prev = ComposingEntries.codesFromSize(state, -2);
                if (MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4145) {
                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(4145, new int[]{4145});
                } else if (MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4228) {
                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(4228, new int[]{4228});
                }
            }

        } else if (code == 4157) {

            // First of three stages that run one after another, not as alternatives. Each later
            // stage re-reads the tail, so a rewrite here can enable or block the four- and
            // five-value rules below within the same call. In this stage prev comes from
            // codesFromSize(state, -2) and prev2 from codesFromSize(state, -3).
            if (state.size() >= 3) {

                int[] prev = ComposingEntries.codesFromSize(state, -2);
                int[] prev2 = ComposingEntries.codesFromSize(state, -3);

                // Twelve alternatives, each pairing a consonant base or 4156 at prev2 with one
                // value at prev. All of them delete two entries and add code then prev[0], so code
                // moves ahead of that value and the size is unchanged. Example: a consonant base
                // at prev2 with prev[0] equal to 4143 leaves 4157 then 4143 as the final two
                // values.
                if (prev2[0] == 4156 && prev[0] == 4144
                        || prev2[0] == 4156 && prev[0] == 4143
                        || MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4145
                        || MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4228
                        || MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4141
                        || MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4142
                        || prev2[0] == 4156 && prev[0] == 4141
                        || prev2[0] == 4156 && prev[0] == 4142
                        || MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4150
                        || MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4146
                        || MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4143
                        || MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4144) {

                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(prev[0], new int[]{prev[0]});

                } else if (prev2[0] == 4156 && prev[0] == 4145
                        || prev2[0] == 4155 && prev[0] == 4145) {

                    // Here 4156 or 4155 sits at prev2 and the 4145 arrived through the joiner
                    // path. After removeJoiner, prev2[0], code and 4145 are added in that order,
                    // so code lands between the saved prev2 value and the 4145, which stays last.
                    KeyStateUtil.removeJoiner(state);

                    state.add(prev2[0], new int[]{prev2[0]});
                    state.add(code, new int[]{code});
                    state.add(4145, new int[]{4145});

                } else if (prev2[0] == 4156 && prev[0] == 4228
                        || prev2[0] == 4155 && prev[0] == 4228) {

                    // Same rebuild as the branch above with 4228 as the value kept last; it needs
                    // 4156 or 4155 at prev2 just as the 4145 form does.
                    KeyStateUtil.removeJoiner(state);

                    state.add(prev2[0], new int[]{prev2[0]});
                    state.add(code, new int[]{code});
                    state.add(4228, new int[]{4228});

                }

            }

            // Second stage, for four or more entries. Every group below rebuilds through
            // removeJoiner and writes code first, followed by the pair it matched, so a tail
            // ending prev2, prev becomes code, prev2, prev. Example: prev3 equal to 4156, prev2 to
            // 4145 and prev to 4143 ends as 4157, 4145, 4143. The first two groups accept 4156 at
            // prev3 with 4145, 4228, 4141 or 4142, or a consonant base with 4141 or 4142.
            if (state.size() >= 4) {

                int[] prev3 = ComposingEntries.codesFromEnd(state, 4);
                int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                int[] prev = ComposingEntries.codesFromSize(state, -2);

                if (prev2[0] == 4145 && prev[0] == 4143 && prev3[0] == 4156
                        || prev2[0] == 4228 && prev[0] == 4143 && prev3[0] == 4156
                        || prev2[0] == 4141 && prev[0] == 4143 && prev3[0] == 4156
                        || prev2[0] == 4142 && prev[0] == 4143 && prev3[0] == 4156
                        || MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4141 && prev[0] == 4143
                        || MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4142 && prev[0] == 4143) {

                    KeyStateUtil.removeJoiner(state);

                    state.add(code, new int[]{code});
                    state.add(prev2[0], new int[]{prev2[0]});
                    state.add(4143, new int[]{4143});

                } else if (prev2[0] == 4145 && prev[0] == 4144 && prev3[0] == 4156
                        || prev2[0] == 4228 && prev[0] == 4144 && prev3[0] == 4156
                        || prev2[0] == 4141 && prev[0] == 4144 && prev3[0] == 4156
                        || prev2[0] == 4142 && prev[0] == 4144 && prev3[0] == 4156
                        || MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4141 && prev[0] == 4144
                        || MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4142 && prev[0] == 4144) {

                    KeyStateUtil.removeJoiner(state);

                    state.add(code, new int[]{code});
                    state.add(prev2[0], new int[]{prev2[0]});
                    state.add(4144, new int[]{4144});

                } else if (MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4145 && prev[0] == 4141
                        || prev3[0] == 4156 && prev2[0] == 4145 && prev[0] == 4141) {

                    // 4145 or 4228 followed by 4141 gives code, 4145 or 4228, then 4141. These and
                    // the 4142 groups below accept either a consonant base or 4156 at prev3; the
                    // two 4150 groups accept only a consonant base.
                    KeyStateUtil.removeJoiner(state);
                    state.add(code, new int[]{code});
                    state.add(4145, new int[]{4145});
                    state.add(4141, new int[]{4141});

                } else if (MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4228 && prev[0] == 4141
                        || prev3[0] == 4156 && prev2[0] == 4228 && prev[0] == 4141) {

                    KeyStateUtil.removeJoiner(state);
                    state.add(code, new int[]{code});
                    state.add(4228, new int[]{4228});
                    state.add(4141, new int[]{4141});

                } else if (MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4145 && prev[0] == 4150) {

                    KeyStateUtil.removeJoiner(state);
                    state.add(code, new int[]{code});
                    state.add(4145, new int[]{4145});
                    state.add(4150, new int[]{4150});

                } else if (MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4228 && prev[0] == 4150) {

                    KeyStateUtil.removeJoiner(state);
                    state.add(code, new int[]{code});
                    state.add(4228, new int[]{4228});
                    state.add(4150, new int[]{4150});

                } else if (MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4145 && prev[0] == 4142
                        || prev3[0] == 4156 && prev2[0] == 4145 && prev[0] == 4142) {

                    KeyStateUtil.removeJoiner(state);
                    state.add(code, new int[]{code});
                    state.add(4145, new int[]{4145});
                    state.add(4142, new int[]{4142});

                } else if (MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4228 && prev[0] == 4142
                        || prev3[0] == 4156 && prev2[0] == 4228 && prev[0] == 4142) {

                    KeyStateUtil.removeJoiner(state);
                    state.add(code, new int[]{code});
                    state.add(4228, new int[]{4228});
                    state.add(4142, new int[]{4142});

                } else if (MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4143 && prev[0] == 4150
                        || MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4144 && prev[0] == 4150) {

                    // Here the vowel at prev2, 4143 or 4144, is kept as written, so code goes in
                    // front of it and 4150 stays last. Example: consonant base, 4144, 4150 ends as
                    // 4157, 4144, 4150.
                    KeyStateUtil.removeJoiner(state);
                    state.add(code, new int[]{code});
                    state.add(prev2[0], new int[]{prev2[0]});
                    state.add(4150, new int[]{4150});

                }

            }

            // Third stage, for five or more entries, reading back to codesFromEnd(state, 5). Each
            // branch deletes four entries and adds four, so the size is unchanged, and writes
            // code, then 4145 or 4228, then prev2[0], then the trailing 4143 or 4144. Example:
            // prev4 equal to 4156, prev3 to 4145, prev2 to 4141 and prev to 4143 leaves 4157,
            // 4145, 4141, 4143 as the final four values.
            if (state.size() >= 5) {

                int[] prev3 = ComposingEntries.codesFromEnd(state, 4);
                int[] prev4 = ComposingEntries.codesFromEnd(state, 5);
                int[] prev = ComposingEntries.codesFromSize(state, -2);
                int[] prev2 = ComposingEntries.codesFromEnd(state, 3);

                if (prev2[0] == 4141 && prev[0] == 4143 && prev3[0] == 4145 && prev4[0] == 4156
                        || prev2[0] == 4142 && prev[0] == 4143 && prev3[0] == 4145 && prev4[0] == 4156) {
                    state.deleteLast(); // last character
                    state.deleteLast();
                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(4145, new int[]{4145});
                    state.add(prev2[0], new int[]{prev2[0]});
                    state.add(4143, new int[]{4143});

                } else if (prev2[0] == 4141 && prev[0] == 4143 && prev3[0] == 4228 && prev4[0] == 4156
                        || prev2[0] == 4142 && prev[0] == 4143 && prev3[0] == 4228 && prev4[0] == 4156) {
                    // Same as the branch above with 4228 in the second slot of the rebuilt four
                    // instead of 4145.
                    state.deleteLast(); // last character
                    state.deleteLast();
                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(4228, new int[]{4228});
                    state.add(prev2[0], new int[]{prev2[0]});
                    state.add(4143, new int[]{4143});

                } else if (prev2[0] == 4141 && prev[0] == 4144 && prev3[0] == 4145 && prev4[0] == 4156
                        || prev2[0] == 4142 && prev[0] == 4144 && prev3[0] == 4145 && prev4[0] == 4156) {
                    // 4144 variants of the two branches above; only the trailing vowel written
                    // last differs, 4144 instead of 4143.
                    state.deleteLast(); // last character
                    state.deleteLast();
                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(4145, new int[]{4145});
                    state.add(prev2[0], new int[]{prev2[0]});
                    state.add(4144, new int[]{4144});

                } else if (prev2[0] == 4141 && prev[0] == 4144 && prev3[0] == 4228 && prev4[0] == 4156
                        || prev2[0] == 4142 && prev[0] == 4144 && prev3[0] == 4228 && prev4[0] == 4156) {
                    state.deleteLast(); // last character
                    state.deleteLast();
                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(4228, new int[]{4228});
                    state.add(prev2[0], new int[]{prev2[0]});
                    state.add(4144, new int[]{4144});

                }
            }

        } else if (code == 4155) {
            // Five alternatives, each requiring a consonant base at codesFromEnd(state, 3); code
            // is written ahead of the 4145, 4228, 4142, 4141 or 4157 found at codesFromSize(state,
            // -2). Two deletions and two adds keep the size. Example: a trailing 4157 ends as 4155
            // then 4157. With fewer than three entries nothing happens.
            if (state.size() >= 3) {
                int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                int[] prev = ComposingEntries.codesFromSize(state, -2);
                if (MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4145) {
                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(4145, new int[]{4145});
                } else if (MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4228) {
                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(4228, new int[]{4228});
                } else if (MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4142) {
                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(4142, new int[]{4142});
                } else if (MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4141) {
                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(4141, new int[]{4141});
                } else if (MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4157) {
                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(4157, new int[]{4157});
                }
            }

        } else if (code != 4141 && code != 4142 && code != 4147) {

            // Reached for any code other than 4145, 4228, 4156, 4157, 4155, 4141, 4142 and 4147.
            // Only the 37 codes listed act, and only with three or more entries; every other code
            // leaves the state as it is.
            if ((code == 43489 || code == 43490 || code == 43492 || code == 4217 || code == 4224 || code == 43622
                    || code == 43623 || code == 43624 || code == 43625 || code == 4216 || code == 4112 || code == 4220
                    || code == 4121 || code == 4130 || code == 4117 || code == 4213 || code == 4110 || code == 4125
                    || code == 4225 || code == 43617 || code == 4219 || code == 43491 || code == 4223 || code == 4215
                    || code == 4123 || code == 4126 || code == 4100 || code == 4221 || code == 4113 || code == 4214
                    || code == 4124 || code == 4122 || code == 4218 || code == 4222 || code == 43626 || code == 43488
                    || code == 43630) && state.size() >= 3) {

                int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                int[] prev = ComposingEntries.codesFromSize(state, -2);

                // Matches the tail the 4145 branch above produces, 8204 before 4145. After
                // removeJoiner, code and 4145 are added, so the typed code takes the place in
                // front of the 4145 and the 4145 stays last. The else-if does the same for 4228.
                if (prev2[0] == 8204 && prev[0] == 4145) {

                    KeyStateUtil.removeJoiner(state);

                    state.add(code, new int[]{code});
                    state.add(4145, new int[]{4145});

                } else if (prev2[0] == 8204 && prev[0] == 4228) {

                    KeyStateUtil.removeJoiner(state);

                    state.add(code, new int[]{code});
                    state.add(4228, new int[]{4228});

                }
            }

        } else {

            // Reached only for 4141, 4142 or 4147. Three stages again run in sequence, each on the
            // tail the previous one left. This first stage moves code ahead of a trailing 4143 or
            // 4144 when prev2 is a consonant base, 4156, 4145 or 4228: two deletions, then code,
            // then prev[0], size unchanged.
            if (state.size() >= 3) {

                int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                int[] prev = ComposingEntries.codesFromSize(state, -2);

                if (MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4143
                        || prev2[0] == 4156 && prev[0] == 4143
                        || prev2[0] == 4145 && prev[0] == 4143
                        || prev2[0] == 4145 && prev[0] == 4144
                        || MyanmarInputService.isConsonantBase(prev2[0]) && prev[0] == 4144
                        || prev2[0] == 4156 && prev[0] == 4144
                        || prev2[0] == 4228 && prev[0] == 4143
                        || prev2[0] == 4228 && prev[0] == 4144) {

                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(prev[0], new int[]{prev[0]});

                }
            }

            // Four-value rules. The first group looks past a 4145 or 4228 to a 4156 at prev3; the
            // 4158 groups rebuild through removeJoiner with 4158 kept ahead of code; the 4155
            // group does the same two-entry swap as the first. Example: consonant base, 4158, 4143
            // at prev3, prev2, prev ends as 4158, code, 4143.
            if (state.size() >= 4) {

                int[] prev3 = ComposingEntries.codesFromEnd(state, 4);
                int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                int[] prev = ComposingEntries.codesFromSize(state, -2);

                if (prev[0] == 4143 && prev2[0] == 4145 && prev3[0] == 4156
                        || prev[0] == 4144 && prev2[0] == 4145 && prev3[0] == 4156
                        || prev[0] == 4143 && prev2[0] == 4228 && prev3[0] == 4156
                        || prev[0] == 4144 && prev2[0] == 4228 && prev3[0] == 4156) {
                    // Only the last two entries are rewritten here; the 4145 or 4228 at prev2 is
                    // not deleted, so code lands between it and the trailing vowel.
                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(prev[0], new int[]{prev[0]});

                } else if (MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4158 && prev[0] == 4143) {
                    KeyStateUtil.removeJoiner(state);
                    state.add(4158, new int[]{4158});
                    state.add(code, new int[]{code});
                    state.add(4143, new int[]{4143});

                } else if (MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4158 && prev[0] == 4144) {
                    KeyStateUtil.removeJoiner(state);
                    state.add(4158, new int[]{4158});
                    state.add(code, new int[]{code});
                    state.add(4144, new int[]{4144});

                } else if (MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4155 && prev[0] == 4143
                        || MyanmarInputService.isConsonantBase(prev3[0]) && prev2[0] == 4155 && prev[0] == 4144) {

                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(prev[0], new int[]{prev[0]});

                }

            }

            // Five-value rules: 4156 at prev4, then 4157 or 4158, then 4145 or 4228, then 4143 or
            // 4144, giving eight alternatives. Only two entries are deleted, so only the final
            // value is reordered: code goes before prev[0] and the size is unchanged.
            if (state.size() >= 5) {
                int[] prev3 = ComposingEntries.codesFromEnd(state, 4);
                int[] prev4 = ComposingEntries.codesFromEnd(state, 5);
                int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                int[] prev = ComposingEntries.codesFromSize(state, -2);

                if (prev[0] == 4144 && prev2[0] == 4145 && prev3[0] == 4157 && prev4[0] == 4156
                        || prev[0] == 4143 && prev2[0] == 4145 && prev3[0] == 4157 && prev4[0] == 4156
                        || prev[0] == 4144 && prev2[0] == 4145 && prev3[0] == 4158 && prev4[0] == 4156
                        || prev[0] == 4143 && prev2[0] == 4145 && prev3[0] == 4158 && prev4[0] == 4156
                        || prev[0] == 4144 && prev2[0] == 4228 && prev3[0] == 4157 && prev4[0] == 4156
                        || prev[0] == 4143 && prev2[0] == 4228 && prev3[0] == 4157 && prev4[0] == 4156
                        || prev[0] == 4144 && prev2[0] == 4228 && prev3[0] == 4158 && prev4[0] == 4156
                        || prev[0] == 4143 && prev2[0] == 4228 && prev3[0] == 4158 && prev4[0] == 4156) {

                    state.deleteLast(); // last character
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(prev[0], new int[]{prev[0]});
                }

            }

        }

    }

    /**
     * Dispatches on code in a single if-else chain, so at most one branch runs per call. The fixed
     * codes, 613500, 900020 to 900044 and the listed codes from 90000 to 90009, expand into set
     * runs whatever isGuessing says. Only when code matches none of them does isGuessing select
     * the reordering rules, which largely follow handleConsonantSequence but test isConsonant
     * instead of isConsonantBase and have no 4228 rules. With isGuessing false and no fixed code
     * matched, nothing changes.
     */
    public static void handleSequenceTail(@NonNull ComposingState state, int code, boolean isGuessing) {

        if (code == 613500) {

            // The last entry is replaced by 4153 and 4186, a net gain of one entry; no tail value
            // is read.
            state.deleteLast(); // remove pattern
            state.add(4153, new int[]{4153});
            state.add(4186, new int[]{4186});

        } else if (code == 900021) {

            // Every branch from 900021 to 900044 has this shape; only the code written after 4153
            // changes. If codesFromSize(state, -2)[0] is 4145 and codesFromEnd(state, 3)[0] is a consonant, two entries
            // become 4153, that code and 4145, keeping 4145 last. Otherwise one entry becomes 4153
            // and that code. Either way the size grows by one. The size() >= 3 test is evaluated
            // first, so the two reads run only with three or more entries.
            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                // Example: size 3 with a consonant at codesFromEnd(state, 3) and 4145 at
                // codesFromSize(state, -2). Two entries go and three come in, so the size becomes
                // 4 with 4153, 4102, 4145 as the final three values.
                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4102, new int[]{4102});
                state.add(4145, new int[]{4145});

            } else {
                // Example of the fallback: a state of size 1 becomes size 2, ending 4153 then
                // 4102.
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4102, new int[]{4102});
            }

        } else if (code == 900022) {

            // From here to 900044 the branches follow the 900021 shape; the value written after
            // 4153 is, in order of key code, 4112, 4116, 4121, 4129, 4117, 4096, 4100, 4126, 4101,
            // 4119, 4114, 4115, 4098, 4118, 4103, 4113, 4097, 4099, 4124, 4120, 4127, 4110 and
            // 4106.
            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4112, new int[]{4112});
                state.add(4145, new int[]{4145});

            } else {
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4112, new int[]{4112});
            }

        } else if (code == 900023) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4116, new int[]{4116});
                state.add(4145, new int[]{4145});

            } else {
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4116, new int[]{4116});
            }

        } else if (code == 900024) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4121, new int[]{4121});
                state.add(4145, new int[]{4145});

            } else {
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4121, new int[]{4121});
            }

        } else if (code == 900025) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4129, new int[]{4129});
                state.add(4145, new int[]{4145});

            } else {
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4129, new int[]{4129});
            }

        } else if (code == 900026) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4117, new int[]{4117});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4117, new int[]{4117});
            }

        } else if (code == 900027) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4096, new int[]{4096});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4096, new int[]{4096});
            }

        } else if (code == 900028) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4100, new int[]{4100});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4100, new int[]{4100});
            }

        } else if (code == 900029) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4126, new int[]{4126});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4126, new int[]{4126});

            }

        } else if (code == 900030) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4101, new int[]{4101});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4101, new int[]{4101});

            }

        } else if (code == 900031) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4119, new int[]{4119});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4119, new int[]{4119});

            }

        } else if (code == 900032) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4114, new int[]{4114});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4114, new int[]{4114});

            }

        } else if (code == 900033) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4115, new int[]{4115});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4115, new int[]{4115});

            }

        } else if (code == 900034) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4098, new int[]{4098});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4098, new int[]{4098});

            }

        } else if (code == 900035) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4118, new int[]{4118});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4118, new int[]{4118});

            }

        } else if (code == 900036) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4103, new int[]{4103});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4103, new int[]{4103});

            }

        } else if (code == 900037) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4113, new int[]{4113});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4113, new int[]{4113});

            }

        } else if (code == 900038) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4097, new int[]{4097});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4097, new int[]{4097});
            }

        } else if (code == 900039) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4099, new int[]{4099});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4099, new int[]{4099});

            }

        } else if (code == 900040) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4124, new int[]{4124});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4124, new int[]{4124});

            }

        } else if (code == 900041) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4120, new int[]{4120});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4120, new int[]{4120});

            }

        } else if (code == 900042) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4127, new int[]{4127});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4127, new int[]{4127});

            }

        } else if (code == 900043) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4110, new int[]{4110});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4110, new int[]{4110});

            }

        } else if (code == 900044) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])) {

                state.deleteLast();
                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4106, new int[]{4106});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4153, new int[]{4153});
                state.add(4106, new int[]{4106});

            }

        } else if (code == 90002) {
            // Same output as the 90002 branch of handleSpecialCode: one entry replaced by 4100,
            // 4154 and 4153, growing the size by two.
            state.deleteLast();
            state.add(4100, new int[]{4100});
            state.add(4154, new int[]{4154});
            state.add(4153, new int[]{4153});
        } else if (code == 90007) {
            // 90007, 90008 and 90009 each replace the last entry with a fixed pair, a net gain of
            // one: 4143 and 4150 here, then 4145 followed by 4140 or by 4139 below. None of them
            // reads the tail.
            state.deleteLast();
            state.add(4143, new int[]{4143});
            state.add(4150, new int[]{4150});
        } else if (code == 90008) {
            state.deleteLast();
            state.add(4145, new int[]{4145});
            state.add(4140, new int[]{4140});
        } else if (code == 90009) {
            state.deleteLast();
            state.add(4145, new int[]{4145});
            state.add(4139, new int[]{4139});
        } else if (code == 900020) {
            // One entry out and four in, so 900020 grows the size by three; the run ends with
            // 4154.
            state.deleteLast();
            state.add(4096, new int[]{4096});
            state.add(4155, new int[]{4155});
            state.add(4117, new int[]{4117});
            state.add(4154, new int[]{4154});
        } else if (code == 90003) {

            // 90003, 90000, 90004 and 90006 share the joiner test of handleSpecialCode: with 8204
            // before 4145 the rebuilt four-value run keeps 4145 last, otherwise one entry becomes
            // three. 90000 and 90006 produce exactly what handleSpecialCode produces for the same
            // codes, while 90003 and 90004 exist only here.
            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && ComposingEntries.codesFromEnd(state, 3)[0] == 8204) {

                KeyStateUtil.removeJoiner(state);

                state.add(4107, new int[]{4107});
                state.add(4153, new int[]{4153});
                state.add(4108, new int[]{4108});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4107, new int[]{4107});
                state.add(4153, new int[]{4153});
                state.add(4108, new int[]{4108});
            }

        } else if (code == 90000) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && ComposingEntries.codesFromEnd(state, 3)[0] == 8204) {

                KeyStateUtil.removeJoiner(state);

                state.add(4111, new int[]{4111});
                state.add(4153, new int[]{4153});
                state.add(4108, new int[]{4108});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4111, new int[]{4111});
                state.add(4153, new int[]{4153});
                state.add(4108, new int[]{4108});
            }

        } else if (code == 90004) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && ComposingEntries.codesFromEnd(state, 3)[0] == 8204) {

                KeyStateUtil.removeJoiner(state);

                state.add(4109, new int[]{4109});
                state.add(4153, new int[]{4153});
                state.add(4110, new int[]{4110});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4109, new int[]{4109});
                state.add(4153, new int[]{4153});
                state.add(4110, new int[]{4110});
            }

        } else if (code == 90006) {

            if (state.size() >= 3 && ComposingEntries.codesFromSize(state, -2)[0] == 4145
                    && ComposingEntries.codesFromEnd(state, 3)[0] == 8204) {

                KeyStateUtil.removeJoiner(state);

                state.add(4111, new int[]{4111});
                state.add(4153, new int[]{4153});
                state.add(4109, new int[]{4109});
                state.add(4145, new int[]{4145});

            } else {

                state.deleteLast();
                state.add(4111, new int[]{4111});
                state.add(4153, new int[]{4153});
                state.add(4109, new int[]{4109});
            }

        } else if (isGuessing) {

            // Same as the 4145 branch of handleConsonantSequence: 8204 goes in before 4145 and the
            // size grows by one. That 8204 and 4145 pair is what the joiner tests further down
            // this branch look for on later keys.
            if (code == 4145) {

                state.deleteLast();
                state.add(8204, new int[]{8204});
                state.add(4145, new int[]{4145});

            } else if (code == 4174) {

                // 4174 replaces one entry with code, 4100, 4154 and 4152, a net gain of three; no
                // tail value is read.
                state.deleteLast();
                state.add(code, new int[]{code});
                state.add(4100, new int[]{4100});
                state.add(4154, new int[]{4154});
                state.add(4152, new int[]{4152});

            } else if (code == 4156) {

                // Only the consonant-then-4145 case applies in guessing mode; code goes before
                // 4145 and the size is unchanged. A 4228 in the middle leaves the state as it is.
                if (state.size() >= 3) {
                    int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                    int[] prev = ComposingEntries.codesFromSize(state, -2);
                    if (MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4145) {
                        state.deleteLast();
                        state.deleteLast();
                        state.add(code, new int[]{code});
                        state.add(4145, new int[]{4145});
                    }
                }

            } else if (code != 4143 && code != 4144) {

                if (code == 4155) {

                    // The same swaps as the non-guessing 4155 branch except the 4228 case: with a
                    // consonant at codesFromEnd(state, 3), code moves ahead of 4145, 4142, 4141 or
                    // 4157, size unchanged.
                    if (state.size() >= 3) {
                        int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                        int[] prev = ComposingEntries.codesFromSize(state, -2);
                        if (MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4145) {
                            state.deleteLast();
                            state.deleteLast();
                            state.add(code, new int[]{code});
                            state.add(4145, new int[]{4145});
                        } else if (MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4142) {
                            state.deleteLast();
                            state.deleteLast();
                            state.add(code, new int[]{code});
                            state.add(4142, new int[]{4142});
                        } else if (MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4141) {
                            state.deleteLast();
                            state.deleteLast();
                            state.add(code, new int[]{code});
                            state.add(4141, new int[]{4141});
                        } else if (MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4157) {
                            state.deleteLast();
                            state.deleteLast();
                            state.add(code, new int[]{code});
                            state.add(4157, new int[]{4157});
                        }
                    }

                } else if (code == 4157) {

                    // Three sequential stages as in handleConsonantSequence, each re-reading the
                    // tail. Here prev2 comes from codesFromEnd(state, 3) and the first stage has
                    // eleven alternatives, the twelve of the non-guessing branch minus the 4228
                    // case.
                    if (state.size() >= 3) {

                        int[] prev = ComposingEntries.codesFromSize(state, -2);
                        int[] prev2 = ComposingEntries.codesFromEnd(state, 3);

                        if (prev2[0] == 4156 && prev[0] == 4144
                                || prev2[0] == 4156 && prev[0] == 4143
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4145
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4141
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4142
                                || prev2[0] == 4156 && prev[0] == 4141
                                || prev2[0] == 4156 && prev[0] == 4142
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4150
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4146
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4143
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4144) {

                            state.deleteLast();
                            state.deleteLast();
                            state.add(code, new int[]{code});
                            state.add(prev[0], new int[]{prev[0]});

                        } else if (prev2[0] == 4156 && prev[0] == 4145
                                || prev2[0] == 4155 && prev[0] == 4145) {

                            // In guessing mode only the 4145 form of this rebuild exists;
                            // prev2[0], which is 4156 or 4155, is written back first, then code,
                            // then 4145.
                            KeyStateUtil.removeJoiner(state);

                            state.add(prev2[0], new int[]{prev2[0]});
                            state.add(code, new int[]{code});
                            state.add(4145, new int[]{4145});

                        }
                    }

                    // Four-value stage; every branch rebuilds through removeJoiner and writes code
                    // first. Example: consonant, 4145, 4150 at prev3, prev2, prev ends as 4157,
                    // 4145, 4150.
                    if (state.size() >= 4) {

                        int[] prev3 = ComposingEntries.codesFromEnd(state, 4);
                        int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                        int[] prev = ComposingEntries.codesFromSize(state, -2);

                        if (prev2[0] == 4145 && prev[0] == 4143 && prev3[0] == 4156
                                || prev2[0] == 4141 && prev[0] == 4143 && prev3[0] == 4156
                                || prev2[0] == 4142 && prev[0] == 4143 && prev3[0] == 4156
                                || MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4141 && prev[0] == 4143
                                || MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4142 && prev[0] == 4143) {

                            KeyStateUtil.removeJoiner(state);
                            state.add(code, new int[]{code});
                            state.add(prev2[0], new int[]{prev2[0]});
                            state.add(4143, new int[]{4143});

                        } else if (prev2[0] == 4145 && prev[0] == 4144 && prev3[0] == 4156
                                || prev2[0] == 4141 && prev[0] == 4144 && prev3[0] == 4156
                                || prev2[0] == 4142 && prev[0] == 4144 && prev3[0] == 4156
                                || MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4141 && prev[0] == 4144
                                || MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4142 && prev[0] == 4144) {

                            KeyStateUtil.removeJoiner(state);
                            state.add(code, new int[]{code});
                            state.add(prev2[0], new int[]{prev2[0]});
                            state.add(4144, new int[]{4144});

                        } else if (MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4145 && prev[0] == 4141
                                || prev3[0] == 4156 && prev2[0] == 4145 && prev[0] == 4141) {

                            KeyStateUtil.removeJoiner(state);
                            state.add(code, new int[]{code});
                            state.add(4145, new int[]{4145});
                            state.add(4141, new int[]{4141});

                        } else if (MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4145 && prev[0] == 4150) {

                            KeyStateUtil.removeJoiner(state);
                            state.add(code, new int[]{code});
                            state.add(4145, new int[]{4145});
                            state.add(4150, new int[]{4150});

                        } else if (MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4145 && prev[0] == 4142
                                || prev3[0] == 4156 && prev2[0] == 4145 && prev[0] == 4142) {

                            KeyStateUtil.removeJoiner(state);
                            state.add(code, new int[]{code});
                            state.add(4145, new int[]{4145});
                            state.add(4142, new int[]{4142});

                        } else if (MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4143 && prev[0] == 4150
                                || MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4144 && prev[0] == 4150) {

                            // A vowel followed by 4150 after a consonant: code goes ahead of both,
                            // giving code, prev2[0], 4150.
                            KeyStateUtil.removeJoiner(state);
                            state.add(code, new int[]{code});
                            state.add(prev2[0], new int[]{prev2[0]});
                            state.add(4150, new int[]{4150});

                        }
                    }

                    // Five-value stage, reading prev4 through codesFromSize(state, -5). Four
                    // deletions and four adds keep the size and place code before 4145, prev2[0]
                    // and the trailing 4143 or 4144; only the 4145 middle value is accepted here.
                    if (state.size() >= 5) {

                        int[] prev3 = ComposingEntries.codesFromEnd(state, 4);
                        int[] prev4 = ComposingEntries.codesFromSize(state, -5);
                        int[] prev = ComposingEntries.codesFromSize(state, -2);
                        int[] prev2 = ComposingEntries.codesFromEnd(state, 3);

                        if (prev2[0] == 4141 && prev[0] == 4143 && prev3[0] == 4145 && prev4[0] == 4156
                                || prev2[0] == 4142 && prev[0] == 4143 && prev3[0] == 4145 && prev4[0] == 4156) {
                            state.deleteLast(); // last character
                            state.deleteLast();
                            state.deleteLast();
                            state.deleteLast();
                            state.add(code, new int[]{code});
                            state.add(4145, new int[]{4145});
                            state.add(prev2[0], new int[]{prev2[0]});
                            state.add(4143, new int[]{4143});

                        } else if (prev2[0] == 4141 && prev[0] == 4144 && prev3[0] == 4145 && prev4[0] == 4156
                                || prev2[0] == 4142 && prev[0] == 4144 && prev3[0] == 4145 && prev4[0] == 4156) {
                            state.deleteLast(); // last character
                            state.deleteLast();
                            state.deleteLast();
                            state.deleteLast();
                            state.add(code, new int[]{code});
                            state.add(4145, new int[]{4145});
                            state.add(prev2[0], new int[]{prev2[0]});
                            state.add(4144, new int[]{4144});

                        }
                    }

                } else if (code != 4158 && code != 4192) {

                    // Reached for codes other than 4145, 4174, 4156, 4143, 4144, 4155, 4157, 4158
                    // and 4192. 4191 and 4190 skip to the else-if further down; the next test sets
                    // 4141, 4142 and 4147 apart.
                    if (code != 4191 && code != 4190) {

                        if (code != 4141 && code != 4142 && code != 4147) {

                            // Codes outside this long list reach the inner block, where only 4154
                            // does anything. Codes in the list go to the else block, which gives
                            // them the joiner handling the 37-code rule of handleConsonantSequence
                            // gives its codes, limited to 4145.
                            if (code != 4096 && code != 4099 && code != 4102 && code != 4111 && code != 4112
                                    && code != 4113 && code != 4120 && code != 4122 && code != 4124 && code != 4126
                                    && code != 4127 && code != 4129 && code != 4097 && code != 4098 && code != 4100
                                    && code != 4101 && code != 4103 && code != 4110 && code != 4114 && code != 4115
                                    && code != 4117 && code != 4118 && code != 4119 && code != 4121 && code != 4125
                                    && code != 4116 && code != 4123 && code != 4104 && code != 4105 && code != 4106
                                    && code != 4107 && code != 4108 && code != 4109 && code != 4128 && code != 4131
                                    && code != 4133 && code != 4134 && code != 4137 && code != 4186 && code != 4187
                                    && code != 4136 && code != 4188 && code != 4189 && code != 4132 && code != 4159
                                    && code != 4242 && code != 4206 && code != 4208 && code != 4207) {

                                // Two checks that both run, the second on the tail the first left:
                                // a consonant followed by 4145, or a consonant, 4158 and 4145.
                                // Each deletes two entries and adds 4154 then 4145, so the size
                                // stays the same and 4145 stays last.
                                if (code == 4154) {

                                    if (state.size() >= 3) {
                                        int[] prev = ComposingEntries.codesFromSize(state, -2);
                                        if (MyanmarInputService.isConsonant(ComposingEntries.codesFromEnd(state, 3)[0])
                                                && prev[0] == 4145) {
                                            state.deleteLast();
                                            state.deleteLast();
                                            state.add(4154, new int[]{4154});
                                            state.add(4145, new int[]{4145});
                                        }
                                    }

                                    if (state.size() >= 4) {
                                        int[] prev3 = ComposingEntries.codesFromEnd(state, 4);
                                        int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                                        int[] prev = ComposingEntries.codesFromSize(state, -2);
                                        if (MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4158
                                                && prev[0] == 4145) {
                                            state.deleteLast();
                                            state.deleteLast();
                                            state.add(4154, new int[]{4154});
                                            state.add(4145, new int[]{4145});
                                        }
                                    }
                                }

                            } else {

                                // After the 8204 and 4145 pair written for 4145, code is placed
                                // ahead of the 4145 once removeJoiner has run.
                                if (state.size() >= 3) {
                                    int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                                    int[] prev = ComposingEntries.codesFromSize(state, -2);
                                    if (prev2[0] == 8204 && prev[0] == 4145) {
                                        KeyStateUtil.removeJoiner(state);
                                        state.add(code, new int[]{code});
                                        state.add(4145, new int[]{4145});
                                    }
                                }

                                // With a consonant, 4145 and 4153 at prev3, prev2 and prev, the
                                // rebuilt run is 4153, code, 4145, so code lands between the 4153
                                // and the 4145 kept last.
                                if (state.size() >= 4) {
                                    int[] prev3 = ComposingEntries.codesFromEnd(state, 4);
                                    int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                                    int[] prev = ComposingEntries.codesFromSize(state, -2);
                                    if (MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4145
                                            && prev[0] == 4153) {
                                        KeyStateUtil.removeJoiner(state);
                                        state.add(4153, new int[]{4153});
                                        state.add(code, new int[]{code});
                                        state.add(4145, new int[]{4145});
                                    }
                                }
                            }

                        } else {

                            // Reached for 4141, 4142 or 4147 in guessing mode; the same three
                            // stages as the closing else block of handleConsonantSequence, without
                            // the 4228 alternatives.
                            if (state.size() >= 3) {

                                int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                                int[] prev = ComposingEntries.codesFromSize(state, -2);

                                if (MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4143
                                        || prev2[0] == 4156 && prev[0] == 4143
                                        || prev2[0] == 4145 && prev[0] == 4143
                                        || prev2[0] == 4145 && prev[0] == 4144
                                        || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4144
                                        || prev2[0] == 4156 && prev[0] == 4144) {

                                    state.deleteLast();
                                    state.deleteLast();
                                    state.add(code, new int[]{code});
                                    state.add(prev[0], new int[]{prev[0]});

                                }
                            }

                            if (state.size() >= 4) {

                                int[] prev3 = ComposingEntries.codesFromEnd(state, 4);
                                int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                                int[] prev = ComposingEntries.codesFromSize(state, -2);

                                if (prev[0] == 4143 && prev2[0] == 4145 && prev3[0] == 4156
                                        || prev[0] == 4144 && prev2[0] == 4145 && prev3[0] == 4156) {

                                    // In guessing mode the look-back to 4156 accepts only 4145 in
                                    // the middle; two deletions put code ahead of the trailing
                                    // vowel.
                                    state.deleteLast();
                                    state.deleteLast();
                                    state.add(code, new int[]{code});
                                    state.add(prev[0], new int[]{prev[0]});

                                } else if (MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4158
                                        && prev[0] == 4143) {

                                    KeyStateUtil.removeJoiner(state);
                                    state.add(4158, new int[]{4158});
                                    state.add(code, new int[]{code});
                                    state.add(4143, new int[]{4143});

                                } else if (MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4158
                                        && prev[0] == 4144) {

                                    KeyStateUtil.removeJoiner(state);
                                    state.add(4158, new int[]{4158});
                                    state.add(code, new int[]{code});
                                    state.add(4144, new int[]{4144});

                                } else if (MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4155 && prev[0] == 4143
                                        || MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4155 && prev[0] == 4144) {

                                    // 4155 at prev2 after a consonant gets the plain two-entry
                                    // swap: code then prev[0], size unchanged.
                                    state.deleteLast();
                                    state.deleteLast();
                                    state.add(code, new int[]{code});
                                    state.add(prev[0], new int[]{prev[0]});

                                }
                            }

                            if (state.size() >= 5) {

                                int[] prev3 = ComposingEntries.codesFromEnd(state, 4);
                                int[] prev4 = ComposingEntries.codesFromSize(state, -5);
                                int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                                int[] prev = ComposingEntries.codesFromSize(state, -2);

                                // Four alternatives: 4156 at prev4, 4157 or 4158 at prev3, 4145 at
                                // prev2 and 4143 or 4144 at prev. Only the final value is
                                // reordered, code going ahead of it.
                                if (prev[0] == 4144 && prev2[0] == 4145 && prev3[0] == 4157 && prev4[0] == 4156
                                        || prev[0] == 4143 && prev2[0] == 4145 && prev3[0] == 4157 && prev4[0] == 4156
                                        || prev[0] == 4144 && prev2[0] == 4145 && prev3[0] == 4158 && prev4[0] == 4156
                                        || prev[0] == 4143 && prev2[0] == 4145 && prev3[0] == 4158 && prev4[0] == 4156) {

                                    state.deleteLast(); // last character
                                    state.deleteLast();
                                    state.add(code, new int[]{code});
                                    state.add(prev[0], new int[]{prev[0]});
                                }
                            }
                        }

                    } else if (state.size() >= 3) {

                        // Reached for 4191 or 4190 with three or more entries. The first rule set
                        // moves code ahead of prev[0]; besides the shared pairs it accepts a
                        // consonant followed by 4156 and 4157 followed by 4145.
                        int[] prev = ComposingEntries.codesFromSize(state, -2);
                        int[] prev2 = ComposingEntries.codesFromEnd(state, 3);

                        if (prev2[0] == 4156 && prev[0] == 4144
                                || prev2[0] == 4156 && prev[0] == 4143
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4145
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4141
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4142
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4156
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4150
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4146
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4143
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4144
                                || prev2[0] == 4157 && prev[0] == 4145) {

                            state.deleteLast();
                            state.deleteLast();
                            state.add(code, new int[]{code});
                            state.add(prev[0], new int[]{prev[0]});

                        } else if (prev2[0] == 4156 && prev[0] == 4145
                                || prev2[0] == 4156 && prev[0] == 4141
                                || prev2[0] == 4156 && prev[0] == 4142) {

                            // 4156 followed by 4145, 4141 or 4142 is rebuilt as code, 4156, then
                            // prev[0], so code goes ahead of both values. earlierCode holds
                            // prev2[0] read before removeJoiner ran.
                            KeyStateUtil.removeJoiner(state);
                            int earlierCode = prev2[0];
                            state.add(code, new int[]{code});
                            state.add(earlierCode, new int[]{prev2[0]});
                            state.add(prev[0], new int[]{prev[0]});

                        }
                    }

                } else {

                    // Reached for 4158 or 4192. The same three stages as the 4157 branch, with one
                    // extra first-stage alternative: 4157 followed by 4145.
                    if (state.size() >= 3) {

                        int[] prev = ComposingEntries.codesFromSize(state, -2);
                        int[] prev2 = ComposingEntries.codesFromEnd(state, 3);

                        if (prev2[0] == 4156 && prev[0] == 4144
                                || prev2[0] == 4156 && prev[0] == 4143
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4145
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4141
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4142
                                || prev2[0] == 4156 && prev[0] == 4141
                                || prev2[0] == 4156 && prev[0] == 4142
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4150
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4146
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4143
                                || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4144
                                || prev2[0] == 4157 && prev[0] == 4145) {

                            state.deleteLast();
                            state.deleteLast();
                            state.add(code, new int[]{code});
                            state.add(prev[0], new int[]{prev[0]});

                        } else if (prev2[0] == 4156 && prev[0] == 4145
                                || prev2[0] == 4155 && prev[0] == 4145) {

                            // Rebuild keeps prev2[0] first, then code, then 4145, matching the
                            // 4157 branch.
                            KeyStateUtil.removeJoiner(state);

                            state.add(prev2[0], new int[]{prev2[0]});
                            state.add(code, new int[]{code});
                            state.add(4145, new int[]{4145});

                        }
                    }

                    if (state.size() >= 4) {

                        int[] prev3 = ComposingEntries.codesFromEnd(state, 4);
                        int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                        int[] prev = ComposingEntries.codesFromSize(state, -2);

                        if (prev2[0] == 4145 && prev[0] == 4143 && prev3[0] == 4156
                                || prev2[0] == 4141 && prev[0] == 4143 && prev3[0] == 4156
                                || prev2[0] == 4142 && prev[0] == 4143 && prev3[0] == 4156
                                || MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4141 && prev[0] == 4143
                                || MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4142 && prev[0] == 4143) {

                            KeyStateUtil.removeJoiner(state);
                            state.add(code, new int[]{code});
                            state.add(prev2[0], new int[]{prev2[0]});
                            state.add(4143, new int[]{4143});

                        } else if (prev2[0] == 4145 && prev[0] == 4144 && prev3[0] == 4156
                                || prev2[0] == 4141 && prev[0] == 4144 && prev3[0] == 4156
                                || prev2[0] == 4142 && prev[0] == 4144 && prev3[0] == 4156
                                || MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4141 && prev[0] == 4144
                                || MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4142 && prev[0] == 4144) {

                            KeyStateUtil.removeJoiner(state);
                            state.add(code, new int[]{code});
                            state.add(prev2[0], new int[]{prev2[0]});
                            state.add(4144, new int[]{4144});

                        } else if (MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4145 && prev[0] == 4141
                                || prev3[0] == 4156 && prev2[0] == 4145 && prev[0] == 4141) {

                            KeyStateUtil.removeJoiner(state);
                            state.add(code, new int[]{code});
                            state.add(4145, new int[]{4145});
                            state.add(4141, new int[]{4141});

                        } else if (MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4145 && prev[0] == 4150) {

                            KeyStateUtil.removeJoiner(state);
                            state.add(code, new int[]{code});
                            state.add(4145, new int[]{4145});
                            state.add(4150, new int[]{4150});

                        } else if (MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4145 && prev[0] == 4142
                                || prev3[0] == 4156 && prev2[0] == 4145 && prev[0] == 4142) {

                            KeyStateUtil.removeJoiner(state);
                            state.add(code, new int[]{code});
                            state.add(4145, new int[]{4145});
                            state.add(4142, new int[]{4142});

                        } else if (MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4143 && prev[0] == 4150
                                || MyanmarInputService.isConsonant(prev3[0]) && prev2[0] == 4144 && prev[0] == 4150) {

                            KeyStateUtil.removeJoiner(state);
                            state.add(code, new int[]{code});
                            state.add(prev2[0], new int[]{prev2[0]});
                            state.add(4150, new int[]{4150});

                        }
                    }

                    // Same five-value rules as the 4157 branch, with prev4 read through
                    // codesFromSize(state, -5).
                    if (state.size() >= 5) {

                        int[] prev3 = ComposingEntries.codesFromEnd(state, 4);
                        int[] prev4 = ComposingEntries.codesFromSize(state, -5);
                        int[] prev = ComposingEntries.codesFromSize(state, -2);
                        int[] prev2 = ComposingEntries.codesFromEnd(state, 3);

                        if (prev2[0] == 4141 && prev[0] == 4143 && prev3[0] == 4145 && prev4[0] == 4156
                                || prev2[0] == 4142 && prev[0] == 4143 && prev3[0] == 4145 && prev4[0] == 4156) {
                            state.deleteLast(); // last character
                            state.deleteLast();
                            state.deleteLast();
                            state.deleteLast();
                            state.add(code, new int[]{code});
                            state.add(4145, new int[]{4145});
                            state.add(prev2[0], new int[]{prev2[0]});
                            state.add(4143, new int[]{4143});

                        } else if (prev2[0] == 4141 && prev[0] == 4144 && prev3[0] == 4145 && prev4[0] == 4156
                                || prev2[0] == 4142 && prev[0] == 4144 && prev3[0] == 4145 && prev4[0] == 4156) {
                            state.deleteLast(); // last character
                            state.deleteLast();
                            state.deleteLast();
                            state.deleteLast();
                            state.add(code, new int[]{code});
                            state.add(4145, new int[]{4145});
                            state.add(prev2[0], new int[]{prev2[0]});
                            state.add(4144, new int[]{4144});

                        }
                    }
                }

            } else if (state.size() >= 3) {

                // Reached only for 4143 or 4144 in guessing mode. When codesFromSize(state, -2)[0]
                // is 4150 and codesFromEnd(state, 3)[0] is 4155, 4158, 4145, 4156 or a consonant,
                // code is written before 4150 and the size stays the same.
                int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                int[] prev = ComposingEntries.codesFromSize(state, -2);

                if (prev2[0] == 4155 && prev[0] == 4150
                        || prev2[0] == 4158 && prev[0] == 4150
                        || prev2[0] == 4145 && prev[0] == 4150
                        || prev2[0] == 4156 && prev[0] == 4150
                        || MyanmarInputService.isConsonant(prev2[0]) && prev[0] == 4150) {

                    state.deleteLast();
                    state.deleteLast();
                    state.add(code, new int[]{code});
                    state.add(4150, new int[]{4150});

                }
            }
        }
    }

    /**
     * Rewrites for vowel, medial and tone keys. Four patterns recur: pair swaps (4139 and 4140,
     * 4209 and 4210, 4211 and 4212, 4198 and 4199) chosen by a MyanmarInputService predicate on
     * codesFromEnd(state, 2) and skipped when codesFromEnd(state, 3)[0] is 4155; a 4116 before
     * many codes becomes 4239 followed by the code; two consonant lists turn a preceding 4155-type
     * value into 4222 or a 4222-type value into 4155; and 4143 or 4144 may be written as code + 4.
     * Codes matched by no branch change nothing.
     */
    public static void handleVowelSequence(@NonNull ComposingState state, int code) {

        // Typed 4139 becomes 4140 when codesFromEnd(state, 2)[0] passes isVowelSign. Only the last
        // entry is replaced, so the size does not change.
        if (code == 4139) {

            if (state.size() >= 2 && MyanmarInputService.isVowelSign(ComposingEntries.codesFromEnd(state, 2)[0])) {
                // With exactly two entries there is nothing to compare at codesFromEnd(state, 3), so the swap
                // to 4140 happens unconditionally. With three or more entries it is skipped when
                // codesFromEnd(state, 3)[0] is 4155.
                if (state.size() < 3) {
                    state.deleteLast();
                    state.add(4140, new int[]{4140});
                } else if (ComposingEntries.codesFromEnd(state, 3)[0] != 4155) {
                    state.deleteLast();
                    state.add(4140, new int[]{4140});
                }
            }

        } else if (code == 4140) {

            // Reverse of the 4139 branch: typed 4140 becomes 4139 when isMedialOrTone passes, with
            // the same 4155 exception at codesFromEnd(state, 3).
            if (state.size() >= 2 && MyanmarInputService.isMedialOrTone(ComposingEntries.codesFromEnd(state, 2)[0])) {
                if (state.size() < 3) {
                    state.deleteLast();
                    state.add(4139, new int[]{4139});
                } else if (ComposingEntries.codesFromEnd(state, 3)[0] != 4155) {
                    state.deleteLast();
                    state.add(4139, new int[]{4139});
                }
            }

        } else if (code == 4153) {

            // 4153 after 4139: two entries are replaced by the single value 4186, so the size
            // shrinks by one, for example from 4 to 3.
            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4139) {
                state.deleteLast();
                state.deleteLast();
                state.add(4186, new int[]{4186});
            }

        } else if (code == 4154) {

            // 4154 after 4156: the last entry becomes 4221 and the size is unchanged.
            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4156) {
                state.deleteLast();
                state.add(4221, new int[]{4221});
            }

        } else if (code == 4111) {

            // 4111 after 4106: after removeJoiner, 4105, 4140 and 4111 are added, the typed 4111
            // ending last.
            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4106) {
                KeyStateUtil.removeJoiner(state);
                state.add(4105, new int[]{4105});
                state.add(4140, new int[]{4140});
                state.add(4111, new int[]{4111});
            }

        } else if (code == 4116) {

            // 4116 after 4155: the last entry becomes 4239, size unchanged.
            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4155) {
                state.deleteLast();
                state.add(4239, new int[]{4239});
            }

        } else if (code == 4209) {

            // When codesFromEnd(state, 2)[0] is 4116, two entries become 4239 and 4210. The block below then
            // reads the new tail, so the same call can rewrite again.
            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4210, new int[]{4210});
            }
            if (state.size() >= 2 && MyanmarInputService.isAltVowelSign(ComposingEntries.codesFromEnd(state, 2)[0])) {
                if (state.size() < 3) {
                    state.deleteLast();
                    state.add(4210, new int[]{4210});
                } else if (ComposingEntries.codesFromEnd(state, 3)[0] != 4155) {
                    state.deleteLast();
                    state.add(4210, new int[]{4210});
                }
            }

        } else if (code == 4210) {

            // 4210 works like 4209 with the roles reversed: the 4116 rewrite writes 4239 then
            // 4210, and the second block turns the last entry into 4209 when isAltMedialOrTone
            // passes on codesFromEnd(state, 2).
            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4210, new int[]{4210});
            }
            if (state.size() >= 2 && MyanmarInputService.isAltMedialOrTone(ComposingEntries.codesFromEnd(state, 2)[0])) {
                if (state.size() < 3) {
                    state.deleteLast();
                    state.add(4209, new int[]{4209});
                } else if (ComposingEntries.codesFromEnd(state, 3)[0] != 4155) {
                    state.deleteLast();
                    state.add(4209, new int[]{4209});
                }
            }

        } else if (code == 4211) {

            // The pairs 4211 and 4212, and 4198 and 4199, repeat the 4209 and 4210 scheme: a 4116
            // rewrite first, then a swap chosen by isAltVowelSign or isAltMedialOrTone with the
            // 4155 exception.
            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4212, new int[]{4212});
            }
            if (state.size() >= 2 && MyanmarInputService.isAltVowelSign(ComposingEntries.codesFromEnd(state, 2)[0])) {
                if (state.size() < 3) {
                    state.deleteLast();
                    state.add(4212, new int[]{4212});
                } else if (ComposingEntries.codesFromEnd(state, 3)[0] != 4155) {
                    state.deleteLast();
                    state.add(4212, new int[]{4212});
                }
            }

        } else if (code == 4212) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4212, new int[]{4212});
            }
            if (state.size() >= 2 && MyanmarInputService.isAltMedialOrTone(ComposingEntries.codesFromEnd(state, 2)[0])) {
                if (state.size() < 3) {
                    state.deleteLast();
                    state.add(4211, new int[]{4211});
                } else if (ComposingEntries.codesFromEnd(state, 3)[0] != 4155) {
                    state.deleteLast();
                    state.add(4211, new int[]{4211});
                }
            }

        } else if (code == 4198) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4199, new int[]{4199});
            }
            if (state.size() >= 2 && MyanmarInputService.isAltVowelSign(ComposingEntries.codesFromEnd(state, 2)[0])) {
                if (state.size() < 3) {
                    state.deleteLast();
                    state.add(4199, new int[]{4199});
                } else if (ComposingEntries.codesFromEnd(state, 3)[0] != 4155) {
                    state.deleteLast();
                    state.add(4199, new int[]{4199});
                }
            }

        } else if (code == 4199) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4199, new int[]{4199});
            }
            if (state.size() >= 2 && MyanmarInputService.isAltMedialOrTone(ComposingEntries.codesFromEnd(state, 2)[0])) {
                if (state.size() < 3) {
                    state.deleteLast();
                    state.add(4198, new int[]{4198});
                } else if (ComposingEntries.codesFromEnd(state, 3)[0] != 4155) {
                    state.deleteLast();
                    state.add(4198, new int[]{4198});
                }
            }

        } else if (code == 4192) {

            // Each of the 16 codes from here through 4229 gets only the 4116 rewrite: two entries
            // become 4239 and the code, size unchanged, and any other preceding value leaves the
            // state as it is.
            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4192, new int[]{4192});
            }

        } else if (code == 4193) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4193, new int[]{4193});
            }

        } else if (code == 4194) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4194, new int[]{4194});
            }

        } else if (code == 4195) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4195, new int[]{4195});
            }

        } else if (code == 4197) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4197, new int[]{4197});
            }

        } else if (code == 4200) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4200, new int[]{4200});
            }

        } else if (code == 4208) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4208, new int[]{4208});
            }

        } else if (code == 4213) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4213, new int[]{4213});
            }

        } else if (code == 4214) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4214, new int[]{4214});
            }

        } else if (code == 4215) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4215, new int[]{4215});
            }

        } else if (code == 4216) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4216, new int[]{4216});
            }

        } else if (code == 4217) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4217, new int[]{4217});
            }

        } else if (code == 4218) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4218, new int[]{4218});
            }

        } else if (code == 4219) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4219, new int[]{4219});
            }

        } else if (code == 4220) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4220, new int[]{4220});
            }

        } else if (code == 4229) {

            if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4116) {
                state.deleteLast();
                state.deleteLast();
                state.add(4239, new int[]{4239});
                state.add(4229, new int[]{4229});
            }

        } else if (code != 4143 && code != 4144) {

            // All codes other than 4143 and 4144 that no branch above matched land here. The 12
            // codes in this test and the 13 in the next choose which marker a preceding value is
            // rewritten to: codes in this list fall to the chain that writes 4222, codes in the
            // next fall to the chain that writes 4155, and everything else goes on to the tests
            // below.
            if (code != 4096 && code != 4099 && code != 4102 && code != 4111 && code != 4112 && code != 4113
                    && code != 4120 && code != 4122 && code != 4124 && code != 4126 && code != 4127 && code != 4129) {

                if (code != 4097 && code != 4098 && code != 4100 && code != 4101 && code != 4103 && code != 4110
                        && code != 4114 && code != 4115 && code != 4117 && code != 4118 && code != 4119
                        && code != 4121 && code != 4125) {

                    if (code != 4141 && code != 4142 && code != 4150 && code != 4146) {

                        if (code == 4156) {

                            // With 4155 or 4222 at codesFromEnd(state, 3), the run is rebuilt starting with
                            // 4225 or 4226. With a 4154 at codesFromEnd(state, 2), two entries become code
                            // and 4221.
                            if (state.size() >= 3) {
                                int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                                int[] prev = ComposingEntries.codesFromEnd(state, 2);
                                if (prev2[0] == 4155) {
                                    KeyStateUtil.removeJoiner(state);
                                    state.add(4225, new int[]{4225});
                                    state.add(prev[0], new int[]{prev[0]});
                                    state.add(code, new int[]{code});
                                } else if (prev2[0] == 4222) {
                                    KeyStateUtil.removeJoiner(state);
                                    state.add(4226, new int[]{4226});
                                    state.add(prev[0], new int[]{prev[0]});
                                    state.add(code, new int[]{code});
                                } else if (prev[0] == 4154) {
                                    // Two deletions, then code and 4221, so the size is unchanged;
                                    // this last case runs only when codesFromEnd(state, 3)[0] is
                                    // neither 4155 nor 4222.
                                    state.deleteLast();
                                    state.deleteLast();
                                    state.add(code, new int[]{code});
                                    state.add(4221, new int[]{4221});
                                }
                            }

                            // Second 4156 check, run on the tail the block above left: a 4116
                            // becomes 4239 and a 4106 becomes 4203, each followed by code, size
                            // unchanged.
                            if (state.size() >= 2) {
                                int[] prev = ComposingEntries.codesFromEnd(state, 2);
                                if (prev[0] == 4116) {
                                    state.deleteLast();
                                    state.deleteLast();
                                    state.add(4239, new int[]{4239});
                                    state.add(code, new int[]{code});
                                } else if (prev[0] == 4106) {
                                    state.deleteLast();
                                    state.deleteLast();
                                    state.add(4203, new int[]{4203});
                                    state.add(code, new int[]{code});
                                }
                            }

                        } else if (code == 4157) {

                            // One of three outcomes, chosen by codesFromEnd(state, 2)[0]: 4106
                            // replaces one entry with 4231; 4116 replaces two with 4239 and 4157;
                            // 4153 or 4156 replaces two with the single value 4234, shrinking the
                            // size by one. Any other value leaves this block without effect.
                            if (state.size() >= 2) {
                                int prevCode = ComposingEntries.codesFromEnd(state, 2)[0];
                                if (prevCode != 4106) {
                                    if (prevCode != 4116) {
                                        if (prevCode == 4153 || prevCode == 4156) {
                                            state.deleteLast();
                                            state.deleteLast();
                                            state.add(4234, new int[]{4234});
                                        }
                                    } else {
                                        state.deleteLast();
                                        state.deleteLast();
                                        state.add(4239, new int[]{4239});
                                        state.add(4157, new int[]{4157});
                                    }
                                } else {
                                    state.deleteLast();
                                    state.add(4231, new int[]{4231});
                                }
                            }

                            // codesFromEnd(state, 3) is read fresh, after the block above has had its effect.
                            // With 4155, 4222, 4223 or 4224 there, one entry is replaced by 4231,
                            // even if the block above has just written one.
                            if (state.size() >= 3) {
                                int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                                if (prev2[0] == 4155 || prev2[0] == 4222 || prev2[0] == 4223 || prev2[0] == 4224) {
                                    state.deleteLast();
                                    state.add(4231, new int[]{4231});
                                }
                            }

                        } else if (code == 4151 && state.size() >= 3) {

                            // The three tests below share prev and prev2 read here, before any of
                            // them writes, so more than one can fire. Each replaces only the last
                            // entry, and the last one to fire decides the result. Example: prev[0]
                            // equal to 4156 and prev2[0] equal to 4155 meet the first test, which
                            // writes 4244, and the third, which overwrites it with 4245.
                            int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                            int[] prev = ComposingEntries.codesFromEnd(state, 2);

                            if (prev[0] == 4156 || prev[0] == 4143 || prev[0] == 4144 || prev[0] == 4234
                                    || prev[0] == 4116) {
                                state.deleteLast();
                                state.add(4244, new int[]{4244});
                            }

                            if ((prev[0] == 4146 || prev[0] == 4141 || prev[0] == 4153 || prev[0] == 4142
                                    || prev[0] == 4155)
                                    && (prev2[0] == 4143 || prev2[0] == 4144 || prev2[0] == 4157 || prev2[0] == 4156
                                    || prev2[0] == 4116)) {
                                state.deleteLast();
                                state.add(4244, new int[]{4244});
                            }

                            if (prev[0] == 4147 || prev[0] == 4148 || prev2[0] == 4123 || prev2[0] == 4156
                                    || prev2[0] == 4155 || prev2[0] == 4222 || prev2[0] == 4223 || prev2[0] == 4224) {
                                state.deleteLast();
                                state.add(4245, new int[]{4245});
                            }
                        }

                    } else {

                        // Reached for 4141, 4142, 4150 or 4146. A 4155 or 4222 at codesFromEnd(state, 3) is
                        // rebuilt as 4223 or 4224, then the kept value, then code.
                        if (state.size() >= 3) {
                            int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                            int[] prev = ComposingEntries.codesFromEnd(state, 2);
                            if (prev2[0] == 4155) {
                                KeyStateUtil.removeJoiner(state);
                                state.add(4223, new int[]{4223});
                                state.add(prev[0], new int[]{prev[0]});
                                state.add(code, new int[]{code});
                            } else if (prev2[0] == 4222) {
                                KeyStateUtil.removeJoiner(state);
                                state.add(4224, new int[]{4224});
                                state.add(prev[0], new int[]{prev[0]});
                                state.add(code, new int[]{code});
                            }
                        }

                        // Looks four values back for a 4225 or 4226, the markers the 4156 branch
                        // writes after 4155 or 4222. prev2[0] is carried over between the rebuilt
                        // marker and 4156.
                        if (state.size() >= 4) {
                            int[] prev3 = ComposingEntries.codesFromEnd(state, 4);
                            int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                            if (prev3[0] == 4225) {
                                // Four deletes and four adds, so the size is unchanged. A 4225 at
                                // codesFromEnd(state, 4) becomes 4227, and a 4226 becomes 4228, with 4156
                                // placed before code.
                                state.deleteLast();
                                state.deleteLast();
                                state.deleteLast();
                                state.deleteLast();
                                state.add(4227, new int[]{4227});
                                state.add(prev2[0], new int[]{prev2[0]});
                                state.add(4156, new int[]{4156});
                                state.add(code, new int[]{code});
                            } else if (prev3[0] == 4226) {
                                state.deleteLast();
                                state.deleteLast();
                                state.deleteLast();
                                state.deleteLast();
                                state.add(4228, new int[]{4228});
                                state.add(prev2[0], new int[]{prev2[0]});
                                state.add(4156, new int[]{4156});
                                state.add(code, new int[]{code});
                            }
                        }
                    }

                } else if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4222) {
                    // Reached for the 13 codes of the second list. Any of 4222, 4224, 4227, 4226,
                    // 4225, 4223 or 4228 at codesFromEnd(state, 2) is replaced, together with the
                    // last entry, by 4155 then code; a 4155 already there is left alone. Example:
                    // 4222 before typing 4097 ends as 4155, 4097.
                    state.deleteLast();
                    state.deleteLast();
                    state.add(4155, new int[]{4155});
                    state.add(code, new int[]{code});
                } else if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4224) {
                    state.deleteLast();
                    state.deleteLast();
                    state.add(4155, new int[]{4155});
                    state.add(code, new int[]{code});
                } else if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4227) {
                    state.deleteLast();
                    state.deleteLast();
                    state.add(4155, new int[]{4155});
                    state.add(code, new int[]{code});
                } else if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4226) {
                    state.deleteLast();
                    state.deleteLast();
                    state.add(4155, new int[]{4155});
                    state.add(code, new int[]{code});
                } else if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4225) {
                    state.deleteLast();
                    state.deleteLast();
                    state.add(4155, new int[]{4155});
                    state.add(code, new int[]{code});
                } else if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4223) {
                    state.deleteLast();
                    state.deleteLast();
                    state.add(4155, new int[]{4155});
                    state.add(code, new int[]{code});
                } else if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4228) {
                    state.deleteLast();
                    state.deleteLast();
                    state.add(4155, new int[]{4155});
                    state.add(code, new int[]{code});
                }

            } else if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4155) {
                // Reached for the 12 codes of the first list, with the reverse mapping: 4155 and
                // the same six derived values become 4222 followed by code, while an existing 4222
                // is left alone. Example: 4155 before typing 4096 ends as 4222, 4096.
                state.deleteLast();
                state.deleteLast();
                state.add(4222, new int[]{4222});
                state.add(code, new int[]{code});
            } else if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4224) {
                state.deleteLast();
                state.deleteLast();
                state.add(4222, new int[]{4222});
                state.add(code, new int[]{code});
            } else if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4227) {
                state.deleteLast();
                state.deleteLast();
                state.add(4222, new int[]{4222});
                state.add(code, new int[]{code});
            } else if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4226) {
                state.deleteLast();
                state.deleteLast();
                state.add(4222, new int[]{4222});
                state.add(code, new int[]{code});
            } else if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4225) {
                state.deleteLast();
                state.deleteLast();
                state.add(4222, new int[]{4222});
                state.add(code, new int[]{code});
            } else if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4223) {
                state.deleteLast();
                state.deleteLast();
                state.add(4222, new int[]{4222});
                state.add(code, new int[]{code});
            } else if (state.size() >= 2 && ComposingEntries.codesFromEnd(state, 2)[0] == 4228) {
                state.deleteLast();
                state.deleteLast();
                state.add(4222, new int[]{4222});
                state.add(code, new int[]{code});
            }

        } else {

            // Only 4143 or 4144 reach this block. The first step looks at codesFromEnd(state, 2)
            // alone; the second re-reads three values and may rewrite again in the same call.
            if (state.size() >= 2) {
                int[] prev = ComposingEntries.codesFromEnd(state, 2);
                // 4116 before the vowel gets the same 4239 rewrite as the dedicated branches
                // above, size unchanged.
                if (prev[0] == 4116) {
                    state.deleteLast();
                    state.deleteLast();
                    state.add(4239, new int[]{4239});
                    state.add(code, new int[]{code});
                } else if (prev[0] == 4157) {
                    // 4157 before the vowel: two entries become one marker, 4232 for 4143 and 4233
                    // for 4144, so the size shrinks by one. For 4144 the code then checks
                    // codesAt(state.size() - 2), the position before the new last entry; if it
                    // holds 4240, the last entry is replaced by 4157 and 4148, growing the size by
                    // one again.
                    state.deleteLast();
                    state.deleteLast();
                    if (code == 4143) {
                        state.add(4232, new int[]{4232});
                    } else {
                        state.add(4233, new int[]{4233});
                        if (state.size() >= 2 && state.codesAt(state.size() - 2)[0] == 4240) {
                            state.deleteLast();
                            state.add(4157, new int[]{4157});
                            state.add(4148, new int[]{4148});
                        }
                    }
                } else if (prev[0] == 4123) {
                    // 4123 before the vowel becomes 4240 followed by code, size unchanged. 4240 is
                    // the value the codesAt check in the 4157 case compares against.
                    state.deleteLast();
                    state.deleteLast();
                    state.add(4240, new int[]{4240});
                    state.add(code, new int[]{code});
                } else if (MyanmarInputService.forcesLongVowel(prev[0])) {
                    // When forcesLongVowel accepts the preceding value, the last entry takes the
                    // long form: 4143 becomes 4147 and 4144 becomes 4148, size unchanged.
                    state.deleteLast();
                    // the long form of the vowel sign sits 4 code points above the short one
                    int longCode = code + 4;
                    state.add(longCode, new int[]{longCode});
                }
            }

            // Second stage, re-reading three values after the first stage may have rewritten them.
            // The first three cases rebuild through removeJoiner with a marker (4239 or 4240) or
            // 4141 ahead of the result; the fourth guards the long-form rules, and the final else
            // takes the long form directly.
            if (state.size() >= 3) {

                int[] prev2 = ComposingEntries.codesFromEnd(state, 3);
                int[] prev = ComposingEntries.codesFromEnd(state, 2);

                // 4116 followed by 4141, 4142, 4150 or 4153: after removeJoiner the run is 4239,
                // the kept value, then code.
                if (prev2[0] == 4116 && (prev[0] == 4141 || prev[0] == 4142 || prev[0] == 4150 || prev[0] == 4153)) {
                    KeyStateUtil.removeJoiner(state);
                    state.add(4239, new int[]{4239});
                    state.add(prev[0], new int[]{prev[0]});
                    state.add(code, new int[]{code});
                } else if (prev2[0] == 4157 && prev[0] == 4141) {
                    // 4157 then 4141 is rebuilt as 4141 followed by 4232 for 4143 or 4233 for
                    // 4144; code itself is not written back.
                    KeyStateUtil.removeJoiner(state);
                    state.add(4141, new int[]{4141});
                    if (code == 4143) {
                        state.add(4232, new int[]{4232});
                    } else {
                        state.add(4233, new int[]{4233});
                    }
                } else if (prev2[0] == 4123 && prev[0] == 4141) {
                    // 4123 then 4141 becomes 4240, 4141, code, the three-value form of the 4123
                    // rule in the first stage.
                    KeyStateUtil.removeJoiner(state);
                    state.add(4240, new int[]{4240});
                    state.add(4141, new int[]{4141});
                    state.add(code, new int[]{code});
                } else if (!MyanmarInputService.forcesLongVowel(prev[0]) && !MyanmarInputService.isTallMedial(prev[0])
                        && prev[0] != 4156 && prev[0] != 4231 && !MyanmarInputService.isStackedMedial(prev[0])) {

                    // Entered only when prev[0] neither forces a long vowel nor is a tall medial,
                    // 4156, 4231 or a stacked medial. The alternatives then pick the long form
                    // from prev2: a long-vowel base with a lower medial, or 4156, 4231, a tall
                    // medial, a stacked medial or a long-forcing value followed by 4141, 4150,
                    // 4142 or 4146. Example: prev2 equal to 4156, prev to 4141 and code 4143 swaps
                    // the last entry for 4147.
                    if (MyanmarInputService.isLongVowelBase(prev2[0]) && MyanmarInputService.isLowerMedial(prev[0])
                            || (prev2[0] == 4156 || prev2[0] == 4231)
                            && (prev[0] == 4141 || prev[0] == 4150 || prev[0] == 4142 || prev[0] == 4146)
                            || MyanmarInputService.isTallMedial(prev2[0])
                            && (prev[0] == 4141 || prev[0] == 4150 || prev[0] == 4146 || prev[0] == 4142)
                            || MyanmarInputService.isStackedMedial(prev2[0])
                            && (prev[0] == 4141 || prev[0] == 4150 || prev[0] == 4146 || prev[0] == 4142)
                            || MyanmarInputService.forcesLongVowel(prev2[0])
                            && (prev[0] == 4141 || prev[0] == 4150 || prev[0] == 4142 || prev[0] == 4146)) {
                        state.deleteLast();
                        int longCode = code + 4;
                        state.add(longCode, new int[]{longCode});
                    } else if (state.size() >= 4
                            && MyanmarInputService.isLongVowelBase(ComposingEntries.codesFromEnd(state, 4)[0])
                            && MyanmarInputService.isLowerMedial(prev2[0])
                            && (MyanmarInputService.isStackedMedial(prev[0]) || prev[0] == 4141 || prev[0] == 4142
                            || prev[0] == 4150 || prev[0] == 4146)) {
                        // Looks one value further back: codesFromEnd(state, 4)[0] must be a long-vowel base
                        // and prev2[0] a lower medial. prev[0] must be a stacked medial or 4141,
                        // 4142, 4150 or 4146. The size() >= 4 test is evaluated first, so codesFromEnd(state,
                        // 4) is only called when four entries exist.
                        state.deleteLast();
                        int longCode = code + 4;
                        state.add(longCode, new int[]{longCode});
                    }

                } else {
                    // Reached when prev[0] forces a long vowel, is a tall or stacked medial, or is
                    // 4156 or 4231: the last entry becomes code + 4, for example 4144 to 4148,
                    // with the size unchanged.
                    state.deleteLast();
                    int longCode = code + 4;
                    state.add(longCode, new int[]{longCode});
                }
            }
        }
    }


    /**
     * Appends a character to a possibly composed syllable and recomposes the result.
     */
    public static char[] combine(char src, char add) {

        // The buffer collects the components to recompose: the parts from decomposeSyllable when
        // isHangulSyllable accepts src, otherwise src unchanged, and then add at the end.
        StringBuilder buf = new StringBuilder();
        if (HangulUtils.isHangulSyllable(src)) {

            char[] jamo = HangulUtils.decomposeSyllable(src);

            for (char c : jamo) {
                buf.append(c);
            }
        } else {
            buf.append(src);
        }

        String text = buf.append(add).toString();
        // All collected chars go to composeJamo together, so the returned length can differ from
        // the input length; inputChar writes one entry per returned char. Example: a src that
        // isHangulSyllable rejects gives composeJamo a two-char input, src then add.
        return HangulUtils.composeJamo(text.toCharArray());

    }

    /**
     * Returns the syllable recomposed without its last component.
     */
    public static char[] stripLastChar(char text) {

        StringBuilder buf = new StringBuilder();

        // Only a char accepted by isHangulSyllable contributes. The loop stops one short of the
        // decomposed length, dropping the final component, so a three-component result appends
        // components 0 and 1. For any other char buf stays empty and composeJamo receives a
        // zero-length array.
        if (HangulUtils.isHangulSyllable(text)) {

            for (int i = 0; i < HangulUtils.decomposeSyllable(text).length - 1; i++) {
                buf.append(HangulUtils.decomposeSyllable(text)[i]);
            }
        }

        String out = buf.toString();

        return HangulUtils.composeJamo(out.toCharArray());

    }

}
