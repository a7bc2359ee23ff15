// Stands in for androidx.compose.foundation's clickable (d) and combinedClickable (g) as compiled.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** clickable(enabled, role, onClick) with its default mask (bit 0: enabled). */
    public static h1.r_2 d(androidx.compose.ui.Modifier modifier, boolean enabled, Object role, Function0 onClick, int mask) {
        ClickableElement element = new ClickableElement((mask & 1) != 0 || enabled, onClick, null, null);
        return (h1.r_2) modifier.then(element);
    }

    /** combinedClickable(enabled, onLongClick, onDoubleClick, onClick) with its default mask (bit 0: enabled). */
    public static h1.r_2 g(androidx.compose.ui.Modifier modifier, boolean enabled, Function0 onLongClick, Function0 onDoubleClick,
                           Function0 onClick, int mask) {
        ClickableElement element = new ClickableElement((mask & 1) != 0 || enabled, onClick, onLongClick, onDoubleClick);
        return (h1.r_2) modifier.then(element);
    }
}
