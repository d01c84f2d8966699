/*
 * Abstract description of one named field with a required flag. Subclasses write a given object's
 * value for that field to JSON output and may throw IllegalAccessException.
 */
package app.ads;

public abstract class FieldInfo {
    public final String name;
    public final boolean required;

    public FieldInfo(String name, boolean required) {
        this.name = name;
        this.required = required;
    }

    public abstract void writeTo(JsonOutput output, Object value) throws IllegalAccessException;
}
