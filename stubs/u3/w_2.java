// Stands in for androidx.core.view.ViewCompat: a reads a view's root window insets.
package u3;

import android.view.View;
import android.view.WindowInsets;

public final class w_2 {
    private w_2() {
    }

    public static h1_2 a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new h1_2(insets);
    }
}
