// Stands in for androidx.core's WindowInsetsControllerCompat light-bars helpers per API level.
package systembars;

import android.view.Window;
import android.view.WindowInsetsController;

public final class LightStatusBars {
    public static void applyApi35(Window window, boolean enabled) {
        applyApi30(window, enabled);
    }

    public static void applyApi30(Window window, boolean enabled) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            // Sets only the insets appearance; androidx.core also toggles the decor view's
            // light-status-bar flag.
            controller.setSystemBarsAppearance(enabled ? mask : 0, mask);
        }
    }
}
