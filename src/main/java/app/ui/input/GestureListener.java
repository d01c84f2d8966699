/*
 * Adds no members to OnGestureListener; it is the listener type that ScaleAwareGestureDetector
 * accepts.
 */
package app.ui.input;

import android.view.GestureDetector;

public interface GestureListener extends GestureDetector.OnGestureListener
{
}
