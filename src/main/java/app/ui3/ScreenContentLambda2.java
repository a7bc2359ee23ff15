/*
 * Two-argument callback that calls ScreenContent.render again with the fourteen captured values,
 * the composer taken from the first argument, and three flag words.
 */
package app.ui3;

public final class ScreenContentLambda2 implements sb.p_2 {

    public final h1.r_2 modifier;
    public final h1.r_2 contentModifier;
    public final sb.l_2 onSelect;
    public final java.util.List items;
    public final v0.d1_2 colors;
    public final Object state;
    public final sb.p_2 header;
    public final sb.p_2 footer;
    public final sb.p_2 content;
    public final sb.p_2 overlay;
    public final u1.f_2 shape;
    public final String title;
    public final sb.p_2 subtitle;
    public final sb.p_2 actions;
    public final int changed;
    public final int changedFlags;
    public final int flags;

    public ScreenContentLambda2(
            h1.r_2 modifier,
            h1.r_2 contentModifier,
            sb.l_2 onSelect,
            java.util.List items,
            v0.d1_2 colors,
            Object state,
            sb.p_2 header,
            sb.p_2 footer,
            sb.p_2 content,
            sb.p_2 overlay,
            u1.f_2 shape,
            String title,
            sb.p_2 subtitle,
            sb.p_2 actions,
            int changed,
            int changedFlags,
            int flags) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.onSelect = onSelect;
        this.items = items;
        this.colors = colors;
        this.state = state;
        this.header = header;
        this.footer = footer;
        this.content = content;
        this.overlay = overlay;
        this.shape = shape;
        this.title = title;
        this.subtitle = subtitle;
        this.actions = actions;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        // The second argument is only null-checked via getClass. Null throws NullPointerException,
        // and any other value is ignored.
        v0.q_2 $this$invoke = (v0.q_2) composer;
        ((Integer) changedBits).getClass();

        // changed gets bit 1 set before v0.x_2.v. For example, changed 0 becomes v(1).
        int newChanged = v0.x_2.v(changed | 1);
        // changedFlags also goes through v0.x_2.v but without the bit-1 OR, so 0 becomes v(0).
        int newChangedFlags = v0.x_2.v(changedFlags);

        // flags, unlike changed and changedFlags, is forwarded unchanged.
        app.ui3.ScreenContent.render(modifier, contentModifier, onSelect, items, colors, state,
                header, footer, content, overlay, shape, title, subtitle, actions,
                $this$invoke, newChanged, newChangedFlags, flags);

        return db.c0_2.a;
    }
}
