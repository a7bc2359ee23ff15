/*
 * A no-argument callback that calls O() on its p_2 target and returns Unit; both switch branches
 * do exactly this, so the kind stored at construction has no effect on the outcome.
 */
package app.ui.compose;

import app.task.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallAction implements Function0 {
    public final int kind;
    public final p_2 target;

    public CallAction(p_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                this.target.O();
                return unit;
            }
            default: {
                this.target.O();
                return unit;
            }
        }
    }
}
