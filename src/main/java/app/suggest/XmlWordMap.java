/*
 * Builds a character trie in a flat char array from the word elements of an XML resource and looks
 * up replacements in it. Each node takes four chars: its character, an offset into text where the
 * replacement is stored with a length prefix, the index of its first child and the index of its
 * next sibling, with 0xFFFF meaning none. Slot 0 is not a node; it points to the first root node.
 * The constructor parses and inserts, and convert walks the trie over the whole input and returns
 * the replacement only for an exact match, otherwise null.
 */
package app.suggest;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import app.util.CommonUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * <p>Loads a specified XML file and generates a set of word replacement mappings
 * within this map. For example:</p>
 *
 * <pre>&lt;words&gt;
 *   &lt;word src=&quot;hello&quot;&gt;hi&lt;/word&gt;
 * &lt;/words&gt;</pre>
 *
 * <p>Will result in the word <code>&quot;hello&quot;</code> being replaced with
 * <code>&quot;hi&quot</code> any time it is encountered.</p>
 */
public final class XmlWordMap implements WordConverter {

    public final String text;
    /**
     * Links and text offsets are chars, so every node index and text offset must stay below
     * 0xFFFF, which is the sentinel.
     */
    public char[] trie; // nodes of 4 chars: [char, text index, child, sibling]
    /**
     * Start of the next unused node; it begins at 1 because slot 0 holds the root pointer, and it
     * grows by 4 for each node.
     */
    public char nextFreeTrieIndex;

    /**
     * Creates a new map by parsing the xml resource passed in.
     * @param res A resources object used to access the XML resource.
     * @param id The resource ID.
     */
    public XmlWordMap(final Resources res, final int id) {
        final XmlResourceParser parser = res.getXml(id);
        StringBuilder text = new StringBuilder(9300);

        // Only a starting size; insert grows the array by 1024 chars whenever a new node would not
        // fit.
        this.trie = new char[14337];
        this.trie[0] = 0xFFFF;
        this.nextFreeTrieIndex = 1;

        try {
            CommonUtils.expectWordsStartTag(parser);
            // Add words
            addWords:
            while(true) {
                // START_TAG and END_DOCUMENT share a branch. At END_DOCUMENT getName returns null,
                // which ends the loop, and any element not named word ends it too.
                switch (parser.next()) {
                    case XmlPullParser.START_TAG:
                    case XmlPullParser.END_DOCUMENT:
                        final String name = parser.getName();
                        if (name == null || !name.equals("word")) {
                            break addWords;
                        }
                        // Add words to map
                        final String src = parser.getAttributeValue(null, "src");
                        // Only a word whose next event is TEXT is inserted; an element with no
                        // text, whose next event is END_TAG, is skipped.
                        if (parser.next() == XmlPullParser.TEXT) {
                            final String placement = parser.getText();
                            char textIndex;
                            if (placement.equals("")) {
                                textIndex = '\0';
                            } else {
                                // A replacement is stored as one char holding its length followed
                                // by its chars. Example: a first placement of hi gives textIndex 0
                                // and appends a char of value 2 plus hi, so the next replacement
                                // starts at offset 3.
                                textIndex = (char) text.length();
                                text.append((char) placement.length())
                                    .append(placement);
                            }
                            this.insert(src, textIndex);
                        }
                		break;
                	default:
                		continue;
                }
            }
        } catch (final XmlPullParserException e) {
            // Parse and read errors are rethrown unchecked, so a malformed resource fails
            // construction and no partial map is returned.
            throw new RuntimeException(e);
        } catch (final IOException e) {
            throw new RuntimeException(e);
        } finally {
        	// Don't forget to close!
            parser.close();
        }

        this.text = text.toString();
    }

    /**
     * Converts a word from a sequence of Unicode characters.
     */
    @Override
    public final String convert(final CharSequence word) {
        // Starts at the first root node. For each input char it scans the sibling chain for a
        // match and then descends to that node's children, returning text only when the last char
        // lands on a node with a text index. Example: with only hello mapped, hell returns null
        // because its last node has no index, and helloo returns null because the node for the
        // last o of hello has no children.
        int currentIndex = this.trie[0];
        final int count = word.length();
        for (int i = 0; i < count; i++) {
            final char ch = word.charAt(i);
            while (currentIndex != 0xFFFF) {
                if (ch == this.trie[currentIndex + 0]) {
                    if (i == count - 1 && this.trie[currentIndex + 1] != 0xFFFF) {
                        int n = this.trie[currentIndex + 1];
                        // text.charAt(n) is the stored length, so the replacement runs from n+1 up
                        // to, but not including, n+1 plus that length.
                        int p = this.text.charAt(n) + 1 + n;
                        return this.text.substring(++n, p);
                    }
                    currentIndex = this.trie[currentIndex + 2];
                    break;
                } else {
                    currentIndex = this.trie[currentIndex + 3];
                }
            }
            if (currentIndex == 0xFFFF) {
                return null;
            }
        }
        // Reached for empty input, or when the last char matched a node that has no replacement.
        return null;
    }

    public final void insert(final String word, final char index) {
        // currentIndex always names a slot that holds a pointer: slot 0 for the roots, then a
        // node's child or sibling field. Following pointers until one holds 0xFFFF finds where a
        // new node must be linked in. An empty word inserts nothing.
        int currentIndex = 0;
        boolean noFind = false;
        final int length = word.length();
        for (int i = 0; i < length; i++) {
            final char let = word.charAt(i);
            while (this.trie[currentIndex] != 0xFFFF) {
                if (let == this.trie[this.trie[currentIndex] + 0]) {
                    // The word's path already exists, so setting the last node's index maps it;
                    // inserting the same src again keeps the later index.
                    if (i == length - 1) {
                        this.trie[this.trie[currentIndex] + 1] = index;
                        return;
                    }
                    currentIndex = this.trie[currentIndex] + 2;
                    noFind = true;
                    break;
                }
                currentIndex = this.trie[currentIndex] + 3;
            }
            if (!noFind) {
                // Grows by 1024 chars when the next four would pass the end; currentIndex is a
                // position, not a reference, so it stays valid after the copy.
                if ((this.nextFreeTrieIndex + 4) > this.trie.length) {
                    char newTrie[] = new char[this.trie.length + 1024];
                    System.arraycopy(this.trie, 0, newTrie, 0, this.trie.length);
                    this.trie = newTrie;
                }
                this.trie[currentIndex] = this.nextFreeTrieIndex;
                this.nextFreeTrieIndex += 4;
                trie[this.trie[currentIndex] + 0] = let;
                // All three fields start as 0xFFFF: no replacement, no child and no sibling yet.
                trie[this.trie[currentIndex] + 1] = 0xFFFF;
                trie[this.trie[currentIndex] + 3] = 0xFFFF;
                trie[this.trie[currentIndex] + 2] = 0xFFFF;
                if (i == length - 1) {
                    trie[this.trie[currentIndex] + 1] = index;
                    return;
                }
                // Once a node has been created, every later char of this word also creates a new
                // node, because the new child slot is still empty.
                currentIndex = this.trie[currentIndex] + 2;
            }
            noFind = false;
        }
    }
}
