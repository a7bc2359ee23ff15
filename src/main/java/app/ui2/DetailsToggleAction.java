/*
 * Callback that updates one state holder, based on the opcode and a boolean captured at
 * construction. Opcode 0 resets the holder through setDefault$default, and opcode 1 stores true;
 * both act only when the flag is set. Any other opcode stores one of two command strings.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.callbacks.MutableStateUtilKt;

public final class DetailsToggleAction implements Function0 {
    public final boolean flag;
    public final v0.y0_2 state;
    public final int opcode;

    public DetailsToggleAction(int opcode, v0.y0_2 state, boolean flag) {
        this.opcode = opcode;
        this.flag = flag;
        this.state = state;
    }


    @Override
    public final Object invoke() {
        String str;
        switch (this.opcode) {
            case 0: {
                if (flag) {
                    MutableStateUtilKt.setDefault$default(state, null, null, 14);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (flag) {
                    // This local shadows the field flag, so the value stored is always true, not
                    // the captured flag.
                    Boolean flag = true;
                    state.setValue(flag);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            default: {
                // The string depends only on the flag: true gives goToCurItem and false gives
                // showDetails. Unlike cases 0 and 1, this case writes on both flag values.
                str = (flag ? "goToCurItem" : "showDetails");
                state.setValue(str);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This two-argument form fixes the opcode at 2, which reaches the string-writing default
     * branch.
     */
    public DetailsToggleAction(v0.y0_2 state, boolean flag) {
        this.opcode = 2;
        this.state = state;
        this.flag = flag;
    }
}
