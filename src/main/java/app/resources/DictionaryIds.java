/*
 * Integer IDs for raw dictionary resources, one constant per dictionary file name, running
 * consecutively from the first constant to zawgyishan. Code that opens a dictionary by one of
 * these IDs gets whichever packaged resource has that exact number.
 */
package app.resources;

/**
 * Raw resource IDs.
 */
public final class DictionaryIds {

    public static final int gesturetyping_temp_dictionary = 2131820544;
    public static final int keep = 2131820545;
    public static final int kor = 2131820546;
    public static final int mon = 2131820547;
    public static final int my = 2131820548;
    public static final int phuni = 2131820549;
    public static final int phzg = 2131820550;
    public static final int shanuni = 2131820551;
    public static final int thai = 2131820552;
    public static final int uni = 2131820553;
    public static final int words_1 = 2131820554;
    public static final int words_2 = 2131820555;
    public static final int zawgyishan = 2131820556;
}
