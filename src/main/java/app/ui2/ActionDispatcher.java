/*
 * Holds a label and an optional sb.a_2 action. Each time it is invoked with a composer object, it
 * branches on kind to one of fifteen outcomes. Fourteen of those branches cast the composer,
 * compute flags with v0.x_2.v(1), and pass label, action, composer and flags to a render function
 * in ChangeListUpdater, ComposeStateKt, ListActions, ProgressContent, MenuItemKt or DialogDisplay.
 * Kind 10 is the only kind the two-argument constructor produces, and it draws the label as text
 * itself. All three fields are final and set once.
 */
package app.ui2;

import app.ui3.DialogDisplay;
import app.ui3.MenuItemKt;
import theme.ShapeTokens;

/** Composable lambda taking a label and an action; {@code kind} selects what it renders. */
public final class ActionDispatcher implements sb.p_2 {
    /**
     * Values 0 through 13 map to explicit cases. Every other value, negative or 14 and up, reaches
     * the default branch, which calls DialogDisplay.showConfirmDialog.
     */
    public final int kind;
    /**
     * Passed unchanged to every branch; in kind 10 it is the text that is drawn.
     */
    public final String label;
    /**
     * Checked for null only in kind 10, where null selects the plain h1.o_2.c modifier. The other
     * branches forward it as is, null included.
     */
    public final sb.a_2 onAction;

