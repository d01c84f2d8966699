/*
 * Routes each model storage call by the state of a migration flag, read at call time. State
 * ordinal 1 uses only the primary store, 3 uses only the secondary client, and any other state
 * except 2 fails with IllegalStateException. In state 2 the primary is called first, and its
 * result, wrapped as an outcome, goes on the executor to a per-operation step. getAllModels
 * queries no store; it deletes files at the two configured URIs, chosen by the same state.
 */
package app.ads;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class MigratingStorage implements ModelManagerApi {
    public final Timer config;
    public final Executor executor;
    public final FileManager fileStore;
    public final MigrationFlagStore migrationFlag;
    public final PrimaryStore primary;
    public final Uri primaryUri;
    public final ServiceClient secondary;
    public final Uri secondaryUri;
    public final ServiceClient tertiary;

    public MigratingStorage(PrimaryStore primary, ServiceClient tertiary, ServiceClient secondary, Uri primaryUri, Uri secondaryUri, MigrationFlagStore migrationFlag, FileManager fileStore, Executor executor, Timer config) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primaryUri = primaryUri;
        this.secondaryUri = secondaryUri;
        this.migrationFlag = migrationFlag;
        this.fileStore = fileStore;
        this.executor = executor;
        this.config = config;
    }

    /**
     * Failure returned for unrecognised flag states; each call creates a new exception.
     */
    public static ListenableResult failedFuture() {
        IllegalStateException e = new IllegalStateException("Migration flag had unexpected state");
        return new FailedResult(e);
    }

    public final void deleteUri(Uri uri) throws IOException {
        // Deletes only when the file exists, so a missing file counts as done; an IOException from
        // exists or delete propagates to the caller.
        if (this.fileStore.exists(uri)) {
            this.fileStore.delete(uri);
        }
    }

    public final ListenableResult wrapFuture(ListenableResult result) {
        // Maps success through OutcomeMapper and catches any Exception through
        // OutcomeFailureMapper, so the state-2 steps receive an outcome for both success and
        // failure.
        return AdFetcher.catching(AdFetcher.transform(result, OutcomeMapper.INSTANCE, this.executor), Exception.class, OutcomeFailureMapper.INSTANCE, this.executor);
    }

    /**
     * Turns an outcome back into a future: a succeeded outcome becomes an immediate value, and any
     * other outcome becomes an immediate failure carrying its error.
     */
    public final ListenableResult compareResults(Outcome outcome, Outcome other) {
        if (FlagChecks.isEnabled(this.config.getFlagValue())) {
            outcome.equals(other);
        }
        if (outcome.succeeded) {
            return AdFetcher.immediate(outcome.value());
        }
        return AdFetcher.immediateFailed((Throwable) outcome.error());
    }

    @Override
    public final ListenableResult deleteModel(GroupKey key) {
        // The flag is read once per call, so a single call acts on one state even if the flag
        // changes while it runs.
        int ordinal = this.migrationFlag.getState().ordinal();
        if (ordinal == 1) {
            return this.primary.deleteModel(key);
        }
        if (ordinal != 2) {
            return ordinal != 3 ? failedFuture() : this.secondary.deleteModel(key);
        }
        // In state 2 the delete step receives the primary's wrapped outcome together with the key.
        return AdFetcher.transformAsync(wrapFuture(this.primary.deleteModel(key)), new DeleteModelStep(this, key), this.executor);
    }

    @Override
    public final ListenableResult downloadModel(GroupKey key) {
        int ordinal = this.migrationFlag.getState().ordinal();
        if (ordinal == 1) {
            return this.primary.downloadModel(key);
        }
        if (ordinal != 2) {
            return ordinal != 3 ? failedFuture() : this.secondary.downloadModel(key);
        }
        return AdFetcher.transformAsync(wrapFuture(this.primary.downloadModel(key)), new DownloadModelStep(this, key), this.executor);
    }

    @Override
    public final ListenableResult getAllModels() {
        int ordinal = this.migrationFlag.getState().ordinal();
        // In state 1 both files are removed, and the finally still tries the secondary file when
        // deleting the primary throws. If both deletes throw, the secondary's exception is the one
        // that reaches the FailedResult.
        if (ordinal == 1) {
            try {
                try {
                    deleteUri(this.primaryUri);
                } finally {
                    deleteUri(this.secondaryUri);
                }
                return ImmediateResult.EMPTY;
            } catch (IOException e) {
                return new FailedResult(e);
            }
        } else if (ordinal == 2) {
            // State 2 removes only the secondary file.
            try {
                deleteUri(this.secondaryUri);
                return ImmediateResult.EMPTY;
            } catch (IOException e2) {
                return new FailedResult(e2);
            }
        } else {
            if (ordinal != 3) {
                return failedFuture();
            }
            // State 3 removes only the primary file.
            try {
                deleteUri(this.primaryUri);
                return ImmediateResult.EMPTY;
            } catch (IOException e3) {
                return new FailedResult(e3);
            }
        }
    }

    @Override
    public final ListenableResult getModelFiles(GroupRecord record) {
        int ordinal = this.migrationFlag.getState().ordinal();
        if (ordinal == 1) {
            return this.primary.getModelFiles(record);
        }
        if (ordinal != 2) {
            return ordinal != 3 ? failedFuture() : this.secondary.getModelFiles(record);
        }
        return AdFetcher.transformAsync(wrapFuture(this.primary.getModelFiles(record)), new ModelFilesStep(this, record), this.executor);
    }

    @Override
    public final ListenableResult getModelStatus(GroupKey key) {
        int ordinal = this.migrationFlag.getState().ordinal();
        if (ordinal == 1) {
            return this.primary.getModelStatus(key);
        }
        if (ordinal != 2) {
            return ordinal != 3 ? failedFuture() : this.secondary.getModelStatus(key);
        }
        return AdFetcher.transformAsync(wrapFuture(this.primary.getModelStatus(key)), new ModelStatusStep(this, key, 0), this.executor);
    }

    @Override
    public final ListenableResult setModelStatus(GroupKey key, GroupRecord record) {
        int ordinal = this.migrationFlag.getState().ordinal();
        if (ordinal == 1) {
            return this.primary.setModelStatus(key, record);
        }
        if (ordinal != 2) {
            return ordinal != 3 ? failedFuture() : this.secondary.setModelStatus(key, record);
        }
        return AdFetcher.transformAsync(wrapFuture(this.primary.setModelStatus(key, record)), new StatusUpdateStep(this, key, record, 1), this.executor);
    }

    @Override
    public final ListenableResult clear() {
        int ordinal = this.migrationFlag.getState().ordinal();
        if (ordinal == 1) {
            // State 1 clears the primary and then returns an already completed empty result.
            this.primary.clear();
            return ImmediateResult.EMPTY;
        } else if (ordinal == 2) {
            // State 2 clears the primary, then runs the clear step on an already completed empty
            // outcome.
            this.primary.clear();
            return AdFetcher.transformAsync(wrapFuture(ImmediateResult.EMPTY), new ClearStep(this), this.executor);
        } else if (ordinal != 3) {
            return failedFuture();
        } else {
            // State 3 returns the secondary client's own pending clear result.
            return this.secondary.clear();
        }
    }
}
