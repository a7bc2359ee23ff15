// Stands in for an R8 outline class (machine name a.a_2): sp units, androidx.sqlite's error throw, addSuppressed.
package a;

import android.database.SQLException;
import kotlin.ExceptionsKt;

public final class a_2 {
    private a_2() {
    }

    /** Int.sp: a TextUnit packed as a long, unit type Sp in the high half. */
    public static long w(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /** throwSQLiteException. */
    public static void P(int errorCode, String errorMsg) {
        StringBuilder message = new StringBuilder("Error code: " + errorCode);
        if (errorMsg != null) {
            message.append(", message: ").append(errorMsg);
        }
        throw new SQLException(message.toString());
    }

    /** Throwable.addSuppressed. */
    public static void e(Throwable target, Throwable other) {
        ExceptionsKt.addSuppressed(target, other);
    }
}
