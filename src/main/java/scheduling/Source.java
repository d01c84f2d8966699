/*
 * Generic marker interface with no methods; BaseEmitter implements it.
 */
package scheduling;

public interface Source<T> {
}
