// Stands in for cached material icons (machine name a.b_2): placeholders named after them.
package a;

public final class b_2 {
    private b_2() {
    }

    /** Icons.Filled.Info. */
    public static u1.f_2 u() {
        return (u1.f_2) androidx.compose.material.icons.Icons.named("Filled.Info");
    }

    /** Icons.Filled.Save. */
    public static u1.f_2 x() {
        return (u1.f_2) androidx.compose.material.icons.Icons.named("Filled.Save");
    }
}
