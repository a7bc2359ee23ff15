/*
 * Two-argument callback that calls MenuItemKt.drawMenuItem again with the ten captured UI values.
 * It puts the first argument, cast to v0.q_2, in the composer position.
 */
package app.ui3;

public final class ListLambda implements sb.p_2 {

    public final h1.r_2 modifier;
    public final z.f_2 shape;
    public final h1.i_2 alignment;
    public final java.util.List items;
    public final boolean enabled;
    public final v0.y0_2 state;
    public final java.util.List options;
    public final app.list.ListSource source;
    public final sb.a_2 onClick;
    public final d1.i_2 textStyle;
    public final int changed;
    public final int changedFlags;

    public ListLambda(
            h1.r_2 modifier,
            z.f_2 shape,
            h1.i_2 alignment,
            java.util.List items,
            boolean enabled,
            v0.y0_2 state,
            java.util.List options,
            app.list.ListSource source,
            sb.a_2 onClick,
            d1.i_2 textStyle,
            int changed,
            int changedFlags) {
        this.modifier = modifier;
        this.shape = shape;
        this.alignment = alignment;
        this.items = items;
        this.enabled = enabled;
        this.state = state;
        this.options = options;
        this.source = source;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        // The second argument is only null-checked through getClass, so null makes it throw
        // NullPointerException. Its value is otherwise ignored.
        v0.q_2 $this$invoke = (v0.q_2) composer;
        ((Integer) changedBits).getClass();

        // Bit 1 is set before v0.x_2.v, so for example changed 16 becomes 17. changedFlags is
        // forwarded as stored.
        int newChanged = v0.x_2.v(changed | 1);

        app.ui3.MenuItemKt.drawMenuItem(modifier, shape, alignment, items, enabled,
                state, options, source, onClick, textStyle, $this$invoke, newChanged, changedFlags);

        return db.c0_2.a;
    }
}
