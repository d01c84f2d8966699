package j3;

/** Stand-in for Play Services tasks' OnCompleteListener (minified name d): h(task) = onComplete. */
public interface d {
    void h(h_2 task);
}
