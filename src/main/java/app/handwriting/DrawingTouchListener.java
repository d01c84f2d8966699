/*
 * Touch listener for the handwriting drawing area: each touch gesture becomes one stroke. Points
 * are built up in the StrokeManager's stroke builder while the DrawingView draws them. On release,
 * the finished trace goes into the manager's stroke list and its ink builder. If the manager is
 * active, a delayed MSG_RECOGNIZE message is then posted to its handler.
 */
package app.handwriting;

import android.view.MotionEvent;
import android.view.View;

import app.recognition.InkDrawing;
import mm.kst.keyboard.myanmar.kstkeyboardui.handwriting.DrawingView;
import mm.kst.keyboard.myanmar.kstkeyboardui.handwriting.HandwritingView;
import mm.kst.keyboard.myanmar.kstkeyboardui.handwriting.StrokeManager;

/**
 * Turns touches on the drawing area into strokes: draws them and adds them to the ink; a pause
 * after a stroke starts recognition.
 */
public final class DrawingTouchListener implements View.OnTouchListener {
    public final HandwritingView handwritingView;

    public DrawingTouchListener(HandwritingView handwritingView) {
        this.handwritingView = handwritingView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        StrokeManager manager = handwritingView.strokeManager;
        DrawingView drawing = handwritingView.drawingView;
        float x = event.getX();
        float y = event.getY();
        // Every point carries the current wall-clock time, so the trace keeps each point's timing.
        InkDrawing.Point point = InkDrawing.Point.create(x, y, System.currentTimeMillis());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke cancels any pending recognition. Strokes written with short pauses
                // are therefore recognised together once the writer stops.
                manager.handler.removeMessages(StrokeHandlerCallback.MSG_RECOGNIZE);
                // A fresh builder is made per stroke. MOVE and UP use it directly, so they rely on
                // a DOWN having come first.
                manager.strokeBuilder = new InkDrawing.Trace.Builder();
                manager.strokeBuilder.addPoint(point);
                drawing.startStroke(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                manager.strokeBuilder.addPoint(point);
                drawing.continueStroke(x, y);
                return true;
            case MotionEvent.ACTION_UP:
                manager.strokeBuilder.addPoint(point);
                InkDrawing.Trace trace = manager.strokeBuilder.build();
                manager.strokes.add(trace);
                manager.inkBuilder.addTrace(trace);
                drawing.endStroke(x, y);
                if (manager.active) {
                    // Recognition runs 1000 ms after the last lift unless a new DOWN removes the
                    // message first. While inactive, strokes still collect but nothing is
                    // scheduled.
                    manager.handler.sendEmptyMessageDelayed(StrokeHandlerCallback.MSG_RECOGNIZE,
                            StrokeHandlerCallback.RECOGNITION_DELAY);
                }
                return true;
            default:
                // Other actions, such as cancel, return false and leave the stroke builder as it
                // is.
                return false;
        }
    }
}
