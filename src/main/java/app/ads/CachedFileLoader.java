/*
 * Loads a message from a file through FileManager and caches that load as a future that is shared
 * across callers under a lock. readFile parses the file with the serializer's default-message
 * parser. A file that is missing and that exists() confirms is absent yields the serializer's
 * default value instead. getCachedFuture keeps a finished load only while it succeeded and starts
 * a new one when it failed. submitTask chains an update onto whichever load future is current, and
 * both kinds of task go through the same TaskSequencer.
 */
package app.ads;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import internal.LoadDataCallable;

public final class CachedFileLoader
implements DataStore {
    public final TaskSequencer completer;
    public final FileManager datastore;
    public final MessageSerializer fileStorage;
    public final String name;
    public final SequentialExecutor sequentialExecutor;
    public final ListenableResult initFuture;
    public final Object lock = new Object();
    @GuardedBy(value="lock")
    public ListenableResult cachedFuture;
    public final Tracer tracker;

    public CachedFileLoader(String name, ListenableResult initFuture, MessageSerializer fileStorage, Executor executor, FileManager datastore, Tracer tracker) {
        this.cachedFuture = null;
        this.name = name;
        this.initFuture = Futures.nonCancellationPropagating(initFuture);
        this.fileStorage = fileStorage;
        // Load tasks are submitted on this executor, which wraps the executor passed in.
        this.sequentialExecutor = new SequentialExecutor(executor);
        this.datastore = datastore;
        this.tracker = tracker;
        // Both the loads in getCachedFuture and the updates in submitTask are queued through this
        // one sequencer.
        this.completer = new TaskSequencer();
    }

    public final Object readFile(Uri uri) throws IOException {
        try {
            try (TraceSpan track = tracker.beginSpan("Read " + this.name)) {
                try (InputStream open = (InputStream) datastore.open(uri, new ReadStreamOpener())) {
                    // The parser comes from the serializer's default message, and the serializer's
                    // extension registry is passed so that extension fields can be resolved.
                    return fileStorage.getDefaultMessage().getParserForType().parseFrom(open, fileStorage.getExtensionRegistry());
                }
            }
        }
        catch (FileNotFoundException ex) {
            // A missing file yields the default value unless the file does exist.
            try {
                // When the file exists, the original FileNotFoundException is rethrown here.
                // Because it is an IOException, the inner catch below wraps it through
                // StorageErrors, just as it does when exists() itself fails.
                if (datastore.exists(uri)) {
                    throw ex;
                }
                return fileStorage.getDefaultValue();
            } catch (IOException e) {
                throw StorageErrors.wrap(datastore, uri, e);
            }
        }
        catch (IOException e) {
            throw StorageErrors.wrap(datastore, uri, e);
        }
    }

    public final ListenableResult submitTask(Loader function, Executor executor) {
        // Taking the cached future first may start a load, so the update callable always receives
        // a future for the current data.
        ListenableResult listenableResult = this.getCachedFuture();
        return this.completer.submitAsync(Tracing.wrap(new UpdateDataCallable(this, listenableResult, function, executor)), DirectExecutor.INSTANCE);
    }

    public final ListenableResult getCachedFuture() {
        Object object = this.lock;
        synchronized (object) {
            // Only a completed future is inspected. If getDone reports an ExecutionException, the
            // cache is cleared so that the check below submits a fresh load. A failed first read
            // therefore gets retried on the next call, while a successful result stays cached.
            if (this.cachedFuture != null && this.cachedFuture.isDone()) {
                try {
                    Futures.getDone(this.cachedFuture);
                }
                catch (ExecutionException executionException) {
                    this.cachedFuture = null;
                }
            }
            if (this.cachedFuture == null) {
                // The wrapper is cached rather than the sequencer's future itself, so every caller
                // shares one load.
                this.cachedFuture = Futures.nonCancellationPropagating(
                        this.completer.submitAsync(Tracing.wrap(new LoadDataCallable(this)), this.sequentialExecutor));
            }
            return this.cachedFuture;
        }
    }
}
