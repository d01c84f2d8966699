package mm.kst.keyboard.myanmar;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.InputMethodService;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.time.Duration;

import mm.kst.keyboard.myanmar.keyboards.views.KstKeyboardView;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import spec.KeyLayout.KeyInfo;

/**
 * Starts KKeyboard as the system does (service created, input and candidates views created, an
 * editor's connection handed in, input view started) and touches keys on its keyboard view.
 */
public final class ImeHarness {
    public static final int WIDTH = 1080;

    public final ServiceController<KKeyboard> controller;
    public final KKeyboard service;
    public final View inputView;
    public final View candidatesView;
    public final Activity activity;
    public final EditText editText;
    public final EditorInfo editorInfo = new EditorInfo();
    public InputConnection inputConnection;

    public ImeHarness() {
        controller = Robolectric.buildService(KKeyboard.class).create();
        service = controller.get();
        // the system hands the input method its window token before it shows anything
        ReflectionHelpers.callInstanceMethod(service.getWindow(), "setToken",
                ClassParameter.from(IBinder.class, new Binder()));
        inputView = service.onCreateInputView();
        assertNotNull(inputView);
        service.setInputView(inputView);
        candidatesView = service.onCreateCandidatesView();
        if (candidatesView != null) service.setCandidatesView(candidatesView);
        ActivityController<Activity> activityController = Robolectric.buildActivity(Activity.class).create();
        activity = activityController.get();
        editText = new EditText(activity);
        activity.setContentView(editText);
        editText.requestFocus();
        // the editor's window has focus, so key events the keyboard sends reach it
        activityController.start().postCreate(null).resume().visible().windowFocusChanged(true);
        startInput();
    }

    /** Hands the editor's connection to the service and starts the input view on it. */
    public void startInput() {
        inputConnection = editText.onCreateInputConnection(editorInfo);
        ReflectionHelpers.callInstanceMethod(InputMethodService.class, service, "doStartInput",
                ClassParameter.from(InputConnection.class, inputConnection),
                ClassParameter.from(EditorInfo.class, editorInfo),
                ClassParameter.from(boolean.class, false));
        service.onStartInputView(editorInfo, false);
        idle();
        layout();
    }

    public String text() {
        return editText.getText().toString();
    }

    public KstKeyboardView view() {
        return (KstKeyboardView) service.standardKeyboardView;
    }

    /**
     * Runs the window's layout pass; measures and lays out the input view (and the candidates bar)
     * by hand when it is not in a window yet, so keys have positions.
     */
    public void layout() {
        idle();
        if (inputView.isAttachedToWindow() && view().getWidth() > 0) return;
        int w = View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        inputView.measure(w, h);
        inputView.layout(0, 0, inputView.getMeasuredWidth(), inputView.getMeasuredHeight());
        if (candidatesView != null) {
            candidatesView.measure(w, h);
            candidatesView.layout(0, 0, candidatesView.getMeasuredWidth(), candidatesView.getMeasuredHeight());
        }
    }

    /** The key with this primary code on the keyboard shown now (fails when there is none). */
    public KeyInfo key(int code) {
        layout();
        KeyInfo key = view().findKeyByKeyCode(code);
        assertNotNull("no key with code " + code + " on " + service.keyboardName(), key);
        return key;
    }

    public float[] centre(int code) {
        KeyInfo key = key(code);
        KstKeyboardView v = view();
        return new float[] {v.getPaddingLeft() + key.x + key.width / 2f, v.getPaddingTop() + key.y + key.height / 2f};
    }

    /** Taps the keys with these codes, one after the other. */
    public ImeHarness tap(int... codes) {
        for (int code : codes) {
            float[] p = centre(code);
            long t = SystemClock.uptimeMillis();
            touch(t, MotionEvent.ACTION_DOWN, p[0], p[1]);
            touch(t, MotionEvent.ACTION_UP, p[0], p[1]);
        }
        return this;
    }

    /** Holds the key until its long press fires, then lifts the finger dx, dy away. */
    public ImeHarness longPress(int code, float dx, float dy) {
        float[] p = centre(code);
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, p[0], p[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        if (dx != 0 || dy != 0) touch(t, MotionEvent.ACTION_MOVE, p[0] + dx, p[1] + dy);
        touch(t, MotionEvent.ACTION_UP, p[0] + dx, p[1] + dy);
        return this;
    }

    /** A quick one-finger move from the key's centre by dx, dy, in MOVE steps. */
    public ImeHarness swipe(int fromCode, float dx, float dy) {
        float[] p = centre(fromCode);
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, p[0], p[1]);
        for (int i = 1; i <= 5; i++) {
            touchAt(t, t + i * 10, MotionEvent.ACTION_MOVE, p[0] + dx * i / 5, p[1] + dy * i / 5);
        }
        touchAt(t, t + 60, MotionEvent.ACTION_UP, p[0] + dx, p[1] + dy);
        return this;
    }

    /** Two fingers on the view's middle row moving from span {@code from} to span {@code to}. */
    public ImeHarness twoFingers(float from, float to) {
        View v = view();
        float cx = v.getWidth() / 2f;
        float cy = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touchAt(t, t, MotionEvent.ACTION_DOWN, new float[] {cx - from / 2}, cy);
        touchAt(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                new float[] {cx - from / 2, cx + from / 2}, cy);
        for (int i = 1; i <= 10; i++) {
            float s = from + (to - from) * i / 10;
            touchAt(t, t + 10 + i * 20, MotionEvent.ACTION_MOVE, new float[] {cx - s / 2, cx + s / 2}, cy);
        }
        touchAt(t, t + 240, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                new float[] {cx - to / 2, cx + to / 2}, cy);
        touchAt(t, t + 250, MotionEvent.ACTION_UP, new float[] {cx - to / 2}, cy);
        return this;
    }

    public ImeHarness pinch() {
        return twoFingers(800, 200);
    }

    public ImeHarness spread() {
        return twoFingers(200, 800);
    }

    private void touch(long downTime, int action, float x, float y) {
        touchAt(downTime, SystemClock.uptimeMillis(), action, x, y);
    }

    private void touchAt(long downTime, long time, int action, float x, float y) {
        MotionEvent ev = MotionEvent.obtain(downTime, time, action, x, y, 0);
        view().dispatchTouchEvent(ev);
        ev.recycle();
        idle();
    }

    private void touchAt(long downTime, long time, int action, float[] xs, float y) {
        int n = xs.length;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        MotionEvent ev = MotionEvent.obtain(downTime, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view().dispatchTouchEvent(ev);
        ev.recycle();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
