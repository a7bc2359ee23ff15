/*
 * Holds the arguments for one DialogScreenKt.DialogScreen call and replays them in order each time
 * invoke runs with a composer.
 */
package app.ui3;

import r8.b_2;

public final class DialogContent implements sb.p_2 {
    public final boolean isLoading;
    public final boolean hasIcon;
    public final b_2 viewModel;
    public final boolean showDialog;
    public final String title;
    public final boolean isEditable;
    public final h1.r_2 modifier;
    public final sb.p_2 body;
    public final sb.a_2 onConfirm;
    public final sb.l_2 onChange;
    public final int maskFlags;
    public final int changedFlags;

    public DialogContent(b_2 viewModel, boolean showDialog, String title, boolean isLoading, boolean isEditable, h1.r_2 modifier, sb.p_2 body, boolean hasIcon, sb.a_2 onConfirm, sb.l_2 onChange, int maskFlags, int changedFlags) {
        this.viewModel = viewModel;
        this.showDialog = showDialog;
        this.title = title;
        this.isLoading = isLoading;
        this.isEditable = isEditable;
        this.modifier = modifier;
        this.body = body;
        this.hasIcon = hasIcon;
        this.onConfirm = onConfirm;
        this.onChange = onChange;
        this.maskFlags = maskFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.q_2 composer = (v0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only cast-checked and otherwise ignored: a non-Integer
        // throws ClassCastException, and null throws NullPointerException. The stored maskFlags,
        // with bit 0 forced on, go through v0.x_2.v instead; for example, 4 becomes 5 before that
        // call.
        int updatedFlags = v0.x_2.v(this.maskFlags | 1);
        // changedFlags is passed as stored, without the OR and without v0.x_2.v.
        DialogScreenKt.DialogScreen(this.viewModel, this.showDialog, this.title, this.isLoading, this.isEditable, this.modifier, this.body, this.hasIcon, this.onConfirm, this.onChange, composer, updatedFlags, this.changedFlags);
        return db.c0_2.a;
    }

}
