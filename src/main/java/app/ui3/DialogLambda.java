/*
 * Two-argument callback that draws a panel via PanelHost.drawPanel with the captured title,
 * description, context, link, timeout, shape and two modifiers. The constructor records kind, but
 * every branch of invoke makes the same call, so kinds 0, 1, 2 and any other value behave alike.
 * The first argument is cast to v0.q_2 and used as the composer.
 */
package app.ui3;

public final class DialogLambda implements sb.p_2 {

    public final String title;
    public final String description;
    public final android.content.Context context;
    public final String link;
    public final long timeoutMillis;
    public final u1.f_2 shape;
    public final h1.r_2 modifier;
    public final h1.r_2 contentModifier;
    public final int changed;
    public final int changedFlags;
    public final int kind;

    /**
     * Each argument is stored as given. timeoutMillis is the only long, and changed and
     * changedFlags are kept apart because invoke treats them differently.
     */
    public DialogLambda(
            String title,
            String description,
            android.content.Context context,
            String link,
            long timeoutMillis,
            u1.f_2 shape,
            h1.r_2 modifier,
            h1.r_2 contentModifier,
            int changed,
            int changedFlags,
            int kind) {
        this.kind = kind;
        this.title = title;
        this.description = description;
        this.context = context;
        this.link = link;
        this.timeoutMillis = timeoutMillis;
        this.shape = shape;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {

        // Any kind outside 0 to 2 falls into the default branch, which draws the same panel.
        switch (kind) {

        case 0: {
            v0.q_2 $this$invoke = (v0.q_2) composer;
            ((Integer) changedBits).intValue();

            // Bit 1 is set before v0.x_2.v, so for example changed 8 becomes 9. The second invoke
            // argument is only unboxed and never read.
            int newChanged = v0.x_2.v(changed | 1);

            // changedFlags, unlike changed, is passed exactly as stored and does not go through
            // v0.x_2.v.
            app.ui3.PanelHost.drawPanel(title, description, context, link,
                    timeoutMillis, shape, modifier, contentModifier, $this$invoke, newChanged, changedFlags);
            return db.c0_2.a;
        }

        case 1: {
            v0.q_2 $this$invoke = (v0.q_2) composer;
            ((Integer) changedBits).intValue();

            int newChanged = v0.x_2.v(changed | 1);

            app.ui3.PanelHost.drawPanel(title, description, context, link,
                    timeoutMillis, shape, modifier, contentModifier, $this$invoke, newChanged, changedFlags);
            return db.c0_2.a;
        }

        case 2: {
            v0.q_2 $this$invoke = (v0.q_2) composer;
            ((Integer) changedBits).intValue();

            int newChanged = v0.x_2.v(changed | 1);

            app.ui3.PanelHost.drawPanel(title, description, context, link,
                    timeoutMillis, shape, modifier, contentModifier, $this$invoke, newChanged, changedFlags);
            return db.c0_2.a;
        }

        default: {
            v0.q_2 $this$invoke = (v0.q_2) composer;
            ((Integer) changedBits).intValue();

            int newChanged = v0.x_2.v(changed | 1);

            app.ui3.PanelHost.drawPanel(title, description, context, link,
                    timeoutMillis, shape, modifier, contentModifier, $this$invoke, newChanged, changedFlags);
            return db.c0_2.a;
        }
        }
    }
}
