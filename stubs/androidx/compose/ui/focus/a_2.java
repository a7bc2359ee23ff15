// Stands in for androidx.compose.ui.focus's focusRequester modifier as compiled.
package androidx.compose.ui.focus;

public final class a_2 {
    private a_2() {
    }

    public static h1.r_2 a(androidx.compose.ui.Modifier modifier, Object focusRequester) {
        return (h1.r_2) modifier.then(new androidx.compose.ui.ValueElement("focusRequester", focusRequester));
    }
}