    /**
     * Always sets kind to 10, so instances built this way draw the label directly instead of
     * delegating to another render function.
     */
    public ActionDispatcher(String label, sb.a_2 onAction) {
        this.kind = 10;
        this.label = label;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // Every branch, default included, returns the same db.c0_2.a value, so the result of
        // invoke does not depend on kind.
        switch (this.kind) {
            case 0 -> {
                v0.q_2 composer = (v0.q_2) composerObject;
                // changedObject is not read here; the flags come from v0.x_2.v(1). The same
                // pattern repeats in every case except 10.
                int flags = v0.x_2.v(1);

                ChangeListUpdater.update(this.label, this.onAction, composer, flags);
                return db.c0_2.a;
            }

            case 1 -> {
                v0.q_2 composer2 = (v0.q_2) composerObject;
                int flags = v0.x_2.v(1);

                ComposeStateKt.showEmpty(this.label, this.onAction, composer2, flags);
                return db.c0_2.a;
            }
            case 2 -> {
                v0.q_2 composer2 = (v0.q_2) composerObject;
                int flags = v0.x_2.v(1);

                ComposeStateKt.showLoading(this.label, this.onAction, composer2, flags);
                return db.c0_2.a;
            }
            case 3 -> {
                v0.q_2 composer2 = (v0.q_2) composerObject;
                int flags = v0.x_2.v(1);

                ComposeStateKt.showError(this.label, this.onAction, composer2, flags);
                return db.c0_2.a;
            }
            case 4 -> {
                v0.q_2 composer2 = (v0.q_2) composerObject;
                int flags = v0.x_2.v(1);

                ComposeStateKt.showHeader(this.label, this.onAction, composer2, flags);
                return db.c0_2.a;
            }
            case 5 -> {
                v0.q_2 composer2 = (v0.q_2) composerObject;
                int flags = v0.x_2.v(1);
                ComposeStateKt.showPlaceholder(this.label, this.onAction, composer2, flags);
                return db.c0_2.a;
            }
            case 6 -> {
                v0.q_2 composer2 = (v0.q_2) composerObject;
                int flags = v0.x_2.v(1);

                ComposeStateKt.showSummary(this.label, this.onAction, composer2, flags);
                return db.c0_2.a;
            }
            case 7 -> {
                v0.q_2 composer2 = (v0.q_2) composerObject;
                int flags = v0.x_2.v(1);

                ListActions.showSelect(this.label, this.onAction, composer2, flags);
                return db.c0_2.a;
            }
            case 8 -> {
                v0.q_2 composer2 = (v0.q_2) composerObject;
                int flags = v0.x_2.v(1);

                ProgressContent.show(this.label, this.onAction, composer2, flags);
                return db.c0_2.a;
            }
            case 9 -> {
                v0.q_2 composer2 = (v0.q_2) composerObject;
                int flags = v0.x_2.v(1);

                ListActions.showDelete(this.label, this.onAction, composer2, flags);
                return db.c0_2.a;
            }
            case 10 -> {
                v0.q_2 composer2 = (v0.q_2) composerObject;
                // Unboxing the second argument means a non-Integer throws ClassCastException and
                // null throws NullPointerException; only this branch reads it.
                int changed = (Integer) changedObject;
                // Drawing happens only when this call yields true. Its arguments come from the low
                // two bits: changed 3 passes (1, true), changed 2 passes (0, false) and changed 0
                // passes (0, true).
                if (!composer2.R(changed & 1, (changed & 3) != 2)) {
                    composer2.U();
                } else {
                    // Style and colour are read through composer2.j from two separate keys, taking
                    // field k of the first result and field s of the second. Both feed the
                    // r0.b6_2.b call below.
                    r2.n0 textStyle = ((r0.i6_2) composer2.j(r0.j6_2.a)).k;
                    long textColor = ((r0.r0_2) composer2.j(r0.t0_2.a)).s;
                    sb.a_2 onAction = this.onAction;
                    // Text is only clickable when an action is given
                    h1.r_2 modifierClickable;
                    if (onAction == null) {
                        // Each branch brackets its work with Z under its own constant and a
                        // closing p(false); keep that pairing intact when adding calls inside
                        // either branch.
                        composer2.Z(-1751745306);
                        composer2.p(false);
                        modifierClickable = h1.o_2.c;
                    } else {
                        composer2.Z(-1751742598);
                        h1.r_2 padding = ShapeTokens.cardPadding;
                        // The wrapper is rebuilt only when onAction differs from the last
                        // composition or nothing is stored yet (v0.l_2.a). Otherwise the stored
                        // CallbackAction is reused.
                        boolean actionChanged = composer2.f(onAction);
                        Object rememberedValue = composer2.O();
                        if (actionChanged || rememberedValue == v0.l_2.a) {
                            rememberedValue = new CallbackAction(21, onAction);
                            composer2.k0(rememberedValue);
                        }
                        // The cached wrapper, not onAction itself, goes into the modifier together
                        // with ShapeTokens.cardPadding, so the modifier receives the same wrapper
                        // instance on later passes until onAction changes.
                        modifierClickable = androidx.compose.foundation.a_2.d(padding, false, null, (sb.a_2) rememberedValue, 7);
                        composer2.p(false);
                    }

                    // The label is passed first, the modifier and colour next, and the style near
                    // the end; all other arguments are passed as 0, 0L, null or false.
                    r0.b6_2.b(this.label, modifierClickable, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 65528);
                }
                return db.c0_2.a;
            }
            case 11 -> {
                v0.q_2 composer2 = (v0.q_2) composerObject;
                int flags = v0.x_2.v(1);

                MenuItemKt.menuItemIcon(this.label, this.onAction, composer2, flags);
                return db.c0_2.a;
            }
            case 12 -> {
                v0.q_2 composer2 = (v0.q_2) composerObject;
                int flags = v0.x_2.v(1);

                MenuItemKt.menuItemText(this.label, this.onAction, composer2, flags);
                return db.c0_2.a;
            }
            case 13 -> {
                v0.q_2 composer2 = (v0.q_2) composerObject;
                int flags = v0.x_2.v(1);

                DialogDisplay.showDialog(this.label, this.onAction, composer2, flags);
                return db.c0_2.a;
            }
            // Catches every kind outside 0 to 13, so an unexpected value shows the confirm dialog
            // rather than failing.
            default -> {
                v0.q_2 composer2 = (v0.q_2) composerObject;
                int flags = v0.x_2.v(1);

                DialogDisplay.showConfirmDialog(this.label, this.onAction, composer2, flags);
                return db.c0_2.a;
            }
        }
    }

    // The first int argument is not used.
    public ActionDispatcher(String label, sb.a_2 onAction, int unused, int kind) {
        // Unlike the two-argument constructor, kind is taken from the caller without a range
        // check; this is the only way to reach the delegating branches.
        this.kind = kind;
        this.label = label;
        this.onAction = onAction;
    }
}
