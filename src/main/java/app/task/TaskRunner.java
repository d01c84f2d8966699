/*
 * Manages tasks by name. start makes sure one shared TaskEntry exists for the key, then returns an
 * already completed task continued by a TaskContinuation over that entry. schedule runs a
 * TaskCallable for the key through the global TaskScheduler and attaches a DispatchListener to its
 * completion. Entries are kept in the static TaskEntry.INSTANCES map, which all runners share,
 * guarded by a lock on the TaskEntry class.
 */
package app.task;

import app.ads.TaskContinuation;

import app.emoji.TaskCallable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import j3.CompletionListener;
import j3.ListenerExecutor;
import j3.TaskImpl;

import java.util.HashMap;

import ads.internal.DispatchListener;

import x5.ComponentRegistry;
import x5.ContinuationExecutor;
import x5.TaskScheduler;

import y5.TaskEntry;
import y5.TaskManager;

import z2.Scheduler;
import z2.SchedulerFactory;

/**
 * Creates one task entry per key and schedules work on it.
 */
public final class TaskRunner implements TaskManager {

    public final ComponentRegistry registry;
    public final Scheduler scheduler;

    public TaskRunner(ComponentRegistry registry) {
        Scheduler schedulerHandle = SchedulerFactory.get();

        this.registry = registry;
        this.scheduler = schedulerHandle;
    }

    @Override
    public Task start(w5.TaskKey key, w5.TaskListener listener) {
        TaskEntry task = getOrCreate((w5.NamedTaskKey) key);

        // The continuation runs on ContinuationExecutor.INSTANCE once the immediate null result is
        // available.
        return Tasks.forResult(null).continueWith(ContinuationExecutor.INSTANCE, new TaskContinuation(task));
    }

    @Override
    public Task schedule(w5.TaskKey key) {
        w5.NamedTaskKey task = (w5.NamedTaskKey) key;

        Task scheduled = TaskScheduler.getInstance().schedule(new TaskCallable(this, task));
        DispatchListener callback = new DispatchListener(this, 10);
        // The cast requires the scheduler to return a TaskImpl. The listener is added to its queue
        // directly, and flush is called afterwards.
        TaskImpl taskImpl = (TaskImpl) scheduled;
        ListenerExecutor executor = TaskExecutors.DEFAULT;
        taskImpl.listenerQueue.add(new CompletionListener<>(executor, callback));
        taskImpl.flush();
        return taskImpl;
    }

    public TaskEntry getOrCreate(w5.NamedTaskKey key) {
        // The executor, cache and status are built on every call, even when an entry for the key
        // already exists and they go unused.
        y5.TaskExecutor executor = new y5.TaskExecutor(registry, key, new y5.TaskCache(registry), new TaskSource(registry, key.getName()));

        ComponentRegistry dependencies;
        // Get dependencies
        dependencies = registry;
        // This cache is a separate TaskCache from the one passed to the executor above.
        y5.TaskCache cache = new y5.TaskCache(dependencies);
        dependencies = registry;
        y5.TaskStatus taskIsSet = dependencies.get(y5.TaskStatus.class);

        // One shared entry per key
        TaskEntry result;
        // The check and the insert happen under one lock, so concurrent callers with equal keys
        // all get the same entry. The lookup depends on the key's equals and hashCode.
        synchronized (TaskEntry.class) {
            HashMap instances = TaskEntry.INSTANCES;
            if (!instances.containsKey(key)) {
                instances.put(key, new TaskEntry(dependencies, key, cache, executor, taskIsSet, SchedulerFactory.get()));
            }
            result = (TaskEntry) instances.get(key);
        }
        return result;
    }
}
