/*
 * Runs as a no-argument callback that copies the model's branchName into state, calls onDone, then
 * writes to pendingState, and returns c0_2.a. The order is fixed: state first, then onDone, then
 * pendingState. Only the value written to pendingState depends on kind.
 */
package app.ui5;

import app.notify.BranchItem;
import db.c0_2;
import sb.a_2;
import v0.y0_2;

public final class ActionRunner implements a_2 {
    public final int kind;
    public final y0_2 state;
    public final BranchItem model;
    public final a_2 onDone;
    public final y0_2 pendingState;

    public ActionRunner(y0_2 state, BranchItem model, a_2 onDone, y0_2 pendingState, int kind) {
        this.kind = kind;
        this.state = state;
        this.model = model;
        this.onDone = onDone;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        String branch;
        switch (kind) {
            case 0:
                branch = this.model.branchName;
                this.state.setValue(branch);
                this.onDone.invoke();
                // Kind 0 stores the string "goToUpstream", so pendingState can hold a String or a
                // Boolean depending on kind.
                this.pendingState.setValue("goToUpstream");
                break;
            default:
                branch = this.model.branchName;
                this.state.setValue(branch);
                this.onDone.invoke();
                // Any kind other than 0, not just 1, stores Boolean true in pendingState.
                Boolean yes = Boolean.valueOf(true);
                this.pendingState.setValue(yes);
                break;
        }

        return c0_2.a;
    }
}
