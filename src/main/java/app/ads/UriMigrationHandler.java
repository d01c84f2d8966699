/*
 * Routes each file-store operation by the ordinal of the migration flag state. Ordinal 1 uses
 * delegate alone and ordinal 3 fallbackDelegate alone. Ordinal 2 runs the delegate operation,
 * turns its outcome, success or failure, into a value, and passes it to a follow-up action on the
 * executor. Any other ordinal yields a failed result holding IllegalStateException instead of
 * throwing. performMigration first deletes files at primaryUri, backupUri or both, depending on
 * the state.
 */
package app.ads;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class UriMigrationHandler implements MigrationTask {
	public final FileStore delegate;
	public final Executor executor;
	public final FileOperation primaryDelegate;
	public final Uri primaryUri;
	public final FileOperation fallbackDelegate;
	public final Uri backupUri;
	public final MigrationFlagStore migrationFlags;
	public final FileManager fileManager;
	public final Timer timer;

	public UriMigrationHandler(
		FileStore delegate,
		FileOperation primaryDelegate,
		FileOperation fallbackDelegate,
		Uri primaryUri,
		Uri backupUri,
		MigrationFlagStore migrationFlags,
		FileManager fileManager,
		Executor executor,
		Timer timer
	) {
		this.delegate = delegate;
		this.primaryDelegate = primaryDelegate;
		this.fallbackDelegate = fallbackDelegate;
		this.primaryUri = primaryUri;
		this.backupUri = backupUri;
		this.migrationFlags = migrationFlags;
		this.fileManager = fileManager;
		this.executor = executor;
		this.timer = timer;
	}

	@Override
	public final ListenableResult fetch() {
		return switch (migrationFlags.getState().ordinal()) {
			case 1 -> delegate.fetch();
			case 2 -> {
				var fetchTask = delegate.fetch();
				yield Futures.transformAsync(this.recoverFailure(fetchTask), new RetryAction(this, 2), executor);
			}
			case 3 -> fallbackDelegate.fetch();
			default -> unexpectedStateFailure();
		};
	}

	/**
	 * Maps success through SuccessMapper and catches any Exception through ExceptionToResult, so
	 * the follow-up runs on both outcomes instead of being skipped by a failure.
	 */
	public final ListenableResult recoverFailure(final ListenableResult input) {
		final ListenableResult transformed = Futures.transform(input, SuccessMapper.INSTANCE, executor);
		return Futures.catching(transformed, Exception.class, ExceptionToResult.INSTANCE, executor);
	}

	@Override
	public final ListenableResult loadFile(AdRequestInfo request, FileValue value) {
		return switch (migrationFlags.getState().ordinal()) {
			case 1 -> delegate.loadFile(request, value);
			case 2 -> {
				var loadTask = delegate.loadFile(request, value);
				yield Futures.transformAsync(this.recoverFailure(loadTask), new ChainedTransform(this, request, value, 1), executor);
			}
			case 3 -> fallbackDelegate.loadFile(request, value);
			default -> unexpectedStateFailure();
		};
	}

	@Override
	public final ListenableResult checkFile(AdRequestInfo request) {
		return switch (migrationFlags.getState().ordinal()) {
			case 1 -> delegate.checkFile(request);
			case 2 -> {
				var checkTask = delegate.checkFile(request);
				yield Futures.transformAsync(this.recoverFailure(checkTask), new CheckAction(this, request, 1), executor);
			}
			case 3 -> fallbackDelegate.checkFile(request);
			default -> unexpectedStateFailure();
		};
	}

	@Override
	public final ListenableResult performMigration() {
		return switch (migrationFlags.getState().ordinal()) {
			case 1 -> {
				// The finally runs the backup removal even when the primary removal throws; an
				// IOException from either yields a failed result and skips migration, and one from
				// the backup replaces one from the primary.
				try {
					try {
						this.removeUri(primaryUri);
					} finally {
						this.removeUri(backupUri);
					}
				} catch (IOException e) {
					yield new FailedResult(e);
				}
				yield delegate.performMigration();
			}
			case 2 -> {
				try {
					// Only backupUri is cleared here; MigrationAction then continues from the
					// delegate's migration result.
					this.removeUri(backupUri);
				} catch (IOException e) {
					yield new FailedResult(e);
				}
				var migrationTask = delegate.performMigration();
				yield Futures.transformAsync(migrationTask, new MigrationAction(this), executor);
			}
			case 3 -> {
				try {
					this.removeUri(primaryUri);
				} catch (IOException e) {
					yield new FailedResult(e);
				}
				yield fallbackDelegate.performMigration();
			}
			default -> unexpectedStateFailure();
		};
	}

	/**
	 * A missing file is not an error: delete runs only after exists reports true.
	 */
	public final void removeUri(Uri uri) throws IOException {
		if (fileManager.exists(uri)) {
			fileManager.delete(uri);
		}
	}

	/**
	 * The returned future follows res1 alone, its value on success and its error otherwise; res2
	 * is used only by the equals call made when LogUtil.isLoggable accepts the timer state.
	 */
	public final ListenableResult compareResults(ResultHolder res1, ResultHolder res2) {
		if (LogUtil.isLoggable(timer.isRunning())) {
			res1.equals(res2);
		}
		return res1.success
			? Futures.immediateFuture(res1.getValue())
			: Futures.immediateFailedFuture((Throwable) res1.getError());
	}

	public static ListenableResult unexpectedStateFailure() {
		return new FailedResult(new IllegalStateException("Migration flag had unexpected state"));
	}
}
