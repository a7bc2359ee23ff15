/*
 * Wraps a one-argument function and a fixed argument as a no-argument function, so a caller
 * holding only a Function0 can fire action(argument) later; each call returns Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionAdapter implements Function0 {
    public final int kind;
    public final Function1 action;
    public final Object argument;

    public ActionAdapter(Function1 oneArgFunction, int i, Object obj) {
        this.kind = i;
        this.action = oneArgFunction;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        // Every kind, including values outside 0 to 2, takes the same path, so kind never changes
        // what is called or what is returned.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.argument);
                break;
            case 1:
                this.action.invoke(this.argument);
                break;
            case 2:
                this.action.invoke(this.argument);
                break;
            default:
                this.action.invoke(this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
