/*
 * Composable lambda for a dialog's pair of buttons, with two cases chosen by caseIndex. Case 0
 * wraps a copy of itself with caseIndex 1 in d1.o_2.d and hands it to ComposeUtilKt.Show. Case 1
 * draws two buttons through r0.l4_2.h, each with a DialogButtonLabel and a SettingCallback that
 * forwards to callback. Both buttons share one enabled value derived from commitRef and isBlocked.
 */
package app.ui3;

import android.content.Context;

import app.state.CommitRef;
import app.ui2.SettingCallback;

public final class DialogContent2 implements sb.p_2 {
    public final int caseIndex;
    public final CommitRef commitRef;
    public final sb.a_2 isBlocked;
    public final sb.l_2 callback;
    public final Context context;

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        switch (this.caseIndex) {
            case 0:
                v0.q_2 composer = (v0.q_2) composerObj;
                int i = ((Integer) intObj).intValue();
                if (composer.R(i & 1, (i & 3) != 2)) {
                    // Any caseIndex other than 0 takes the default branch, so this copy with
                    // caseIndex 1 draws the buttons.
                    ComposeUtilKt.Show(null, null, null, d1.o_2.d(169540071, new DialogContent2(this.commitRef, this.isBlocked, this.callback, this.context, 1), composer), composer, 3072, 7);
                    return db.c0_2.a;
                }
                composer.U();
                return db.c0_2.a;
            default:
                v0.q_2 composer2 = (v0.q_2) composerObj;
                int i2 = ((Integer) intObj).intValue();
                if (composer2.R(i2 & 1, (i2 & 3) != 2)) {
                    // Enabled only when the text at a.d of the w2.w_2 held in commitRef is
                    // non-empty and isBlocked returns false. Because && short-circuits, an empty
                    // string disables both buttons without calling isBlocked.
                    boolean enabled = ((w2.w_2) this.commitRef.get()).a.d.length() > 0 && !((Boolean) this.isBlocked.invoke()).booleanValue();
                    sb.l_2 onCommit = this.callback;
                    // The SettingCallback is rebuilt only when f reports that callback changed or
                    // O returns the v0.l_2.a sentinel. Each button runs its own f and O pair in
                    // order.
                    boolean zChanged = composer2.f(onCommit);
                    Object nextSlot = composer2.O();
                    v0.u0_2 companion = v0.l_2.a;
                    if (zChanged || nextSlot == companion) {
                        nextSlot = new SettingCallback(24, onCommit::invoke);
                        composer2.k0(nextSlot);
                    }
                    r0.l4_2.h((sb.a_2) nextSlot, null, enabled, null, null, null, d1.o_2.d(1537568458, new DialogButtonLabel(this.context, 1), composer2), composer2, 805306368, 506);
                    boolean zChanged2 = composer2.f(onCommit);
                    Object value = composer2.O();
                    if (zChanged2 || value == companion) {
                        // Code 23 pairs with label variant 0 and code 24 with variant 1; both wrap
                        // the same callback.
                        value = new SettingCallback(23, onCommit::invoke);
                        composer2.k0(value);
                    }
                    r0.l4_2.h((sb.a_2) value, null, enabled, null, null, null, d1.o_2.d(114480179, new DialogButtonLabel(this.context, 0), composer2), composer2, 805306368, 506);
                    return db.c0_2.a;
                }
                composer2.U();
                return db.c0_2.a;
        }
    }

    public DialogContent2(CommitRef commitRef, sb.a_2 blocked, sb.l_2 callback, Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.commitRef = commitRef;
        this.isBlocked = blocked;
        this.callback = callback;
        this.context = context;
    }



}
