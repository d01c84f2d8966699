/*
 * Produces word suggestions for the current input. getSuggestions fills the shared results list in
 * order: first from each word source in appUtils, then from the fallback source, then with
 * punctuation when the suggestion mode asks for it. It stops at maxSuggestions and upper-cases
 * every entry when requested. Separately, suggestionCallback keeps a ranked top list in
 * wordBuffer, parallel to the frequencies array, and reuses StringBuilders through builderPool;
 * recycleWords returns builders to the pool and empties the buffer.
 */
package app.suggest;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import dictionary.GreetingCard;
import app.util.DictionaryState;
import sources.WordSource;

public final class SuggestionEngine {
    @NonNull
    public final Locale locale;

    /**
     * frequencies[k] is the score of the wordBuffer entry at k, kept in descending order; its
     * length must be at least maxSuggestions, or suggestionCallback indexes past its end.
     */
    @NonNull
    public int[] frequencies;
    public int maxSuggestions;
    public boolean prefixMatch;
    public boolean allUpper;
    public boolean capitalizeFirst;
    public boolean hasSpace;
    /**
     * Inputs shorter than this get an empty, immutable list from getSuggestions.
     */
    public int minPrefixLength = 2;

    public int inputLength = 1;
    public int inputOffset = 1;
    public String prefix;
    /**
     * Ranked entries written by suggestionCallback; after each callback it holds at most
     * maxSuggestions items.
     */
    public final ArrayList wordBuffer = new ArrayList<>();
    public final ArrayList results = new ArrayList<>();
    /**
     * Spare builders reused by suggestionCallback so ranking a word need not allocate; the
     * constructor fills it to maxSuggestions.
     */
    public final ArrayList builderPool = new ArrayList<>();
    public final ArrayList suggestions = new ArrayList<>();
    @NonNull
    public final AppUtils appUtils;
    /**
     * Copies each reported word into suggestions with no limit, ordering or frequency check; the
     * freq argument is ignored.
     */
    public final GreetingCard.WordCallback wordCallback = new GreetingCard.WordCallback() {
            @Override
            public void onWord(char[] snippet,
                                  int fullWordOffset,
                                  int length,
                                  int freq) {
                suggestions.add(new String(snippet,
                                           fullWordOffset,
                                           length));
            }
        };
    /**
     * Ranks one reported word. A word that equals prefix once the snippet is lower-cased goes to
     * position 0 whatever its frequency. Any other word is dropped unless its value beats the last
     * kept frequency; it then lands before the first entry with a lower frequency, or with an
     * equal frequency and a longer word.
     */
    public final GreetingCard.WordCallback suggestionCallback = new GreetingCard.WordCallback() {
        @Override
        public void onWord(char[] snippet, int fullWordOffset, int length,
                int val) {
            final int[] freq = frequencies;
            int maxSuggest = maxSuggestions;
            int pos = 0;
            // Check if it's the same word, only caps are different
            if (charSeqEquals(prefix, snippet, fullWordOffset, length)) {
                // Such a word goes first
                pos = 0;
            } else {
                // Insert the word and freq in the sorted lists.
                if (freq[maxSuggest - 1] >= val) {
                    return;
                }
                pos = 0;
                // Example with maxSuggest 3 and freq {90, 50, 40}: a word with val 50 and length 4
                // stops at pos 1 if the word there is longer than 4 chars, otherwise at pos 2,
                // where 40 < 50.
                while (pos < maxSuggest) {
                    if ((freq[pos] < val)
                        || (freq[pos] == val
                            && length < ((CharSequence) wordBuffer.get(pos)).length())) {
                        break;
                    }
                    pos++;
                }
            }
            if (pos >= maxSuggest) {
                return;
            }
            // Shifts frequencies right from pos and drops the last one, keeping the array sorted;
            // wordBuffer.add(pos, ...) below shifts the words the same way.
            System.arraycopy(freq, pos, freq, pos + 1, maxSuggest - pos - 1);
            freq[pos] = val;

            StringBuilder sb;
            int poolSize = builderPool.size();
            if (poolSize > 0) {
                sb = (StringBuilder) builderPool.remove(poolSize - 1);
            } else {
                sb = new StringBuilder(32);
            }
            // A pooled builder may still hold an old word, so it is emptied before reuse.
            sb.setLength(0);
            if (allUpper) {
                sb.append(new String(snippet, fullWordOffset, length).toUpperCase(locale));
            } else if (capitalizeFirst) {
                // Only the first char is upper-cased; the rest is copied as stored.
                sb.append(Character.toUpperCase(snippet[fullWordOffset]));
                if (length > 1) {
                    sb.append(snippet, fullWordOffset + 1, length - 1);
                }
            } else {
                sb.append(snippet, fullWordOffset, length);
            }

            wordBuffer.add(pos, sb);

            ArrayList words = wordBuffer;
            ArrayList pool = builderPool;

            // Trims the buffer back to maxSuggest and returns the evicted builders to the pool for
            // the next word.
            while (words.size() > maxSuggest) {
                CharSequence garbage = (CharSequence) words.remove(maxSuggest);
                if (garbage instanceof StringBuilder) {
                    pool.add(garbage);
                }
            }
        }
    };

