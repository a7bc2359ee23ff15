/*
 * Runs one of several zero-argument actions on a shared counter, picked by the opcode fixed at
 * construction. Opcodes 0 and 1 return counter.j(), and opcodes 2 to 5 return a new v0.d1_2 built
 * from counter.j(). Opcode 6 passes 2 to counter.l. Opcode 7 and the default write counter.j()
 * minus or plus one back through counter.l.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterAction implements Function0 {
    public final v0.d1_2 counter;
    public final int opcode;

    public CounterAction(v0.d1_2 counter, int opcode) {
        this.opcode = opcode;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        v0.d1_2 wrapper;
        v0.d1_2 state;
        switch (this.opcode) {
            case 0: {
                Object module = counter.j();
                return module;
            }
            case 1:
                return counter.j();

            case 2: {
                state = counter;
                wrapper = new v0.d1_2(state.j());
                return wrapper;
            }
            case 3:
                return new v0.d1_2(counter.j());

            case 4:
                return new v0.d1_2(counter.j());

            case 5:
                wrapper = new v0.d1_2(counter.j());
                return wrapper;
            case 6: {
                counter.l(2);
                return Unit.INSTANCE;
            }
            case 7: {
                state = counter;
                state.l(state.j() - 1);
                return Unit.INSTANCE;
            }
            // Any opcode other than 0 to 7, negative ones included, lands here. For example, j() =
            // 4 leads to l(5).
            default: {
                state = counter;
                state.l(state.j() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}
