/*
 * Two-mode callback chosen by kind. Kind 0 rethrows the stored exception unwrapped. Any other kind
 * treats the input as an init success flag and delegates to the stored InitFailureHandler when the
 * flag is false.
 */
package app.ads;

import java.util.Objects;

public final class ErrorOrInitCallback implements Loader {
    public final int kind;
    public final Object payload;

    @Override
    public final ListenableResult apply(Object obj) {
        switch (this.kind) {
            case 0:
                // sneakyThrow never returns normally; the throw keyword only satisfies the
                // compiler.
                throw sneakyThrow((Exception) this.payload);
            default:
                InitFailureHandler fallback = (InitFailureHandler) this.payload;
                Boolean bool = (Boolean) obj;
                Objects.requireNonNull(fallback);
                // The input must be a non-null Boolean, because unboxing a null flag throws
                // NullPointerException.
                if (!bool.booleanValue()) {
                    LogUtil.logWarning("%s Failed to init shared file metadata.", "MDDManager");
                    return fallback.handle();
                }
                return ImmediateResult.NULL;
        }
    }

    /**
     * The payload comes first and kind second; the payload's expected type depends on kind.
     */
    public ErrorOrInitCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
