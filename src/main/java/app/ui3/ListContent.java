/*
 * Composable lambda for the action buttons under a list. Case 0 wraps a copy of itself with
 * caseIndex 1 and passes it to ComposeUtilKt.Show. Case 1 draws a button using lambda108 only when
 * items is non-empty, with a CombinedAction of onAdd and onRemove as its click. It then always
 * draws a second button using lambda109 that calls onAction directly.
 */
package app.ui3;

import app.callbacks.CombinedAction;
import java.util.List;

public final class ListContent implements sb.p_2 {
    public final int caseIndex;
    public final List items;
    public final sb.a_2 onAdd;
    public final sb.a_2 onRemove;
    public final sb.a_2 onAction;

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        switch (this.caseIndex) {
            case 0:
                v0.q_2 composer = (v0.q_2) composerObj;
                int i = ((Integer) intObj).intValue();
                if (composer.R(i & 1, (i & 3) != 2)) {
                    ComposeUtilKt.Show(null, null, null, d1.o_2.d(1323842460, new ListContent(this.items, this.onAdd, this.onRemove, this.onAction, 1), composer), composer, 3072, 7);
                    return db.c0_2.a;
                }
                composer.U();
                return db.c0_2.a;
            default:
                v0.q_2 composer2 = (v0.q_2) composerObj;
                int i2 = ((Integer) intObj).intValue();
                if (composer2.R(i2 & 1, (i2 & 3) != 2)) {
                    // With an empty list only the onAction button appears. Z is still called, with
                    // a different key, so the p(false) below closes a group on both paths.
                    if (!this.items.isEmpty()) {
                        composer2.Z(-2093868583);
                        boolean zChanged = composer2.f(this.onAdd);
                        // f is called for both callbacks. A change in either one, or the v0.l_2.a
                        // sentinel from O, rebuilds the CombinedAction.
                        boolean zChanged2 = zChanged | composer2.f(this.onRemove);
                        Object nextSlot = composer2.O();
                        if (zChanged2 || nextSlot == v0.l_2.a) {
                            nextSlot = new CombinedAction(this.onAdd, this.onRemove, 9);
                            composer2.k0(nextSlot);
                        }
                        r0.l4_2.h((sb.a_2) nextSlot, null, false, null, null, null, ComposableLambdas.lambda108, composer2, 805306368, 510);
                    } else {
                        composer2.Z(-2097562202);
                    }
                    composer2.p(false);
                    d1.i_2 lambda109 = ComposableLambdas.lambda109;
                    // onAction is passed straight through with no cached wrapper, so this button
                    // runs independently of items.
                    r0.l4_2.h(this.onAction, null, false, null, null, null, lambda109, composer2, 805306368, 510);
                    return db.c0_2.a;
                }
                composer2.U();
                return db.c0_2.a;
        }
    }

    public ListContent(List items, sb.a_2 onAdd, sb.a_2 onRemove, sb.a_2 onAction, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.onAction = onAction;
    }
}
