/*
 * Runs firstAction and then passes argument to secondAction, returning Unit. Both branches do
 * exactly this, so mode does not change the behaviour. If firstAction throws, secondAction is
 * never called.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SequentialAction implements Function0 {
    public final int mode; // 0,1


    public final Function0 firstAction;
    public final Function1 secondAction;
    public final k6.e_2 argument;


    /**
     * The thunk parameter fills firstAction and itemBuilder fills argument. secondAction keeps its
     * name.
     */
    public SequentialAction(Function0 thunk, Function1 secondAction, k6.e_2 itemBuilder, int mode) {
        this.mode = mode;
        this.firstAction = thunk;
        this.secondAction = secondAction;
        this.argument = itemBuilder;
    }

    @Override
    public final Object invoke() {
        switch(mode) {
            case 0 -> {
                this.firstAction.invoke();
                this.secondAction.invoke(this.argument);
            }
            default -> {
                this.firstAction.invoke();
                this.secondAction.invoke(this.argument);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
