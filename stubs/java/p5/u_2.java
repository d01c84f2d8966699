package p5;

/** Stand-in for Firebase's events EventHandler (minified name u_2): a(event) = handle. */
public interface u_2 {
    void a(Object event);
}
