// Stands in for androidx.compose.ui.layout's onGloballyPositioned modifier as compiled (d): nothing is laid out, so it isn't called.
package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() {
    }

    public static h1.r_2 d(androidx.compose.ui.Modifier modifier, Object onPositioned) {
        return (h1.r_2) modifier.then(new androidx.compose.ui.ValueElement("onGloballyPositioned", onPositioned));
    }
}
