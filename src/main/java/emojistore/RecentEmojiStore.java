package emojistore;

import java.util.List;

import app.keyitems.KeyNode;

/** The emoji panel's recently used emoji, most recent first. */
public interface RecentEmojiStore {
    List<KeyNode> getRecentEmojis();
}
