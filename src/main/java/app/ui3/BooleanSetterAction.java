/*
 * Handles a new Boolean value by recording it in a state holder and in one list slot, reporting
 * the key to one of two callbacks, then storing a freshly provided value in a second state holder.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class BooleanSetterAction implements Function1 {

    public final v0.y0_2 checkedState;

    public final List checkedItems;

    public final int index;

    public final Function1 onChecked;

    public final String key;

    public final Function1 onUnchecked;

    public final v0.y0_2 resultState;

    public final Function0 valueProvider;

    public BooleanSetterAction(v0.y0_2 mutableState, List list, int i, Function1 oneArgFunction, String str, Function1 oneArgFunction2, v0.y0_2 mutableState2, Function0 thunk) {
        this.checkedState = mutableState;
        this.checkedItems = list;
        this.index = i;
        this.onChecked = oneArgFunction;
        this.key = str;
        this.onUnchecked = oneArgFunction2;
        this.resultState = mutableState2;
        this.valueProvider = thunk;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; unboxing on the next line throws NullPointerException
        // for null before any state or list is touched.
        Boolean checked = (Boolean) obj;
        boolean booleanValue = checked;
        this.checkedState.setValue(checked);
        // index must be valid for checkedItems and the list must allow set, or this throws after
        // checkedState has already changed.
        this.checkedItems.set(this.index, checked);
        String str = this.key;
        if (booleanValue) {
            this.onChecked.invoke(str);
        } else {
            this.onUnchecked.invoke(str);
        }
        // valueProvider runs after the callback, so resultState gets a value read once onChecked
        // or onUnchecked has finished.
        Object value = this.valueProvider.invoke();
        this.resultState.setValue(value);
        return Unit.INSTANCE;
    }
}
