package app.suggest;

/** 
 * Class that can convert current composing word to another word
 */
public interface WordConverter {
    /**
     * XmlWordMap returns null when no mapping matches the input.
     */
    public String convert(CharSequence input);
}
