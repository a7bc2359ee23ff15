/*
 * Two-argument callable that forwards its seven captured values and the composer to
 * PageHandle.show, with a changed value derived from the stored flags.
 */
package app.ui.compose;

public final class ScreenContent implements sb.p_2 {
    public final z.w0_2 layout;
    public final v0.y0_2 state;
    public final b0.c0_2 scaffoldState;
    public final v0.y0_2 context;
    public final sb.a_2 onBack;
    public final sb.a_2 onForward;
    public final sb.a_2 onRefresh;
    public final int flags;

    /**
     * Fields are filled by position, not by parameter name: onBack2 goes to state, context2 to
     * onBack, state2 to onRefresh, and so on.
     */
    public ScreenContent(z.w0_2 layout2, v0.y0_2 onBack2, b0.c0_2 scaffoldState2, v0.y0_2 onForward2, sb.a_2 context2, sb.a_2 onRefresh2, sb.a_2 state2, int flags2) {
        this.layout = layout2;
        this.state = onBack2;
        this.scaffoldState = scaffoldState2;
        this.context = onForward2;
        this.onBack = context2;
        this.onForward = onRefresh2;
        this.onRefresh = state2;
        this.flags = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed argument is unboxed and then discarded; only the stored flags feed
        // PageHandle.show.
        v0.q_2 composer = (v0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        z.w0_2 modifier = this.layout;
        v0.y0_2 color = this.state;
        b0.c0_2 scrollBehavior = this.scaffoldState;
        v0.y0_2 content = this.context;
        sb.a_2 raw = this.onBack;
        sb.a_2 isDragging = this.onForward;
        sb.a_2 target = this.onRefresh;
        // Bit 0 is forced on before v0.x_2.v, so flags 6 becomes 7 and flags 7 stays 7.
        int changedFlags = this.flags | 1;
        int changed = v0.x_2.v(changedFlags);
        PageHandle.show(modifier, color, scrollBehavior, content, raw, isDragging, target, composer, changed);
        return db.c0_2.a;
    }
}
