package app.model;

/** One background tile: its key, and a colour int (isColor) or a drawable/colour resource. */
public final class BackgroundOption {
    public final String name;
    public final int value;
    public final boolean isColor;

    public BackgroundOption(String name, int value, boolean isColor) {
        this.name = name;
        this.value = value;
        this.isColor = isColor;
    }
}
