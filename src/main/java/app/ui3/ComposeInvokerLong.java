/*
 * Replays one ComposeUtilKt.renderLabel call when invoked with a v0.q_2 composer and an unused
 * Integer. The composer goes fifth, value with bit 0 set goes through v0.x_2.v, and enabled is
 * passed last unchanged.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokerLong implements Function2 {

    public final String item;

    /**
     * Holds the long constructor parameter named container; the container field holds the v2.s_2
     * value instead.
     */
    public final long item2;

    public final v2.o_2 viewState;

    public final v2.s_2 container;

    public final int value;

    public final int enabled;

    public ComposeInvokerLong(String item, long container, v2.o_2 viewState, v2.s_2 modifier, int value, int enabled) {
        this.item = item;
        this.item2 = container;
        this.viewState = viewState;
        this.container = modifier;
        this.value = value;
        this.enabled = enabled;
    }

    // Re-invokes the composable with updated changed flags.
    @Override
    public final Object invoke(Object item, Object item2) {
        v0.q_2 composer = (v0.q_2) item;
        ((Integer) item2).intValue();
        int updatedChanged = v0.x_2.v(this.value | 1);
        ComposeUtilKt.renderLabel(this.item, this.item2, this.viewState, this.container, composer, updatedChanged, this.enabled);
        return Unit.INSTANCE;
    }
}
