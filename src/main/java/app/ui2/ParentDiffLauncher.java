/*
 * Builds a BranchItem by calling a two-argument function with the stored item and source. It then
 * passes that result, the original item, the context and the shared state holders to
 * ChangeListUpdater.update. Index 0 passes true as the fifth argument and every other index passes
 * false. Apart from that the paths are identical, and both return c0_2.a.
 */
package app.ui2;

import android.content.Context;

import app.notify.BranchItem;
import db.c0_2;
import f1.r_2;
import sb.a_2;
import sb.p_2;
import app.state.CommitRef;
import v0.y0_2;

public final class ParentDiffLauncher implements a_2 {
    public final r_2 source;

    public final int index;
    public final p_2 action;

    public final Context context;
    public final y0_2 isParentsExpandedStateFalse;
    public final CommitRef isParentsExpandedStateTrueBox;
    public final y0_2 isParentsExpandedStateTrueFlag;
    public final BranchItem item;

    /**
     * The index comes last and is the only value that picks a branch; the two y0_2 holders and the
     * CommitRef go unchanged to ChangeListUpdater.update.
     */
    public ParentDiffLauncher(p_2 twoArgFunction, BranchItem branchItem, r_2 changeSource, Context context, y0_2 mutableState, CommitRef commitRef, y0_2 mutableState2, int i) {
        this.index = i;
        this.action = twoArgFunction;
        this.item = branchItem;
        this.source = changeSource;
        this.context = context;
        this.isParentsExpandedStateFalse = mutableState;
        this.isParentsExpandedStateTrueBox = commitRef;
        this.isParentsExpandedStateTrueFlag = mutableState2;
    }

    @Override // sb.a_2
    public final Object invoke() {
        switch (this.index) {
            case 0:
                p_2 twoArgFunction = this.action;
                BranchItem branchItem = this.item;
                Object obj = twoArgFunction.invoke(branchItem, this.source);
                // The function's result is cast to BranchItem, so the function must return one;
                // the new item and the original this.item both reach the updater, in that order.
                ChangeListUpdater.update(this.context, this.isParentsExpandedStateFalse, this.isParentsExpandedStateTrueBox, this.isParentsExpandedStateTrueFlag, true, (BranchItem) obj, this.item);
                break;
            default:
                p_2 twoArgFunction2 = this.action;
                BranchItem branchItem2 = this.item;
                Object obj2 = twoArgFunction2.invoke(branchItem2, this.source);
                ChangeListUpdater.update(this.context, this.isParentsExpandedStateFalse, this.isParentsExpandedStateTrueBox, this.isParentsExpandedStateTrueFlag, false, (BranchItem) obj2, this.item);
                break;
        }
        return c0_2.a;
    }
}
