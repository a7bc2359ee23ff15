// Stands in for Compose's ScrollCaptureCallback: a captures the requested area and answers the area it drew.
package n2;

public class d_2 {
    /** onScrollCaptureImageRequest as compiled: without a display the whole requested area counts as captured. */
    public static Object a(d_2 callback, android.view.ScrollCaptureSession session, androidx.compose.ui.unit.IntRect area) {
        return area;
    }
}
