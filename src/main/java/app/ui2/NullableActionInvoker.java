/*
 * Runs a wrapped a_2 callback and returns c0_2.a, discarding whatever the callback returned.
 */
package app.ui2;

import db.c0_2;
import sb.a_2;

public final class NullableActionInvoker implements a_2 {
    public final int index;
    public final a_2 action;

    public NullableActionInvoker(int i, a_2 thunk) {
        this.index = i;
        this.action = thunk;
    }

    @Override // sb.a_2
    public final Object invoke() {
        Object obj = c0_2.a;
        switch (this.index) {
            case 0:
                a_2 thunk = (a_2) this.action;
                // For index 0 a null action is allowed, and then the call does nothing but return.
                if (thunk != null) {
                    thunk.invoke();
                }
                return obj;
            default:
                ((a_2) this.action).invoke();
                return obj;
        }
    }
}
