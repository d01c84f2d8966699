/*
 * Contract for objects that expose a CharSequence id, which the registry uses as its map key.
 */
package app.keyboard.toolkeys;

public interface Identifiable {

	CharSequence getId();

}
