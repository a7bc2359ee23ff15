// Stands in for androidx.compose.ui.input.key's onKeyEvent modifier as compiled (b).
package androidx.compose.ui.input.key;

public final class a_2 {
    private a_2() {
    }

    public static h1.r_2 b(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return (h1.r_2) modifier.then(new androidx.compose.ui.ValueElement("onKeyEvent", onKeyEvent));
    }
}
