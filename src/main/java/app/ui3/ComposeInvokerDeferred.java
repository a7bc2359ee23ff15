/*
 * Stores the arguments of one ComposeUtilKt.renderInputField call and replays it when invoked with
 * a v0.q_2 composer and an ignored Integer. On each replay incomplete, with bit 0 set, goes
 * through v0.x_2.v, and incomplete2 is passed unchanged.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokerDeferred implements Function2 {

    public final v0.y0_2 child;

    public final v0.y0_2 allGranted;

    public final String str;

    /**
     * Holds the constructor's second String argument, which is passed to renderInputField fourth.
     */
    public final String str3;

    public final boolean cancel;

    public final m1.p_2 level;

    public final v0.y0_2 valueState;

    public final boolean sizeBytes;

    public final androidx.compose.ui.text.input.VisualTransformation isCopied;

    /**
     * Holds the h0.e1_2 constructor argument, not a String; it is passed tenth, right after
     * isCopied.
     */
    public final h0.e1_2 str2;

    public final h0.d1_2 unwrap;

    public final boolean isVisible;

    public final Function0 thunk;

    /**
     * Flag word ORed with 1 before v0.x_2.v on each invoke; incomplete2 is passed last as given.
     */
    public final int incomplete;

    public final int incomplete2;

    public ComposeInvokerDeferred(v0.y0_2 mutableState, v0.y0_2 mutableState2, String str, String str2, boolean z, m1.p_2 buttonColors, v0.y0_2 mutableState3, boolean z2, androidx.compose.ui.text.input.VisualTransformation viewState, h0.e1_2 typography, h0.d1_2 shapes, boolean z3, Function0 thunk, int i, int i2) {
        this.child = mutableState;
        this.allGranted = mutableState2;
        this.str = str;
        this.str3 = str2;
        this.cancel = z;
        this.level = buttonColors;
        this.valueState = mutableState3;
        this.sizeBytes = z2;
        this.isCopied = viewState;
        this.str2 = typography;
        this.unwrap = shapes;
        this.isVisible = z3;
        this.thunk = thunk;
        this.incomplete = i;
        this.incomplete2 = i2;
    }

    // Re-invokes the composable with updated changed flags.
    @Override
    public final Object invoke(Object item, Object item2) {
        // The local named incomplete is the composer, not the incomplete field.
        v0.q_2 incomplete = (v0.q_2) item;
        ((Integer) item2).intValue();
        int updatedChanged = v0.x_2.v(this.incomplete | 1);
        ComposeUtilKt.renderInputField(this.child, this.allGranted, this.str, this.str3, this.cancel, this.level, this.valueState, this.sizeBytes, this.isCopied, this.str2, this.unwrap, this.isVisible, this.thunk, incomplete, updatedChanged, this.incomplete2);
        return Unit.INSTANCE;
    }
}
