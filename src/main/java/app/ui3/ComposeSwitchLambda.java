/*
 * Serves two uses behind one Function2, fixed by the constructor called. The ten-argument
 * constructor sets kind 1, which replays DialogDisplay.displaySyncOptions with a flag word made
 * from the constant 1. The nine-argument constructor sets kind 0, which builds a LaunchOnFlags
 * callback from two state holders and the other captured values. That callback is kept across
 * invokes through the composer and passed to r0.l4_2.h along with an enabled flag.
 */
package app.ui3;

import app.state.CommitRef;
import app.sync.SyncRepo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda implements Function2 {

    public final int kind;

    public final CommitRef item;

    public final boolean isEnabled;

    public final boolean value;

    /**
     * Holds a String for kind 1 and the first v0.y0_2 state for kind 0.
     */
    public final Object item2;

    public final SyncRepo kt;

    public final Function0 incomplete;

    public final Function2 onResult;

    public final Function0 incomplete2;

    /**
     * Holds a Function0 for kind 1 and the second v0.y0_2 state for kind 0.
     */
    public final Object extra;

    public ComposeSwitchLambda(CommitRef commitRef, boolean z, boolean z2, String str, SyncRepo syncRepo, Function0 thunk, Function2 twoArgFunction, Function0 thunk2, Function0 thunk3, int i) {
        this.kind = 1;
        this.item = commitRef;
        this.isEnabled = z;
        this.value = z2;
        this.item2 = str;
        this.kt = syncRepo;
        this.incomplete = thunk;
        this.onResult = twoArgFunction;
        this.incomplete2 = thunk2;
        this.extra = thunk3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                v0.y0_2 firstState = (v0.y0_2) this.item2;
                v0.y0_2 secondState = (v0.y0_2) this.extra;
                v0.q_2 composer = (v0.q_2) obj;
                int i = (Integer) obj2;
                // Example: an int of 2 gives R(0, false) and one of 3 gives R(1, true); when R
                // returns false, the else branch calls composer.U() and no callback is built.
                if (composer.R(i & 1, (i & 3) != 2)) {
                    // The button is enabled while either state is set
                    boolean enabled = (Boolean) firstState.getValue() || (Boolean) secondState.getValue();
                    // Single | rather than || means every check runs on each pass, even after one
                    // has returned true.
                    boolean changed = composer.f(firstState) | composer.f(secondState) | composer.h(this.kt) | composer.h(this.item) | composer.g(this.isEnabled) | composer.g(this.value) | composer.f(this.incomplete) | composer.h(this.onResult) | composer.f(this.incomplete2);
                    Object remembered = composer.O();
                    // A new LaunchOnFlags is made when any check returned true or when O()
                    // returned v0.l_2.a, then handed to k0; otherwise the earlier object is
                    // reused. Its constructor needs incomplete as sb.a_2 and onResult as sb.p_2,
                    // or the casts throw.
                    if (changed || remembered == v0.l_2.a) {
                        remembered = new LaunchOnFlags(firstState, secondState, this.kt, this.item, this.isEnabled, this.value, (sb.a_2) this.incomplete, (sb.p_2) this.onResult, (sb.a_2) this.incomplete2);
                        composer.k0(remembered);
                    }
                    r0.l4_2.h((Function0) remembered, null, enabled, null, null, null, ComposableLambdas.lambda85, composer, 805306368, 506);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                v0.q_2 composer = (v0.q_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = v0.x_2.v(1);
                DialogDisplay.displaySyncOptions(this.item, this.isEnabled, this.value, (String) this.item2, this.kt, this.incomplete, this.onResult, this.incomplete2, (Function0) this.extra, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeSwitchLambda(v0.y0_2 mutableState, v0.y0_2 mutableState2, SyncRepo syncRepo, CommitRef item, boolean z, boolean z2, Function0 thunk, Function2 twoArgFunction, Function0 thunk2) {
        this.kind = 0;
        this.item2 = mutableState;
        this.extra = mutableState2;
        this.kt = syncRepo;
        this.item = item;
        this.isEnabled = z;
        this.value = z2;
        this.incomplete = thunk;
        this.onResult = twoArgFunction;
        this.incomplete2 = thunk2;
    }
}
