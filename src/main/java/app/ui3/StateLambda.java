/*
 * Two-argument callback whose two constructors fix kind and decide what the shared Object fields
 * hold. Kind 0 stores a String payload, an sb.l_2 extra and an sb.q_2 callback, and calls
 * SheetHost.show. Kind 1 stores a CommitRef, a v0.y0_2 and a NotifyTarget, and calls
 * OptionsPanel.show. invoke casts each field back to the type its constructor stored.
 */
package app.ui3;

public final class StateLambda
implements sb.p_2 {

    public final String name;
    public final Object payload;
    public final int flags;
    public final Object extra;
    public final Object callback;
    public final sb.a_2 onAction;
    public final int changed;
    public final v0.y0_2 state;
    public final int kind;

    /**
     * This constructor sets kind 0. Its flags gets the bit-1 adjustment at invoke time, while
     * changed is passed on as given.
     */
    public StateLambda(
            v0.y0_2 state,
            String name,
            String payload,
            sb.a_2 onAction,
            sb.l_2 extra,
            sb.q_2 callback,
            int flags,
            int changed) {
        kind = 0;
        this.state = state;
        this.name = name;
        this.payload = payload;
        this.onAction = onAction;
        this.extra = extra;
        this.callback = callback;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * This constructor sets kind 1. Here it is changed that is adjusted at invoke time, and flags
     * reaches OptionsPanel.show unchanged.
     */
    public StateLambda(
            String name,
            v0.y0_2 state,
            app.state.CommitRef payload,
            int flags,
            v0.y0_2 extra,
            app.notify.NotifyTarget callback,
            sb.a_2 onAction,
            int changed) {
        kind = 1;
        this.name = name;
        this.state = state;
        this.payload = payload;
        this.flags = flags;
        this.extra = extra;
        this.callback = callback;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {

        switch (kind) {

        case 0: {
            // These casts hold because kind is final and set to 0 only by the first constructor,
            // which stored exactly these types.
            String payload = (String) this.payload;
            sb.l_2 extra = (sb.l_2) this.extra;
            sb.q_2 callback = (sb.q_2) this.callback;

            v0.q_2 $this$invoke = (v0.q_2) composer;
            ((Integer) changedBits).getClass();

            // Bit 1 is set before v0.x_2.v, so for example flags 2 becomes 3.
            int newFlags = v0.x_2.v(flags | 1);

            app.ui3.SheetHost.show(state, name, payload, onAction, extra, callback, $this$invoke, newFlags, changed);
            return db.c0_2.a;
        }

        default: {
            // kind 1 comes only from the second constructor, so the CommitRef, v0.y0_2 and
            // NotifyTarget casts match what it stored.
            app.state.CommitRef payload = (app.state.CommitRef) this.payload;
            v0.y0_2 extra = (v0.y0_2) this.extra;
            app.notify.NotifyTarget callback = (app.notify.NotifyTarget) this.callback;

            v0.q_2 $this$invoke = (v0.q_2) composer;
            ((Integer) changedBits).intValue();

            int newChanged = v0.x_2.v(changed | 1);

            app.ui5.OptionsPanel.show(name, state, payload, flags, extra, callback, onAction, $this$invoke, newChanged);
            return db.c0_2.a;
        }
        }
    }
}
