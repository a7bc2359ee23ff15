// Stands in for a class R8 merged from Compose's PathBuilder (b holds the nodes) and sora-editor's
// FileProviderRegistry (the block at the end; b holds the file resolvers there).
package v9;

import java.util.ArrayList;
import java.util.List;

public final class a_2 extends androidx.compose.ui.graphics.vector.PathBuilder {
    public final List b = new ArrayList<>();

    public a_2(int capacity, byte flags) {
    }

    @Override
    public java.util.ArrayList getNodes() {
        return (java.util.ArrayList) this.b;
    }

    public void h() { close(); }
    public void i(float x1, float y1, float x2, float y2, float x3, float y3) { curveTo(x1, y1, x2, y2, x3, y3); }
    public void j(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void l(float x) { horizontalLineTo(x); }
    public void m(float dx) { horizontalLineToRelative(dx); }
    public void n(float x, float y) { lineTo(x, y); }
    public void o(float dx, float dy) { lineToRelative(dx, dy); }
    public void relativeLineTo(float dx, float dy) { lineToRelative(dx, dy); }
    public void p(float x, float y) { moveTo(x, y); }
    public void q(float dy) { verticalMoveToRelative(dy); }
    public void t(float x1, float y1, float x2, float y2) { reflectiveCurveTo(x1, y1, x2, y2); }
    public void u(float dx1, float dy1, float dx2, float dy2) { reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    public void x(float y) { verticalLineTo(y); }
    public void y(float dy) { verticalLineToRelative(dy); }

    // sora-editor's FileProviderRegistry; b holds the file resolvers.
    private static a_2 registry;

    public static synchronized a_2 k() {
        if (registry == null) {
            registry = new a_2(0, (byte) 0);
            registry.b.add(x9.c_2.a);
        }
        return registry;
    }

    /** The first resolver that opens the path wins; null when none does. */
    public synchronized java.io.InputStream w(String path) {
        for (Object resolver : this.b) {
            java.io.InputStream stream = ((x9.b_2) resolver).a(path);
            if (stream != null) {
                return stream;
            }
        }
        return null;
    }
}
