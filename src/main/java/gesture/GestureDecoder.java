package gesture;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import mm.kst.keyboard.myanmar.R;
import spec.KeyLayout.KeyInfo;

/**
 * Glide typing: the finger's path, and for every word that the current keys can type, the path
 * through the centres of its keys.
 */
public final class GestureDecoder {
    public final ArrayList<String> allWords = new ArrayList<>();
    /** Words typeable on the current keys, sorted; wordPaths holds the path of each. */
    public final ArrayList<String> wordList = new ArrayList<>();
    public final ArrayList<int[]> wordPaths = new ArrayList<>();
    public final ArrayList<Integer> xs = new ArrayList<>();
    public final ArrayList<Integer> ys = new ArrayList<>();
    public List<KeyInfo> keys = new ArrayList<>();
    public int minKeyWidth;
    public int rowPitch;

    /** Reads the glide word list, one word a line. */
    public void init(Context context) {
        allWords.clear();
        try (InputStream in = context.getResources().openRawResource(R.raw.gesturetyping_temp_dictionary);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty()) {
                    allWords.add(line);
                }
            }
        } catch (Exception e) {
            app.util.DictionaryState.error("KST Gesture", "Failed to load glide words", e);
        }
        Collections.sort(allWords);
    }

    /** Takes the keys of a new keyboard and builds the key path of every word they can type. */
    public void setKeys(List<KeyInfo> keys, int minKeyWidth, int rowPitch) {
        this.keys = keys;
        this.minKeyWidth = minKeyWidth;
        this.rowPitch = rowPitch;
        final HashMap<Integer, KeyInfo> byCode = new HashMap<>();
        for (KeyInfo key : keys) {
            if (!byCode.containsKey(key.getPrimaryCode())) {
                byCode.put(key.getPrimaryCode(), key);
            }
        }
        wordList.clear();
        wordPaths.clear();
        for (String word : allWords) {
            final ArrayList<Integer> path = new ArrayList<>();
            KeyInfo previous = null;
            boolean typeable = true;
            for (int i = 0; i < word.length(); i++) {
                KeyInfo key = byCode.get((int) word.charAt(i));
                if (key == null) {
                    key = byCode.get((int) Character.toLowerCase(word.charAt(i)));
                }
                if (key == null) {
                    typeable = false;
                    break;
                }
                if (key != previous) {
                    path.add(key.x + key.width / 2);
                    path.add(key.y + key.height / 2);
                }
                previous = key;
            }
            if (typeable && !path.isEmpty()) {
                final int[] points = new int[path.size()];
                for (int i = 0; i < points.length; i++) {
                    points[i] = path.get(i);
                }
                wordList.add(word);
                wordPaths.add(points);
            }
        }
    }

    public void addPoint(int x, int y) {
        xs.add(x);
        ys.add(y);
    }

    /**
     * The finger's path as x,y pairs, keeping a point only when it lies at least minDistance from
     * the last kept one; the last point is always kept.
     */
    public int[] samplePath(List<Integer> xs, List<Integer> ys, int minDistance) {
        final ArrayList<Integer> kept = new ArrayList<>();
        final int n = Math.min(xs.size(), ys.size());
        for (int i = 0; i < n; i++) {
            final int x = xs.get(i);
            final int y = ys.get(i);
            final int size = kept.size();
            final boolean last = i == n - 1;
            if (size == 0 || last || distance(x, y, kept.get(size - 2), kept.get(size - 1)) >= minDistance) {
                kept.add(x);
                kept.add(y);
            }
        }
        final int[] path = new int[kept.size()];
        for (int i = 0; i < path.length; i++) {
            path[i] = kept.get(i);
        }
        return path;
    }

    public double distance(double x1, double y1, double x2, double y2) {
        return Math.hypot(x1 - x2, y1 - y2);
    }
}
