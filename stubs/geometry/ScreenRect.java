// Stands in for Compose's Rect as an input session gets its cursor and field bounds.
package geometry;

public final class ScreenRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ScreenRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
