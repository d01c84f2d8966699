package ads.internal;

/** Stand-in for Play Services ads' static flags (minified name ip): a, b = the two init-on-background switches. */
public class ip {
    public static final Flag a = new Flag(Boolean.FALSE);
    public static final Flag b = new Flag(Boolean.FALSE);

    /** A flag of fixed value; e() = its value. */
    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object e() {
            return value;
        }
    }
}
