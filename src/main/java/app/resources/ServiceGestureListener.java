/*
 * GestureTouchListener subclass that holds the MainService which the horizontal-fling handling
 * casts to and destroys; the service is set after the superclass constructor has built the
 * detector.
 */
package app.resources;

import android.content.Context;

import mm.kst.keyboard.myanmar.MainService;

public final class ServiceGestureListener extends GestureTouchListener {
    public final MainService service;

    public ServiceGestureListener(final MainService service, final Context context) {
        super(context);
        this.service = service;
    }
}
