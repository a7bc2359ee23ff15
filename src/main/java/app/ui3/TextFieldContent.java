/*
 * Picks between two calls by constructor. The h1.r_2 and String form sets variant 0 and replays
 * MenuItemKt.TextMenuItem. The z.w0_2 and d1.i_2 form sets variant 1 and replays
 * UiComponents.SelectableContainer.
 */
package app.ui3;

public final class TextFieldContent implements sb.p_2 {
    public final int variant;
    /**
     * target and labelContent are typed Object because each holds a different type per variant;
     * invoke casts them back according to variant.
     */
    public final Object target;
    public final Object labelContent;
    public final boolean enabled;
    public final sb.a_2 onClick;
    public final int changed;
    public final int defaults;

    public TextFieldContent(h1.r_2 target, String labelContent, boolean enabled, sb.a_2 onClick, int changed, int defaults) {
        this.variant = 0;
        this.target = target;
        this.labelContent = labelContent;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                // Variant 0 passes the String label second, while variant 1 passes its d1.i_2
                // last, after onClick.
                MenuItemKt.TextMenuItem((h1.r_2) this.target, (String) this.labelContent, this.enabled, this.onClick, (v0.q_2) obj, v0.x_2.v(this.changed | 1), this.defaults);
                break;
            default:
                ((Integer) obj2).getClass();
                UiComponents.SelectableContainer((z.w0_2) this.target, this.enabled, this.onClick, (d1.i_2) this.labelContent, (v0.q_2) obj, v0.x_2.v(this.changed | 1), this.defaults);
                break;
        }
        return db.c0_2.a;
    }

    public TextFieldContent(z.w0_2 target, boolean enabled, sb.a_2 onClick, d1.i_2 labelContent, int changed, int defaults) {
        this.variant = 1;
        this.target = target;
        this.enabled = enabled;
        this.onClick = onClick;
        this.labelContent = labelContent;
        this.changed = changed;
        this.defaults = defaults;
    }
}
