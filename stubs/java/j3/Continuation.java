package j3;

/** Stand-in for Play Services tasks' Continuation (task to next task). */
public interface Continuation {
    h_2 a(h_2 task) throws Exception;
}
