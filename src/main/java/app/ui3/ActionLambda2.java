/*
 * Zero-argument callback that, when invoked, wraps onChange in a SheetLambda and passes onClick,
 * action, label and that sheet to SyncTarget.show with the constant 8. The sheet's mode is 2 for
 * kind 0 and 3 for any other kind.
 */
package app.ui3;

import app.ui2.SheetLambda;

public final class ActionLambda2
implements sb.a_2 {

    public final sb.l_2 onClick;
    public final sb.a_2 action;
    public final String label;
    public final sb.l_2 onChange;
    public final int kind;

    public ActionLambda2(sb.l_2 onClick, sb.a_2 action,
            String label, sb.l_2 onChange, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.action = action;
        this.label = label;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {

        SheetLambda sheet;

        // Only kind 0 is matched explicitly. Any other kind, including the 1 that FieldLambda
        // passes, goes to the default and gets mode 3.
        switch (kind) {

        case 0: {

            sheet = new SheetLambda(onChange, null, 2);
            break;
        }

        default: {

            sheet = new SheetLambda(onChange, null, 3);
            break;
        }
        }

        git.sync.SyncTarget.show(onClick, action, label, null, sheet, 8);

        // The same db.c0_2.a is returned whatever kind was, so callers learn nothing from the
        // result.
        return db.c0_2.a;
    }
}
