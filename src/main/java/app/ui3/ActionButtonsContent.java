/*
 * Renders a pair of click controls, with kind choosing the layer. Any kind other than 0 builds a
 * new kind-0 instance from the same three fields and places it inside ComposeUtilKt.ButtonRow;
 * kind 0 emits the controls themselves. The primary control appears only when showPrimary is true,
 * and the secondary one is emitted whenever the R check passes. Each click handler is a
 * RepeatActionLambda around the stored callback, rebuilt only when f reports that callback or O
 * returns the v0.l_2.a sentinel.
 */
package app.ui3;

public final class ActionButtonsContent implements sb.p_2 {
    public final boolean showPrimary;
    public final sb.a_2 onPrimary;
    public final sb.a_2 onSecondary;
    public final int kind;

    public ActionButtonsContent(boolean flag, sb.a_2 onPrimary, sb.a_2 onSecondary, int kind) {
        this.kind = kind;
        this.showPrimary = flag;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                final v0.q_2 composer = (v0.q_2) composerArg;
                final int changed = (Integer) changedArg;
                // Content is emitted only when R returns true. Its second argument is false
                // exactly when changed & 3 equals 2; for example, changed 6 gives 6 & 3 = 2, and
                // the else branch then calls U instead.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    final boolean showPrimary = this.showPrimary;
                    final v0.u0_2 empty = v0.l_2.a;
                    if (showPrimary) {
                        composer.Z(-1585537458);
                        final sb.a_2 onPrimary = this.onPrimary;
                        boolean primaryChanged = composer.f(onPrimary);
                        Object primaryClick = composer.O();
                        // The wrapper is rebuilt and handed to k0 only when f(onPrimary) returns
                        // true or O returns v0.l_2.a; otherwise the object from O is reused.
                        if (primaryChanged || primaryClick == empty) {
                            primaryClick = new RepeatActionLambda(5, onPrimary);
                            composer.k0(primaryClick);
                        }
                        r0.l4_2.h((sb.a_2) primaryClick, null, false, null, null, null, MenuItemKt.primaryButtonLabel, composer, 805306368, 510);
                    } else {
                        composer.Z(-1595594757);
                    }
                    // Both showPrimary branches call Z once before this shared p(false), so any
                    // new branch needs its own Z call too.
                    composer.p(false);
                    final sb.a_2 onSecondary = this.onSecondary;
                    boolean secondaryChanged = composer.f(onSecondary);
                    Object secondaryClick = composer.O();
                    if (secondaryChanged || secondaryClick == empty) {
                        secondaryClick = new RepeatActionLambda(6, onSecondary);
                        composer.k0(secondaryClick);
                    }
                    r0.l4_2.h((sb.a_2) secondaryClick, null, false, null, null, null, MenuItemKt.secondaryButtonLabel, composer, 805306368, 510);
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            }
            default: {
                final v0.q_2 composer = (v0.q_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The inner instance gets kind 0 so that it renders the controls; passing
                    // this.kind would nest another ButtonRow on each call.
                    ComposeUtilKt.ButtonRow(null, null, null, d1.o_2.d(1959360711, new ActionButtonsContent(this.showPrimary, this.onPrimary, this.onSecondary, 0), composer), composer, 3072, 7);
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            }
        }
    }

}
