/*
 * Serves two unrelated calls from one class. The constructor that is used decides variant. invoke
 * then casts the shared Object fields back to the types that constructor accepted and calls either
 * MenuItemKt.IconMenuItem or j7.l_2.l.
 */
package app.ui3;

public final class ModalSheetContent implements sb.p_2 {
    /**
     * Set to 1 by the first constructor and to 0 by the second. No other value is ever assigned,
     * so each cast in invoke matches the field types its constructor stored.
     */
    public final int variant;
    public final Object item;
    public final boolean enabled;
    public final String text;
    public final Object extra;
    public final float size;
    public final db.e_2 action;
    public final int changed;

    public ModalSheetContent(p7.c_2 item, boolean enabled, String text, k6.e_2 extra, float size, d1.i_2 action, int changed) {
        this.variant = 1;
        this.item = item;
        this.enabled = enabled;
        this.text = text;
        this.extra = extra;
        this.size = size;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 reorders the stored values for IconMenuItem, passing enabled first and text
        // after size. Every other variant value takes the default branch.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                MenuItemKt.IconMenuItem(this.enabled, (kotlin.Pair) this.item, (u1.f_2) this.extra, this.size, this.text, (sb.a_2) this.action, (v0.q_2) obj, v0.x_2.v(this.changed | 1));
                break;
            default:
                ((Integer) obj2).getClass();
                j7.l_2.l((p7.c_2) this.item, this.enabled, this.text, (k6.e_2) this.extra, this.size, (d1.i_2) this.action, (v0.q_2) obj, v0.x_2.v(this.changed | 1));
                break;
        }
        return db.c0_2.a;
    }

    public ModalSheetContent(boolean enabled, kotlin.Pair item, u1.f_2 extra, float size, String text, sb.a_2 action, int changed) {
        this.variant = 0;
        this.enabled = enabled;
        this.item = item;
        this.extra = extra;
        this.size = size;
        this.text = text;
        this.action = action;
        this.changed = changed;
    }
}
