// Stands in for material3's TopAppBarDefaults under the name the API page imports: the bar height and colours.
package material;

public final class ScaffoldDefaults {
    public static final float BAR_HEIGHT = 64f;

    private ScaffoldDefaults() {
    }

    public static ScaffoldParams colors(long containerColor, androidx.compose.runtime.Composer composer) {
        return r0.g6_2.a(containerColor, composer);
    }
}
