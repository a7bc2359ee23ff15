// Stands in for R8's outlined helpers in the material icons' path code, plus an error factory.
package app.outline;

public final class StringConcat {
    private StringConcat() {
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** A new path builder that starts at (x, y). */
    public static v9.a_2 startPath(float x, float y) {
        v9.a_2 path = new v9.a_2(3, (byte) 0);
        path.p(x, y);
        return path;
    }

    /** startPath, as the toggle icons name it. */
    public static v9.a_2 pathStart(float x, float y) {
        return startPath(x, y);
    }

    /** Line to (x, y), a relative vertical line of dy, close. */
    public static void arcSemicircle(v9.a_2 path, float x, float y, float dy) {
        path.n(x, y);
        path.y(dy);
        path.h();
    }

    /** Move to (x, y), then a relative horizontal line of dx and a relative vertical line of dy. */
    public static void arcCorner(v9.a_2 path, float x, float y, float dx, float dy) {
        path.p(x, y);
        path.m(dx);
        path.y(dy);
    }

    /** Line to (x1, y1), line to (x2, y2), close. */
    public static void curveCorner(v9.a_2 path, float x1, float y1, float x2, float y2) {
        path.n(x1, y1);
        path.n(x2, y2);
        path.h();
    }

    /** curveCorner, as the toggle icons name it. */
    public static void addEllipse(v9.a_2 path, float x1, float y1, float x2, float y2) {
        curveCorner(path, x1, y1, x2, y2);
    }
}
