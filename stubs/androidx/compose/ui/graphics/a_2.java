// Stands in for androidx.compose.ui.graphics' graphicsLayer modifier as compiled (a): carried, never drawn.
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    public static h1.r_2 a(androidx.compose.ui.Modifier modifier, Object block) {
        return (h1.r_2) modifier.then(new androidx.compose.ui.ValueElement("graphicsLayer", block));
    }
}
