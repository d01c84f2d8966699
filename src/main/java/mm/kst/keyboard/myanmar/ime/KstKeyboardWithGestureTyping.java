/*
 * Decodes a swipe across the keyboard into words. setKeyboardSpec hands the key layout to a
 * GestureDecoder, onPointerMove feeds it touch points, and onGestureEnd scores dictionary words
 * against the traced path. The best word replaces the text in myanmarText, and up to five ranked
 * words go to showCandidates. Nothing happens unless gestures are enabled and gestureInputReady is
 * set.
 */
package mm.kst.keyboard.myanmar.ime;

import gesture.GestureDecoder;
import app.ads.InputHelper;
import spec.KeyLayout.KeyInfo;
import app.keyboards.KeyboardSpec;

import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Adds swipe typing functionality to the core class.
 */
public abstract class KstKeyboardWithGestureTyping extends KstInputService {
    public GestureDecoder gestureDecoder;

    public boolean gestureEnabled;

    @Override
    public void setKeyboardSpec(final @NonNull KeyboardSpec keyboardSpec) {
        super.setKeyboardSpec(keyboardSpec);
        // The decoder is built lazily, only once gestures are enabled. Each later layout just
        // passes it the new keys, the minimum key width and the row pitch (height plus vertical
        // gap).
        if (gestureDecoder == null && gestureEnabled) {
            gestureDecoder = new GestureDecoder();
            gestureDecoder.init(this);
        }
        if (gestureEnabled) {
            gestureDecoder.setKeys(this.keyboardSpec.keys, this.keyboardSpec.getMinWidth(),
                    this.keyboardSpec.height + this.keyboardSpec.verticalGap);
        }
    }

    public abstract void showCandidates(List candidates,
                                 boolean autoCorrect, boolean fromSwipe);

    public final boolean isGestureActive() {
        return gestureEnabled && gestureInputReady;
    }

    @Override
    public final void onPointerMove(final int x, final int y, final long pointerId) {
        if (!isGestureActive()) return;
        gestureDecoder.addPoint(x, y);
    }

    @Override
    public final void onGestureEnd() {
        if (!isGestureActive()) return;
        final InputConnection ic = getCurrentInputConnection();
        if (!isGestureActive() || ic == null) return;
        final GestureDecoder decoder = gestureDecoder;
        ArrayList<String> words = new ArrayList<>();
        // Scoring runs only when every word has a path; otherwise words stays empty and the points
        // are simply cleared.
        if (decoder.wordPaths.size() == decoder.wordList.size()) {
            // The sampled path is a flat array of x,y pairs, so point k sits at indexes 2k and
            // 2k+1.
            int[] path = decoder.samplePath(decoder.xs, decoder.ys, 5);
            ArrayList<Double> scores = new ArrayList<>();
            // Key under the first point of the gesture; '-' when none is hit
            int firstCode = 45;
            Iterator<KeyInfo> iterator = decoder.keys.iterator();
            while (iterator.hasNext()) {
                KeyInfo key = iterator.next();
                // A key counts as hit only when the first point lies strictly within half its
                // width and half its height of the key's centre; the first such key wins.
                if (Math.abs(key.width / 2 + key.x - path[0]) >= key.width / 2) {
                    continue;
                }
                if (Math.abs(key.height / 2 + key.y - path[1]) >= key.height / 2) {
                    continue;
                }
                firstCode = key.getPrimaryCode();
                break;
            }
            // Words are sorted, so only the run starting with firstCode is scored
            for (int i = 0; i < decoder.wordList.size(); i++) {
                char firstChar = decoder.wordList.get(i).charAt(0);
                if (firstChar < firstCode) {
                    continue;
                }
                if (firstChar > firstCode) {
                    break;
                }
                int[] wordPath = decoder.wordPaths.get(i);
                double score;
                // Each gesture point is measured against the current word point and, from the
                // second point on, also against the next one. When the next is closer the match
                // advances, so word points are consumed in order and the nearest distances are
                // summed.
                if (wordPath.length <= path.length) {
                    score = 0.0;
                    int matched = 0;
                    for (int p = 0; p < path.length / 2; p++) {
                        int index = p * 2;
                        double px = path[index];
                        double py = path[index + 1];
                        int w = matched * 2;
                        double best = decoder.distance(px, py, wordPath[w], wordPath[w + 1]);
                        int next = matched + 1;
                        if (next < wordPath.length / 2 && p > 0) {
                            double alternative = decoder.distance(px, py, wordPath[w + 2], wordPath[w + 3]);
                            if (alternative < best) {
                                best = alternative;
                                matched = next;
                            }
                        }
                        score += best;
                    }
                    // Unvisited word points are penalised against the gesture's last point
                    while (true) {
                        matched++;
                        if (matched >= wordPath.length / 2) {
                            break;
                        }
                        double lastX = path[path.length - 2];
                        double lastY = path[path.length - 1];
                        int w = matched * 2;
                        score = decoder.distance(lastX, lastY, wordPath[w], wordPath[w + 1]) * 10.0 + score;
                    }
                } else {
                    // A word path with more points than the gesture gets the largest float value,
                    // so it ranks after every real score but can still fill a list that is not yet
                    // full.
                    score = 3.4028234663852886E38;
                }
                // Keeps the five lowest scores in ascending order, with a tie placed after
                // existing equal scores. For example, scores [1, 3, 4] plus a new 3 give [1, 3, 3,
                // 4], and a sixth entry drops the worst.
                if (scores.size() == 5 && score >= scores.get(scores.size() - 1)) {
                    continue;
                }
                int insertAt;
                for (insertAt = 0; insertAt < scores.size() && scores.get(insertAt) <= score; insertAt++) {}
                scores.add(insertAt, score);
                words.add(insertAt, decoder.wordList.get(i));
                if (scores.size() > 5) {
                    scores.remove(scores.size() - 1);
                    words.remove(words.size() - 1);
                }
            }
        }
        if (words.size() > 0) {
            ic.beginBatchEdit();
            /// Whether to do Space + commit
            boolean swap = InputHelper.lastCommitType == 13;
            commitTyped(false);
            // Type 13 is set just below by this path, so a space goes in after commitTyped only
            // when the previous commit was also a gesture word.
            if (swap)
                ic.commitText(" ",1);

            myanmarText.reset();
            CharSequence c = words.get(0);
            myanmarText.append(c);
            onPopText(myanmarText.getText(),false);
            InputHelper.lastCommitType = 13;
            // A single result shows no candidate strip; the strip is cleared instead.
            if (words.size() > 1) {
                setCandidatesViewShown(true);
                showCandidates(words, true, true);
            } else {
                showCandidates(Collections.emptyList(),
                        false, false);
            }
            ic.endBatchEdit();
        }
        // Points are cleared after decoding so the next gesture starts from an empty path.
        decoder.xs.clear();
        decoder.ys.clear();
    }

}
