package app.animation;

/** Something advanced by one animation frame. */
public interface Tickable {
    void tick();
}
