/*
 * Replays one of three UiComponents container calls, chosen by a variant number the caller passes
 * in. Each call uses the stored modifier, two layout objects and a content value.
 */
package app.ui3;

public final class MultiModeContent implements sb.p_2 {
    public final int variant;
    public final h1.r_2 modifier;
    public final Object primaryLayout;
    public final Object secondaryLayout;
    public final db.e_2 content;
    public final int changed;
    public final int defaults;

    /**
     * Nothing here checks that the Object arguments fit variant, so a mismatch surfaces as a
     * ClassCastException only when invoke runs. Variant 0 expects h1.d_2, z.h and sb.p_2; variant
     * 1 expects z.f_2, h1.i_2 and sb.q_2; any other value expects z.f_2, h1.i_2 and d1.i_2.
     */
    public MultiModeContent(h1.r_2 modifier, Object primaryLayout, Object secondaryLayout, db.e_2 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 or 1, such as 2 or -1, goes to LambdaContainer.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                UiComponents.AlignedContainer(this.modifier, (h1.d_2) this.primaryLayout, (z.h) this.secondaryLayout, (sb.p_2) this.content, (v0.q_2) obj, v0.x_2.v(this.changed | 1), this.defaults);
                break;
            case 1:
                ((Integer) obj2).getClass();
                UiComponents.ScopedContainer(this.modifier, (z.f_2) this.primaryLayout, (h1.i_2) this.secondaryLayout, (sb.q_2) this.content, (v0.q_2) obj, v0.x_2.v(this.changed | 1), this.defaults);
                break;
            default:
                ((Integer) obj2).getClass();
                UiComponents.LambdaContainer(this.modifier, (z.f_2) this.primaryLayout, (h1.i_2) this.secondaryLayout, (d1.i_2) this.content, (v0.q_2) obj, v0.x_2.v(this.changed | 1), this.defaults);
                break;
        }
        return db.c0_2.a;
    }
}
