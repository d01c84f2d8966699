/*
 * Frame layout that intercepts the back key for the service's floating window. On a back key-down
 * it removes the service's floating view from the window manager if one is attached, clears the
 * reference, logs and consumes the event; all other key events go through the normal FrameLayout
 * dispatch.
 */
package app.resources;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import mm.kst.keyboard.myanmar.MainService;

public final class BackKeyFrameLayout extends FrameLayout {
    public final MainService service;

    public BackKeyFrameLayout(final MainService service, final Context context) {
        super(context);
        this.service = service;
    }

    @Override
    public final boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 4) {
            if (this.service.floatingView != null) {
                this.service.windowManager.removeView((View) this.service.floatingView);
                // Clearing the field keeps a second back press from removing a view that is
                // already detached.
                this.service.floatingView = null;
            }
            Log.v(MainService.TAG, "BACK Button Pressed");
            // Returns true even when no floating view exists, so back key-downs never reach the
            // children.
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }
}
