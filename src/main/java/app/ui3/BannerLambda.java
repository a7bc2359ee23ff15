/*
 * Two-argument callback that calls PanelHost.drawRow again with the captured title, description,
 * shape, color, modifier and onDismiss. It passes along the first argument, cast to v0.q_2.
 */
package app.ui3;

public final class BannerLambda implements sb.p_2 {

    public final String title;
    public final String description;
    public final u1.f_2 shape;
    public final long color;
    public final h1.r_2 modifier;
    public final sb.l_2 onDismiss;
    public final int changed;

    public BannerLambda(String title, String description, u1.f_2 shape, long color,
            h1.r_2 modifier, sb.l_2 onDismiss, int changed) {
        this.title = title;
        this.description = description;
        this.shape = shape;
        this.color = color;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        v0.q_2 $this$invoke = (v0.q_2) composer;
        ((Integer) changedBits).intValue();

        // Bit 1 is ORed into the captured changed value before it goes through v0.x_2.v, so for
        // example 4 becomes 5. The incoming second argument is unboxed but otherwise unused.
        int newChanged = v0.x_2.v(changed | 1);

        app.ui3.PanelHost.drawRow(title, description, shape, color, modifier, onDismiss, $this$invoke, newChanged);

        return db.c0_2.a;
    }
}
