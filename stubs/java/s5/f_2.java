package s5;

/** Stand-in for Firebase's FirebaseRemoteConfigSettings (minified name f_2): a = minimum fetch interval in seconds. */
public class f_2 {
    public final long a;

    public f_2(a_2 builder) {
        this.a = builder.a;
    }

    /** Its Builder (minified name a_2): a = minimum fetch interval in seconds. */
    public static class a_2 {
        public long a = com.google.firebase.remoteconfig.internal.a_2.i;

        public f_2 build() {
            return new f_2(this);
        }
    }
}
