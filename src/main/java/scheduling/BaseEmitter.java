/*
 * Abstract base for Source implementations; it adds no members.
 */
package scheduling;

public abstract class BaseEmitter<T> implements Source<T> {
}