    /**
     * Case conversion always uses the default locale read here. frequencies is sized to match
     * maxSuggestions, so changing maxSuggestions later without resizing the array breaks
     * suggestionCallback.
     */
    public SuggestionEngine(@NonNull Context context) {
        final AppUtils startPoint = new AppUtils(context);
        this.locale = Locale.getDefault();
        this.appUtils = startPoint;
        this.maxSuggestions = 12;
        this.frequencies = new int[12];
        // On a fresh engine the buffer is empty, so this only clears it; the loop below then fills
        // the pool to maxSuggestions.
        recycleWords();
        while (builderPool.size() < this.maxSuggestions) {
            builderPool.add(new StringBuilder(32));
        }
    }

    /**
     * Walks wordBuffer from its end and moves StringBuilder entries into builderPool until the
     * pool reaches maxSuggestions. It then clears the buffer, so entries that were not moved are
     * simply dropped.
     */
    public final void recycleWords() {
        ArrayList pool = builderPool;
        ArrayList words = wordBuffer;
        int poolSize = pool.size();
        int wordsSize = words.size();
        int max = this.maxSuggestions;
        while (poolSize < max && wordsSize > 0) {
            CharSequence e = (CharSequence) words.get(wordsSize - 1);
            if (e instanceof StringBuilder) {
                pool.add(e);
                poolSize++;
            }
            wordsSize--;
        }
        if (poolSize == max + 1) {
            DictionaryState.error("KST Suggest", "String pool got too big: " + poolSize);
        }
        words.clear();
    }

    /**
     * True when the snippet range, lower-cased char by char with Character.toLowerCase, equals
     * prefix exactly. prefix itself is not lower-cased, so it only matches if it is already lower
     * case.
     */
    private boolean charSeqEquals(String prefix, char[] snippet, int fullWordOffset, int length) {
        int S = prefix.length();
        if (S != length) {
            return false;
        }
        for (int i1 = 0; i1 < S; i1++) {
            char c2 = Character.toLowerCase(snippet[fullWordOffset + i1]);
            if (prefix.charAt(i1) != c2) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * The same results list is cleared, refilled and returned on every call, so a caller holding
     * the last result sees it change on the next call.
     */
    public final List<CharSequence> getSuggestions(CharSequence input, boolean allUpper) {
        if (input.length() < this.minPrefixLength) {
            return Collections.emptyList();
        }
        this.results.clear();
        this.allUpper = allUpper;
        boolean dic = this.hasDictionaryFor(input);
		if (dic) {
            // Sources are queried with the input lower-cased in the engine locale; upper-casing,
            // if requested, happens only at the end.
            final String prefix = input.toString().toLowerCase(this.locale);
            AppUtils utils = this.appUtils;
            
            ArrayList resultList = this.results;
            // Get as many suggestions as we can
            final int max = maxSuggestions;
            // Example with max 12: if the first source yields 8 words and the second yields 10,
            // the loop takes 8 and then 4, leaves through break outer, and remaining below is 0.
            int suggestionCount = max;
            Iterator suggestionSourceIterator = utils.wordSources.iterator();
            Iterable<String> singleSourceSuggestions;
            outer: while (suggestionSourceIterator.hasNext()) {
                WordSource c = (WordSource) suggestionSourceIterator.next();
                // prepare runs for each source before its words are read, including the source
                // whose words end the loop.
                c.prepare(prefix);
                singleSourceSuggestions = c.getWords(prefix, utils.lookupMode, utils.lookupOptions);
                for (String singleSourceSuggestion : singleSourceSuggestions) {
                    resultList.add(singleSourceSuggestion);
                    suggestionCount--;
                    if (suggestionCount == 0) {
                        break outer;
                    }
                }
            }
            int remaining = max - resultList.size();

            // The fallback and punctuation stages run only when the primary sources left free
            // slots.
            if (remaining != 0) {
                // Fill the remaining slots from the fallback source
                suggestionSourceIterator = utils.fallbackSource.getWords(prefix, utils.lookupMode, utils.lookupOptions).iterator();
                while (remaining != 0 && suggestionSourceIterator.hasNext()) {
                    String s = (String) suggestionSourceIterator.next();
                    resultList.add(s);
                    remaining--;
                }

                // If we still have some space, add interpunction
                if (remaining != 0 && "words_punctuations".equals(utils.suggestionMode)) {
                    suggestionSourceIterator = utils.punctuations.iterator();
                    while (remaining != 0 && suggestionSourceIterator.hasNext()) {
                        String s = (String) suggestionSourceIterator.next();
                        resultList.add(s);
                        remaining--;
                    }
                }
            }

            // Upper-cases the entries from all three stages in the engine locale, replacing each
            // with a String.
            if (allUpper) {
                for (int i = 0; i < results.size(); i++) {
                    results.set(i, ((CharSequence) results.get(i)).toString().toUpperCase(locale));
                }
            }

        } else {
            // Without a dictionary for the input, results stays empty because it was cleared
            // above, and that empty list is returned.
            String tag = DictionaryState.tag;
            synchronized (DictionaryState.class) {
            }
        }
        return results;
    }

    /**
     * Because results is the list returned by getSuggestions, a caller still holding that list
     * sees it emptied.
     */
    public final void reset() {
        results.clear();
        appUtils.reset();
    }

    public final void close() {
        appUtils.close();
    }

    /**
     * getSuggestions queries sources only when appUtils reports true here.
     */
    public final boolean hasDictionaryFor(CharSequence input) {
        boolean disabled = this.appUtils.hasDictionaryFor(input);
        return disabled;
    }
}
