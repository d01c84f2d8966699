/*
 * Implements Listener with an empty body and declares no members of its own.
 */
package ads.internal;

public final class NoOpMarker implements Listener {}
