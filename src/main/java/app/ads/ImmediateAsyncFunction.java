/*
 * Adapts a synchronous Function to Loader by applying it on the calling thread and wrapping the
 * result in an immediate future, so an exception from the function is thrown by apply itself.
 */
package app.ads;

public final class ImmediateAsyncFunction implements Loader {
    public final Function function;

    public ImmediateAsyncFunction(Function function) {
        this.function = function;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return Futures.immediateFuture(this.function.apply(obj));
    }
}
