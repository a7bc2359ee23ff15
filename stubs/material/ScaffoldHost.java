// Stands in for material3's TopAppBar under the name the API page imports (the same as r0.w_2.b).
package material;

public final class ScaffoldHost {
    private ScaffoldHost() {
    }

    public static void scaffold(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Object scrollBehavior, androidx.compose.runtime.Composer composer, int changed) {
        r0.w_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, composer, changed);
    }
}
