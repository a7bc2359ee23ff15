/*
 * Holds one state object and, on each invoke, runs the body chosen by the variant number fixed at
 * construction. Most variants write Boolean.FALSE or Boolean.TRUE through setValue. Others pass
 * the state to MutableStateUtilKt.set$default. All of these return c0_2.a. Variant 7 alone only
 * reads the state and returns its negation, writing nothing.
 */
package app.ui2;

import app.callbacks.MutableStateUtilKt;
import db.c0_2;
import sb.a_2;
import v0.y0_2;

/** Several small state callbacks merged into one class; {@code variant} picks the body that runs. */
public final class FlagResetAction implements a_2 {
    /**
     * Set once by the caller. Values 0 to 28 have their own case; any other value, negative ones
     * included, falls to the default branch, which does the same as variants 10, 11, 17, 20 and
     * 23.
     */
    public final int variant;
    /**
     * The same object is read or written on every invoke, so repeated calls and every variant act
     * on the one state passed to the constructor.
     */
    public final y0_2 state;

    public FlagResetAction(y0_2 mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Cases with identical bodies stay separate, so changing one case leaves the other variant
        // numbers that share its body as they are.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 7:
                // Reads without writing: a stored TRUE gives FALSE and a stored FALSE gives TRUE.
                // A null value fails with NullPointerException when unboxed, and a non-Boolean
                // value fails with ClassCastException.
                return Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue());
            case 8:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 9:
                // Only variants 9, 13 and 19 store TRUE; every other setValue case stores FALSE.
                this.state.setValue(Boolean.TRUE);
                return c0_2.a;
            case 10:
                // Instead of calling setValue directly, this passes the state with two nulls and
                // 14 to MutableStateUtilKt.set$default; variants 11, 17, 20, 23 and the default
                // make the same call.
                MutableStateUtilKt.set$default(this.state, null, null, 14);
                return c0_2.a;
            case 11:
                MutableStateUtilKt.set$default(this.state, null, null, 14);
                return c0_2.a;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return c0_2.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 17:
                MutableStateUtilKt.set$default(this.state, null, null, 14);
                return c0_2.a;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return c0_2.a;
            case 20:
                MutableStateUtilKt.set$default(this.state, null, null, 14);
                return c0_2.a;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 23:
                MutableStateUtilKt.set$default(this.state, null, null, 14);
                return c0_2.a;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return c0_2.a;
            default:
                MutableStateUtilKt.set$default(this.state, null, null, 14);
                return c0_2.a;
        }
    }
}
