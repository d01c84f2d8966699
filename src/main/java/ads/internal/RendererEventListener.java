/*
 * Records renderer timing into a shared RendererTimer when the RENDERER_TIMING flag reads true and
 * the event comes from the RENDERER source. A start event stores the current elapsed-realtime
 * value. An error or end event then stores the time since that start as the duration. Both writes
 * lock the timer object first and then the field's own lock.
 */
package ads.internal;

import android.os.SystemClock;

import q1.AppServices;
import app.ads.remote.AdSettings;

import java.util.Objects;

public final class RendererEventListener implements TimingListener {
    public final RendererTimer state;

    @Override public final void onRendererDone(String log) {
    }

    public RendererEventListener(RendererTimer state) {
        this.state = state;
    }

    @Override
    public final void onRendererStart(EventSource source, String detail) {
        ConfigFlag flag = ConfigFlags.RENDERER_TIMING;
        if ((Boolean) AdSettings.instance.flags.read(flag) && EventSource.RENDERER == source) {
            RendererTimer rendererTimer = this.state;
            Objects.requireNonNull(AppServices.INSTANCE.clock);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The outer lock is the timer object and the inner one is startLock, the same order
            // the duration writes use.
            synchronized (rendererTimer) {
                synchronized (rendererTimer.startLock) {
                    rendererTimer.startTime = elapsedRealtime;
                }
            }
        }
    }

    @Override
    public final void onRendererError(EventSource source, String detail, Throwable error) {
        ConfigFlag flag = ConfigFlags.RENDERER_TIMING;
        // A start time of 0 means no start was recorded, so no duration is written.
        if ((Boolean) AdSettings.instance.flags.read(flag) && EventSource.RENDERER == source && this.state.getStartTime() != 0L) {
            RendererTimer rendererTimer = this.state;
            Objects.requireNonNull(AppServices.INSTANCE.clock);
            // Duration is the current time minus the start; a start at 1000 ms and an error at
            // 1250 ms store 250.
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.state.getStartTime();
            synchronized (rendererTimer) {
                synchronized (rendererTimer.durationLock) {
                    rendererTimer.duration = elapsedRealtime;
                }
            }
        }
    }

    @Override
    public final void onRendererEnd(EventSource source, String detail) {
        ConfigFlag flag = ConfigFlags.RENDERER_TIMING;
        // As with errors, the end event uses the latest start time, so an end that follows an
        // error overwrites the duration that the error stored.
        if ((Boolean) AdSettings.instance.flags.read(flag) && EventSource.RENDERER == source && this.state.getStartTime() != 0L) {
            RendererTimer rendererTimer = this.state;
            Objects.requireNonNull(AppServices.INSTANCE.clock);
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.state.getStartTime();
            synchronized (rendererTimer) {
                synchronized (rendererTimer.durationLock) {
                    rendererTimer.duration = elapsedRealtime;
                }
            }
        }
    }
}
