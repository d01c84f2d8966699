package dictionary;

/**
 * A word dictionary that is loaded once (off the main thread) and then asked for words.
 */
public abstract class GreetingCard {
    public volatile boolean closed;

    /** Reads the dictionary's words; may take long. */
    public abstract void load() throws Exception;

    /** Reports every word that starts with prefix. */
    public abstract void getWords(String prefix, WordCallback callback);

    public void close() {
        closed = true;
    }

    /** Receives one word: word[offset..offset+length) with its frequency. */
    public interface WordCallback {
        void onWord(char[] word, int offset, int length, int frequency);
    }
}
