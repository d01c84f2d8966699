package sources;

/**
 * A source of suggested words.
 */
public interface WordSource {
    /** Makes the source ready for a lookup of prefix (e.g. loads its words). */
    void prepare(String prefix);

    /** Words for prefix, best first; mode is AppUtils.LOOKUP_*, options the most words wanted. */
    Iterable<String> getWords(String prefix, int mode, int options);
}
