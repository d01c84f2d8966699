/*
 * Turns a press and hold into repeated clicks: touch down clicks once and schedules a runnable
 * after the initial delay, which clicks again and reschedules itself every repeatInterval until
 * up, cancel or outside ends the press.
 */
package touch;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class RepeatClickListener implements View.OnTouchListener {
	public final Handler handler = new Handler();
	public final View.OnClickListener clickListener;
	public final long initialDelay;
	public final long repeatInterval;
	public View pressedView;
	/**
	 * Runs on the handler's thread and stops repeating once pressedView is cleared.
	 */
	public final Runnable repeatRunnable = new Runnable() {
		@Override
		public final void run() {
			if (pressedView != null) {
				handler.removeCallbacksAndMessages(pressedView);
				handler.postAtTime(this, pressedView, SystemClock.uptimeMillis() + repeatInterval);
				clickListener.onClick(pressedView);
			}
		}
	};

	public RepeatClickListener(long interval, View.OnClickListener clickListener) {
		if (interval < 0) {
			throw new IllegalArgumentException("negative interval");
		}
		this.initialDelay = interval;
		// The repeat rate is fixed at 50 ms whatever the constructor gets; the interval argument
		// sets only the delay before the first repeat, so 400 gives clicks at 0, 400, 450 and 500
		// ms.
		this.repeatInterval = 50;
		this.clickListener = clickListener;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			handler.removeCallbacks(repeatRunnable);
			handler.postAtTime(repeatRunnable, pressedView, SystemClock.uptimeMillis() + initialDelay);
			pressedView = v;
			pressedView.setPressed(true);
			clickListener.onClick(v);
			return true;
		}

		if (action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_CANCEL
				|| action == MotionEvent.ACTION_OUTSIDE) {
			handler.removeCallbacksAndMessages(pressedView);
			pressedView.setPressed(false);
			pressedView = null;
			return true;
		} else {
			return false;
		}
	}
}
