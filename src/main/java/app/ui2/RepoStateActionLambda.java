/*
 * Runs one action picked by $type. Types 0 and 1 write 9 or 10 into the held state, call the
 * action and return Unit. Any other type returns a Boolean that is true only when the state equals
 * the MERGE, REBASE_MERGE or CHERRYPICK bit and the action returns true.
 */
package app.ui2;

import com.github.veldevik.core.Repository;

import sb.a_2;
import kotlin.Unit;
import v0.d1_2;

public final class RepoStateActionLambda implements a_2 {
    public final int $type;
    public final d1_2 $stateHolder;
    public final a_2 $onAction;

    public RepoStateActionLambda(d1_2 intState, a_2 function0, int type) {
        this.$type = type;
        this.$stateHolder = intState;
        this.$onAction = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.$type) {
            case 0:
                {
                    // The state is written before the action runs, so the action already sees the
                    // new value.
                    this.$stateHolder.setValue(9);
                    this.$onAction.invoke();
                    break;
                }
            case 1:
                {
                    this.$stateHolder.setValue(10);
                    this.$onAction.invoke();
                    break;
                }
            default:
                {
                    // only while a merge, rebase merge or cherry-pick is in progress
                    int state = this.$stateHolder.value();
                    // && stops early, so the action is never called when the state matches none of
                    // the three bits.
                    return (state == Repository.StateT.MERGE.getBit() || state == Repository.StateT.REBASE_MERGE.getBit()
                            || state == Repository.StateT.CHERRYPICK.getBit()) && (Boolean) this.$onAction.invoke();
                }
        }
        return Unit.INSTANCE;
    }
}
