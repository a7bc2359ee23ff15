// Stands in for material3's ColorScheme under the name the API page reads it by (r0.r0_2 extends it): its container colour.
package material;

public class ScaffoldState {
    public final long containerColor;

    public ScaffoldState(long containerColor) {
        this.containerColor = containerColor;
    }
}
