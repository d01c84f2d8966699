/*
 * Keeps the recently used emoji in a UsageHistory that is decoded from shared preferences when the
 * store is built and encoded back only by saveHistory. record puts a node at the front, drops any
 * older entry with the same root and trims the list to MAX_RECENT; getRecentEmojis hands out a
 * copy of the entries.
 */
package emojistore;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.keyitems.KeyNode;

/** Recent emoji kept in shared preferences: at most 40, newest first. */
public final class SettingsFragment implements RecentEmojiStore {
    public static final String PREFS = "emoji-recent-manager";
    public static final String KEY = "recent-emojis";
    public static final int MAX_RECENT = 40;

    public final SharedPreferences prefs;
    public final UsageHistory usageHistory;

    public SettingsFragment(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Object saved = StoreCodec.decode(prefs.getString(KEY, null));
        // Anything but a stored UsageHistory, including no saved string at all, starts an empty
        // history.
        usageHistory = saved instanceof UsageHistory ? (UsageHistory) saved : new UsageHistory();
    }

    @Override
    public List<KeyNode> getRecentEmojis() {
        return usageHistory.nodes();
    }

    public void saveHistory() {
        prefs.edit().putString(KEY, StoreCodec.encode(usageHistory)).apply();
    }

    /** The used emoji with the time of their last use. */
    public static final class UsageHistory implements Serializable {
        /**
         * entries and times are parallel lists: index i of times holds the time recorded with
         * entry i, so every change touches both at the same index.
         */
        public final ArrayList<KeyNode> entries = new ArrayList<>();
        public final ArrayList<Long> times = new ArrayList<>();

        /** Moves the node (or its other variant) to the front with this time. */
        public void record(KeyNode node, long time) {
            KeyNode root = node.getRoot();
            for (int i = entries.size() - 1; i >= 0; i--) {
                if (entries.get(i).getRoot().equals(root)) {
                    entries.remove(i);
                    times.remove(i);
                }
            }
            // Example: with MAX_RECENT 40 and 40 entries, a node with a new root makes 41 here,
            // and the loop below drops the last, oldest entry.
            entries.add(0, node);
            times.add(0, time);
            while (entries.size() > MAX_RECENT) {
                entries.remove(entries.size() - 1);
                times.remove(times.size() - 1);
            }
        }

        public List<KeyNode> nodes() {
            // A copy, so callers can change the returned list without touching entries.
            return new ArrayList<>(entries);
        }
    }
}
