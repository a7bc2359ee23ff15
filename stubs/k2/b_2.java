// Stands in for androidx.core.app.AppOpsManagerCompat's API 29 part: c the context's op package name.
package k2;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static String c(Context context) {
        return context.getOpPackageName();
    }
}
