package app.mlcore;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/** Stand-in for ML Kit's ExecutorSelector: supplies the executor recognizers run on. */
public final class ExecutorSource {
    public final Supplier<Executor> supplier;

    public ExecutorSource(Supplier<Executor> supplier) {
        this.supplier = supplier;
    }
}
