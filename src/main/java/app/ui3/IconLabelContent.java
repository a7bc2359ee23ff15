/*
 * Stores the arguments of IconComponents.IconLabel so invoke can repeat that call with the
 * composer it is given.
 */
package app.ui3;

public final class IconLabelContent implements sb.p_2 {
    public final h1.r_2 modifier;
    public final u1.f_2 icon;
    public final String label;
    public final float iconSize;
    public final long color;
    public final int changed;
    public final int defaults;

    public IconLabelContent(h1.r_2 modifier, u1.f_2 icon, String label, float iconSize, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.icon = icon;
        this.label = label;
        this.iconSize = iconSize;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Bit 0 of changed is set before v0.x_2.v, so 2 becomes 3. defaults and the modifier, icon,
     * label, size and color go through unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.q_2 composer = (v0.q_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = v0.x_2.v(this.changed | 1);
        IconComponents.IconLabel(this.modifier, this.icon, this.label, this.iconSize, this.color, composer, changedFlags, this.defaults);
        return db.c0_2.a;
    }
}
