package app.cache;

/** A source of the current time, handed to caches through a provider. */
public interface Clock {
}
