/*
 * Replays one MenuItemKt.MenuItem call with the stored modifier, enabled flag, both ints, onChange
 * and colors, using the composer it receives.
 */
package app.ui3;

public final class SliderContent implements sb.p_2 {
    public final h1.r_2 modifier;
    public final boolean enabled;
    public final int startValue;
    public final int endValue;
    public final sb.a_2 onChange;
    public final d1.i_2 colors;
    public final int padding;
    public final int flags;

    public SliderContent(h1.r_2 modifier, boolean enabled, int start, int end, sb.a_2 onChange, d1.i_2 colors, int padding, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.startValue = start;
        this.endValue = end;
        this.onChange = onChange;
        this.colors = colors;
        this.padding = padding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final v0.q_2 composer = (v0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // The padding field, with bit 0 forced on, is what goes through v0.x_2.v; for example, 2
        // becomes 3. flags is passed last, unchanged, and the changed argument is only
        // cast-checked.
        int updatedFlags = v0.x_2.v(this.padding | 1);
        MenuItemKt.MenuItem(this.modifier, this.enabled, this.startValue, this.endValue, this.onChange, this.colors, composer, updatedFlags, this.flags);
        return db.c0_2.a;
    }
}
