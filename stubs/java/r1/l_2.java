package r1;

import ads.internal.kn;

/** Stand-in for Play Services ads' client singletons (minified name l_2): d.c = the flag value reader. */
public class l_2 {
    public static final l_2 d = new l_2();

    public final FlagReader c = new FlagReader();

    /** Reads a flag: a(flag) = its value, here always its default. */
    public static final class FlagReader {
        public Object a(kn flag) {
            return flag.defaultValue;
        }
    }
}
