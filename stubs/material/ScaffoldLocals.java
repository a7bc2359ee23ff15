// Stands in for material3's LocalColorScheme under the name the API page imports (the same local as r0.t0_2.a).
package material;

public final class ScaffoldLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<r0.r0_2> LOCAL_COLORS = r0.t0_2.a;

    private ScaffoldLocals() {
    }
}
