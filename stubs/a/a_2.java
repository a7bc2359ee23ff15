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
    /** Hands an observer's transaction on before its changes are read (nothing to hand on here). */
    public static void d(Object observer, Object transaction) {
    }

    public static void e(Throwable target, Throwable other) {
        ExceptionsKt.addSuppressed(target, other);
    }

    // Material icons (placeholders named after them)
    /** Icons.AutoMirrored.Filled.ArrowBack. */
    public static u1.f_2 q() {
        return (u1.f_2) androidx.compose.material.icons.Icons.named("AutoMirrored.Filled.ArrowBack");
    }

    /** Icons.Filled.Edit. */
    public static u1.f_2 s() {
        return (u1.f_2) androidx.compose.material.icons.Icons.named("Filled.Edit");
    }
}
