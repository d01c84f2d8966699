package app.suggest;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import mm.kst.keyboard.myanmar.R;
import sources.WordSource;

/**
 * The word sources of the suggestion engine: the word files of the selected keyboard (its main
 * list, then a fallback list) and the punctuation offered after them.
 */
public final class AppUtils {
    public static final int LOOKUP_PREFIX = 0;
    public static final int LOOKUP_COMPLETIONS = 1;
    public static final WordSource NO_WORDS = new WordSource() {
        @Override
        public void prepare(String prefix) {
        }

        @Override
        public Iterable<String> getWords(String prefix, int mode, int options) {
            return Collections.emptyList();
        }
    };

    public final Context context;
    public final HashMap<Integer, ContentDictionary> dictionaries = new HashMap<>();
    public final ArrayList<WordSource> wordSources = new ArrayList<>();
    public WordSource fallbackSource = NO_WORDS;
    public final List<String> punctuations = Arrays.asList("\u104B", "\u104A", ".", ",", "?", "!");
    public String suggestionMode = "words_punctuations";
    public int lookupMode = LOOKUP_PREFIX;
    public int lookupOptions = 12;
    public String keyboardName;

    public AppUtils(Context context) {
        this.context = context;
    }

    /**
     * Selects the word files of a keyboard (by its name, e.g. "Myanmar(Uni)"); keyboards without
     * a word file get no word sources.
     */
    public void selectKeyboard(String name) {
        keyboardName = name;
        wordSources.clear();
        fallbackSource = NO_WORDS;
        if (name == null) {
            return;
        }
        switch (name) {
            case "Myanmar(Uni)":
                wordSources.add(dictionary(R.raw.uni));
                break;
            case "Myanmar(Zg)":
                wordSources.add(dictionary(R.raw.my));
                break;
            case "English":
                wordSources.add(dictionary(R.raw.words_1));
                fallbackSource = dictionary(R.raw.words_2);
                break;
            case "Thai":
                wordSources.add(dictionary(R.raw.thai));
                break;
            case "Korean":
                wordSources.add(dictionary(R.raw.kor));
                break;
            default:
                break;
        }
    }

    public ContentDictionary dictionary(int rawResId) {
        ContentDictionary dictionary = dictionaries.get(rawResId);
        if (dictionary == null || dictionary.closed) {
            dictionary = new ContentDictionary(context, rawResId);
            dictionaries.put(rawResId, dictionary);
        }
        return dictionary;
    }

    /** True when the selected keyboard has a word file and input starts with a letter. */
    public boolean hasDictionaryFor(CharSequence input) {
        return !wordSources.isEmpty() && input.length() > 0 && Character.isLetter(Character.codePointAt(input, 0));
    }

    /** Drops the loaded words; they are read again on the next lookup. */
    public void reset() {
        for (ContentDictionary dictionary : dictionaries.values()) {
            dictionary.reset();
        }
    }

    public void close() {
        for (ContentDictionary dictionary : dictionaries.values()) {
            dictionary.close();
        }
        dictionaries.clear();
        wordSources.clear();
        fallbackSource = NO_WORDS;
    }
}
