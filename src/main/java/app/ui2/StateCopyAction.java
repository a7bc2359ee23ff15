/*
 * Copies values between five state holders by index. Indexes 0 and 1 copy source1 into target1 and
 * source2 into target2, then set the flag to TRUE. Any other index sets target1 to FALSE and
 * starts a LoadingJobs job that runs a StateCopyLambda built from the remaining four holders.
 */
package app.ui2;

import app.core.LoadingJobs;
import db.c0_2;
import sb.a_2;
import v0.y0_2;

public final class StateCopyAction implements a_2 {
    public final y0_2 flag;
    public final int index;
    public final y0_2 source1;
    public final y0_2 source2;
    public final y0_2 target1;
    public final y0_2 target2;

    /**
     * Argument order is target1, source1, target2, source2, flag, then index.
     */
    public StateCopyAction(y0_2 mutableState, y0_2 mutableState2, y0_2 mutableState3, y0_2 mutableState4, y0_2 mutableState5, int i) {
        this.index = i;
        this.target1 = mutableState;
        this.source1 = mutableState2;
        this.target2 = mutableState3;
        this.source2 = mutableState4;
        this.flag = mutableState5;
    }

    @Override // sb.a_2
    public final Object invoke() {
        int i = this.index;
        y0_2 mutableState = this.target2;
        y0_2 mutableState2 = this.source2;
        y0_2 mutableState3 = this.flag;
        y0_2 mutableState4 = this.target1;
        y0_2 mutableState5 = this.source1;
        switch (i) {
            case 0:
                mutableState4.setValue(mutableState5.getValue());
                mutableState.setValue(mutableState2.getValue());
                // The flag is written only after both copies, so the copied values are already in
                // place when it turns TRUE.
                mutableState3.setValue(Boolean.TRUE);
                return c0_2.a;
            case 1:
                mutableState4.setValue(mutableState5.getValue());
                mutableState.setValue(mutableState2.getValue());
                mutableState3.setValue(Boolean.TRUE);
                return c0_2.a;
            default:
                // Here target1 receives a Boolean; the rest goes to StateCopyLambda as (source1,
                // target2, source2, flag, null, 6), and launchWithLoading gets four nulls and 15.
                mutableState4.setValue(Boolean.FALSE);
                LoadingJobs.launchWithLoading(null, null, null, null, new StateCopyLambda(mutableState5, mutableState, mutableState2, mutableState3, null, 6), 15);
                return c0_2.a;
        }
    }
}
