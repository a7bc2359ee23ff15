/*
 * Holds the arguments of a ResourceUtils.drawTitled call and re-issues it when invoked with a
 * composer. The incoming Integer is unboxed and ignored. The first flag word is passed through
 * v0.x_2.v with its lowest bit set, while changed2 goes in unchanged.
 */
package app.ui3;

public final class TitledContent implements sb.p_2 {
    public final String title;
    public final String subtitle;
    public final z.w0_2 params;
    public final boolean enabled;
    public final boolean selected;
    public final u1.f_2 border;
    public final float weight;
    public final sb.a_2 onClick;
    public final int changed;
    public final int changed2;

    public TitledContent(String title, String subtitle, z.w0_2 params, boolean enabled, boolean selected, u1.f_2 border, float weight, sb.a_2 onClick, int changed, int changed2) {
        this.title = title;
        this.subtitle = subtitle;
        this.params = params;
        this.enabled = enabled;
        this.selected = selected;
        this.border = border;
        this.weight = weight;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        v0.q_2 p1 = (v0.q_2) composer;
        ((Integer) changed).intValue();
        // For example, changed 0 becomes 1 before v0.x_2.v, while changed2 is not passed through
        // v0.x_2.v at all.
        int updateChangedFlags = v0.x_2.v(this.changed | 1);
        ResourceUtils.drawTitled(this.title, this.subtitle, this.params, this.enabled, this.selected, this.border, this.weight, this.onClick, p1, updateChangedFlags, this.changed2);
        return db.c0_2.a;
    }
}
