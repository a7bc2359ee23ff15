/*
 * Defers a call to a one-argument callback with a stored string. Kind 1 passes the List that
 * ub.a_2.H builds from the string, and every other kind passes the string itself.
 */
package app.ui2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithValueAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String value;

    public InvokeWithValueAction(Function1 callback, String value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and the default branch behave the same. The result is always Unit, whatever the
        // callback returns.
        switch (this.kind) {
            case 0: {
                callback.invoke(value);
                break;
            }
            case 1: {
                List list = ub.a_2.H(value);
                callback.invoke(list);
                break;
            }
            default: {
                callback.invoke(value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
