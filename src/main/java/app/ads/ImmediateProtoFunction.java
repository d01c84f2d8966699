/*
 * A Loader that casts its input to FileValue and returns getValue in an immediate future; it has
 * no state, so INSTANCE is shared.
 */
package app.ads;

public final class ImmediateProtoFunction implements Loader {
    public static final ImmediateProtoFunction INSTANCE = new ImmediateProtoFunction();

    @Override
    public final ListenableFuture apply(Object obj) {
        return Futures.immediateFuture(((FileValue) obj).getValue());
    }
}
