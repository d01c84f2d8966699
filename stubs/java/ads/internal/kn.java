package ads.internal;

/** Stand-in for a Play Services ads flag (minified name kn): a name and its default value. */
public class kn {
    public final String name;
    public final Object defaultValue;

    public kn(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
