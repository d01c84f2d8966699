package app.recognition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for ML Kit digital ink's Ink: strokes (traces) of timed points. */
public final class InkDrawing {
    public final List<Trace> traces;

    InkDrawing(List<Trace> traces) {
        this.traces = Collections.unmodifiableList(new ArrayList<>(traces));
    }

    /** One touch point: position and time in milliseconds. */
    public static final class Point {
        public final float x;
        public final float y;
        public final long t;

        private Point(float x, float y, long t) {
            this.x = x;
            this.y = y;
            this.t = t;
        }

        /**
         * Here a point must always have a time. ML Kit's Ink.Point also has a two-argument create
         * that leaves the time out.
         */
        public static Point create(float x, float y, long t) {
            return new Point(x, y, t);
        }
    }

    /** One stroke, from touch down to touch up. */
    public static final class Trace {
        public final List<Point> points;

        Trace(List<Point> points) {
            this.points = Collections.unmodifiableList(new ArrayList<>(points));
        }

        public static final class Builder {
            public final List<Point> points = new ArrayList<>();

            public Builder addPoint(Point point) {
                points.add(point);
                return this;
            }

            public Trace build() {
                return new Trace(points);
            }
        }
    }

    public static final class Builder {
        public final List<Trace> traces = new ArrayList<>();

        public Builder addTrace(Trace trace) {
            traces.add(trace);
            return this;
        }

        public InkDrawing build() {
            return new InkDrawing(traces);
        }
    }
}
