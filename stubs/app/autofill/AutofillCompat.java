// Stands in for Compose's autofill visibility call on API 27 and up.
package app.autofill;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillCompat {
    public static void notifyVisibilityChanged(View view, AutofillManager manager, int virtualId, boolean isVisible) {
        if (view != null) manager.notifyViewVisibilityChanged(view, virtualId, isVisible);
    }
}
