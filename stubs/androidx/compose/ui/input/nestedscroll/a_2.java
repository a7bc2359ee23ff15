// Stands in for androidx.compose.ui.input.nestedscroll's nestedScroll as compiled.
package androidx.compose.ui.input.nestedscroll;

public final class a_2 {
    private a_2() {
    }

    /**
     * The dispatcher is ignored here, unlike Compose, whose nestedScroll attaches it together with
     * the connection.
     */
    public static h1.r_2 a(androidx.compose.ui.Modifier modifier, Object connection, Object dispatcher) {
        return (h1.r_2) modifier.then(new androidx.compose.ui.ValueElement("nestedScroll", connection));
    }
}
