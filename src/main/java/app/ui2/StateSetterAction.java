/*
 * Applies one fixed write to a single state holder, chosen by the opcode. Opcodes 0, 2, 6, 10 and
 * 12 to 16 store true. Opcodes 1, 3, 18 to 28 and the default store false. Opcodes 5, 7, 11 and 17
 * reset the holder through MutableStateUtilKt.setDefault$default, and 8 and 9 store a request
 * string. Opcode 4 is the exception: it writes nothing and returns the negated current value
 * instead of Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.callbacks.MutableStateUtilKt;

public final class StateSetterAction implements Function0 {
    public final v0.y0_2 stateHolder;
    public final int opcode;

    public StateSetterAction(v0.y0_2 stateHolder, int opcode) {
        this.opcode = opcode;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        v0.y0_2 state;
        Boolean flag;
        // Opcodes outside 0 to 28 reach the default and store false, the same as cases 18 to 28.
        switch (this.opcode) {
            case 0: {
                flag = true;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 1: {
                flag = false;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 2: {
                flag = true;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 3: {
                stateHolder.setValue(false);
                return Unit.INSTANCE;
            }
            case 4: {
                state = stateHolder;
                // The current value is cast to Boolean and negated, so null throws
                // NullPointerException and a non-Boolean throws ClassCastException. The holder is
                // not changed: a stored true returns false, and the holder still holds true.
                flag = !((Boolean) state.getValue());
                return flag;
            }
            case 5: {
                // The null arguments and 14 are passed as given. Cases 7, 11 and 17 repeat this
                // exact call.
                MutableStateUtilKt.setDefault$default(stateHolder, null, null, 14);
                return Unit.INSTANCE;
            }
            case 6: {
                flag = true;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 7: {
                MutableStateUtilKt.setDefault$default(stateHolder, null, null, 14);
                return Unit.INSTANCE;
            }
            case 8: {
                // After this call, and after case 9, the holder's value is a String rather than a
                // Boolean.
                stateHolder.setValue("requireInitPreviewFromSubEditor");
                return Unit.INSTANCE;
            }
            case 9: {
                Object query = "requireSave";
                stateHolder.setValue(query);
                return Unit.INSTANCE;
            }
            case 10: {
                flag = true;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 11: {
                MutableStateUtilKt.setDefault$default(stateHolder, null, null, 14);
                return Unit.INSTANCE;
            }
            case 12: {
                flag = true;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 13: {
                flag = true;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 14: {
                flag = true;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 15: {
                flag = true;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 16: {
                flag = true;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 17: {
                MutableStateUtilKt.setDefault$default(stateHolder, null, null, 14);
                return Unit.INSTANCE;
            }
            case 18: {
                flag = false;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 19: {
                flag = false;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 20: {
                flag = false;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 21: {
                flag = false;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 22: {
                flag = false;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 23: {
                flag = false;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 24: {
                flag = false;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 25: {
                stateHolder.setValue(false);
                return Unit.INSTANCE;
            }
            case 26: {
                flag = false;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 27: {
                flag = false;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            case 28: {
                flag = false;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
            default: {
                flag = false;
                stateHolder.setValue(flag);
                return Unit.INSTANCE;
            }
        }
    }
}
