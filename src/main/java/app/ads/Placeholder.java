/*
 * Declares no fields or methods, so it carries no state or behaviour.
 */
package app.ads;

public final class Placeholder {
}
