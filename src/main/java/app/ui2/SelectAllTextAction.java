/*
 * Sets editingState to true and rewrites the value in textRef with the range r2.e0_2.b builds from
 * 0 to the text length. It then passes 3 to modeTrigger.l.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import r8.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectAllTextAction implements Function0 {
    public final int kind;
    public final MutableState editingState;
    public final b_2 textRef;
    public final v0.d1_2 modeTrigger;

    public SelectAllTextAction(MutableState editingState, b_2 textRef, v0.d1_2 modeTrigger, int kind) {
        this.kind = kind;
        this.editingState = editingState;
        this.textRef = textRef;
        this.modeTrigger = modeTrigger;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind run the same three steps in the same order.
        switch (this.kind) {
            case 0: {
                Boolean value = Boolean.TRUE;
                this.editingState.setValue(value);
                b_2 textRef = this.textRef;
                // The length comes from the value held before the update. For "abc" the range is 0
                // to 3, and empty text gives 0 to 0.
                String text = ((w2.w_2) textRef.get()).a.d;
                // select the whole text
                textRef.set(w2.w_2.b((w2.w_2) textRef.get(), null, r2.e0_2.b(0, text.length()), 5));
                // modeTrigger is updated last, after editingState and the text value already hold
                // their new contents.
                modeTrigger.l(3);
                break;
            }
            default: {
                Boolean value = Boolean.TRUE;
                this.editingState.setValue(value);
                b_2 textRef = this.textRef;
                String text = ((w2.w_2) textRef.get()).a.d;
                textRef.set(w2.w_2.b((w2.w_2) textRef.get(), null, r2.e0_2.b(0, text.length()), 5));
                modeTrigger.l(3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
