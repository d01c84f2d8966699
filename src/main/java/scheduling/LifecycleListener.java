/*
 * Declares start and stop callbacks; neither takes arguments nor returns a value.
 */
package scheduling;

public interface LifecycleListener<T> {
    void onStart();
    void onStop();
}
