// Stands in for androidx.compose.ui.semantics.ScrollAxisRange: a the value, b the maximum value.
package o2;

import kotlin.jvm.functions.Function0;

public final class h {
    public final Function0<Float> a;
    public final Function0<Float> b;

    public h(Function0<Float> a, Function0<Float> b) {
        this.a = a;
        this.b = b;
    }
}
