package j3;

/** Stand-in for Play Services tasks' SuccessContinuation (result to next task). */
public interface SuccessContinuation {
    h_2 a(Object result) throws Exception;
}
