// Stands in for androidx.core's HandlerCompat.createAsync.
package app.compat;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
