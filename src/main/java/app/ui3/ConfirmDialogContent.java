/*
 * Emits one clickable control through r0.l4_2.h. Its enabled flag comes from the stored field, and
 * its inner content is a ConfirmButtonContent built from primary, compact and enabled. The click
 * action wraps onResult and dialogState in an nc_2 and is rebuilt only when composer.f reports a
 * change or composer.O returns the v0.l_2.a marker.
 */
package app.ui3;

import app.ui2.nc_2;

public final class ConfirmDialogContent implements sb.p_2 {
    public final sb.l_2 onResult;
    public final v0.y0_2 dialogState;
    public final boolean enabled;
    public final boolean primary;
    public final boolean compact;

    public ConfirmDialogContent(sb.l_2 onResult, v0.y0_2 dialogState, boolean enabled, boolean primary, boolean compact) {
        this.onResult = onResult;
        this.dialogState = dialogState;
        this.enabled = enabled;
        this.primary = primary;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.q_2 composer = (v0.q_2) obj;
        // Tests the low bits of obj2: a value of 2 gives R(0, false), while 3 gives R(1, true).
        // When R returns false, only composer.U runs and no control is emitted.
        if (composer.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            sb.l_2 onResult = this.onResult;
            boolean changed = composer.f(onResult);
            v0.y0_2 dialogState = this.dialogState;
            // The single | keeps both f calls running even when the first already reports a
            // change.
            boolean invalid = changed | composer.f(dialogState);
            Object cached = composer.O();
            if (invalid || cached == v0.l_2.a) {
                cached = new nc_2(onResult, dialogState, 4);
                composer.k0(cached);
            }
            sb.a_2 onClick = (sb.a_2) cached;
            boolean primary = this.primary;
            boolean compact = this.compact;
            boolean enabled = this.enabled;
            r0.l4_2.h(onClick, null, enabled, null, null, null, d1.o_2.d(-75538599, new ConfirmButtonContent(primary, compact, enabled), composer), composer, 805306368, 506);
        } else {
            composer.U();
        }
        return db.c0_2.a;
    }
}
