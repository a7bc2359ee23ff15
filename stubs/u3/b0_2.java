// Stands in for androidx.core.view's reflective access to View.mAttachInfo (a; null when the field isn't there).
package u3;

import java.lang.reflect.Field;

public final class b0_2 {
    public static final Field a = find();

    private b0_2() {
    }

    private static Field find() {
        try {
            Field f = android.view.View.class.getDeclaredField("mAttachInfo");
            f.setAccessible(true);
            return f;
        } catch (Throwable e) {
            return null;
        }
    }
}
