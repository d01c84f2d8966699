/*
 * Runs a task by wrapping it in TaskWrapper and submitting it to the service on the stored
 * executor, returning the service's result. Static initialization sets CODE to zero and looks up
 * the UTC time zone.
 */
package app.ads;

import java.util.TimeZone;
import java.util.concurrent.Executor;

public final class UtcTaskRunner implements TaskRunnerBase {
	public static final int CODE;

	public final ServiceHolder service;
	public final ConfigHolder config;
	public final Executor executor;

	static {
		CODE = 0;
		TimeZone.getTimeZone("UTC");
	}

	public UtcTaskRunner(ServiceHolder service, ConfigHolder config, Executor executor) {
		this.service = service;
		this.config = config;
		this.executor = executor;
	}

	@Override
	public final ListenableResult runTask(Task task) {
		var wrappedTask = new TaskWrapper(task);
		return service.submit(wrappedTask, executor);
	}
}
