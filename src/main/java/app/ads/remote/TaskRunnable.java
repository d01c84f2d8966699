/*
 * Runs one deferred job chosen by its task ID and casts its untyped target to the type that job
 * expects, so a target that does not match its ID throws ClassCastException when run executes.
 * LightweightMobileAdsService posts task 0, and the one-argument constructor fixes task 1 for an
 * AppSetIdHolder.
 */
package app.ads.remote;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import app.emoji.AdViewState;

import ads.internal.AdsLogger;
import ads.internal.AppSetIdHolder;

public final class TaskRunnable implements Runnable {

	public final int taskId;
	public final Object target;

	public TaskRunnable(Object target, int taskId) {
		this.taskId = taskId;
		this.target = target;
	}

	// 0: report a failed load, 1: clear an expired app set ID, otherwise: apply the pending view state
	@Override
	public final void run() {
		switch (taskId) {
			case 0:
				AdListener adListener = ((LightweightMobileAdsService) target).adListener;

				if(adListener != null) {
					try {
						// lets the RemoteException handler compile; the interface declares no checked exceptions
						if (false) {
							throw (RemoteException) null;
						}
						adListener.onAdFailedToLoadWithCode(1);
					} catch (RemoteException e) {
						AdsLogger.error("Could not notify onAdFailedToLoad event.", e);
					}
				}
				return;
			case 1:
				long followTime = ((AppSetIdHolder) target).getExpirationTime();
				long currentTime = System.currentTimeMillis();

				// An expiration of -1 never clears. Otherwise clearing happens only once the clock
				// is strictly past it: with expiration 5000, a current time of 5001 clears and
				// 5000 does not.
				if(followTime != -1 && currentTime > followTime) {
					Context context = ((AppSetIdHolder) target).context;
					String packageName;

					// The two keys are removed in separate commits, so one can fail while the
					// other succeeds; each failure is only logged.
					if(!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
						packageName = String.valueOf(context.getPackageName());
						// An empty package name logs the bare message with no suffix.
						Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
					}

					if(!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
						packageName = String.valueOf(context.getPackageName());
						Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
					}
				}
				return;
			default:
				AdViewState viewState = (AdViewState) target;
				viewState.state = viewState.pendingState;
				return;
		}
	}

	public TaskRunnable(AppSetIdHolder holder) {
		taskId = 1;
		target = holder;
	}
}
