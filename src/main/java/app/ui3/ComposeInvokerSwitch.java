/*
 * Replays one of two render calls from six generic slots, a function slot, a float and two flag
 * words, choosing by kind, which the constructor takes last. Kind 0 calls
 * SelectableItemListKt.render, and any other kind calls ActionButtons.render. Each slot is cast to
 * the type its branch expects, so callers must fill the slots in the order the chosen branch reads
 * them, or invoke throws ClassCastException.
 */
package app.ui3;

import android.view.View;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposeInvokerSwitch implements Function2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    /**
     * Cast to sb.r_2 for kind 0 and to Function0 for every other kind.
     */
    public final Function kt;

    public final float flags;

    public final int incomplete;

    public final int incomplete2;

    public ComposeInvokerSwitch(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Function function, float flags, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kt = function;
        this.flags = flags;
        this.incomplete = changed;
        this.incomplete2 = defaults;
    }

    @Override
    public final Object invoke(Object key, Object key2) {
        switch (this.kind) {
            case 0: {
                // Slots for kind 0: a List, then five Function2 values, then an sb.r_2 in the
                // function slot.
                List list = (List) this.first;
                Function2 fn2 = (Function2) this.second;
                Function2 fn22 = (Function2) this.third;
                Function2 fn23 = (Function2) this.fourth;
                Function2 fn24 = (Function2) this.fifth;
                Function2 fn25 = (Function2) this.sixth;
                sb.r_2 fn4 = (sb.r_2) this.kt;
                v0.q_2 result2 = (v0.q_2) key;
                ((Integer) key2).intValue();
                // Both branches set bit 0 of incomplete, so 4 becomes 5, before v0.x_2.v, and pass
                // incomplete2 last unchanged.
                int updatedChanged = v0.x_2.v(this.incomplete | 1);
                SelectableItemListKt.render(list, fn2, fn22, fn23, fn24, fn25, fn4, this.flags, result2, updatedChanged, this.incomplete2);
                break;
            }
            default: {
                // Slots for other kinds: a View, two v0.y0_2, two v0.d1_2, a d3.c_2 and a
                // Function0 in the function slot.
                View key4 = (View) this.first;
                v0.y0_2 mutableState = (v0.y0_2) this.second;
                v0.y0_2 mutableState2 = (v0.y0_2) this.third;
                v0.d1_2 intState = (v0.d1_2) this.fourth;
                v0.d1_2 intState2 = (v0.d1_2) this.fifth;
                d3.c_2 density = (d3.c_2) this.sixth;
                Function0 thunk = (Function0) this.kt;
                v0.q_2 composer = (v0.q_2) key;
                ((Integer) key2).intValue();
                int updatedChanged = v0.x_2.v(this.incomplete | 1);
                ActionButtons.render(key4, mutableState, mutableState2, intState, intState2, density, thunk, this.flags, composer, updatedChanged, this.incomplete2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
