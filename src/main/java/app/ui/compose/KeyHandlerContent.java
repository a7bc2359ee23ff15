/*
 * Renders a text field whose key events and keyboard action both call onKeyPressed, while the
 * field's value is read from and written back to focusState. Mode 1 is a wrapper: it builds a
 * mode-0 copy with the same three fields and passes it to ComposeUtilKt.wrapContent. Mode 0 builds
 * the field, caching three callbacks through the composer's f or h, O and k0 calls. These run in
 * the same order on every pass: the key handler, then the keyboard action, then the value setter.
 */
package app.ui.compose;

import app.ui.actions.ActionRunner;
import app.ui3.ComposeUtilKt;
import app.ui.screens.StateValueSetter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyHandlerContent implements Function2 {
    /**
     * 0 builds the field. Any other value takes the wrapping branch, which always creates its
     * inner copy with mode 0.
     */
    public final int mode; // 0,1

    /**
     * Passed with a full-width modifier (1.0f) to the focus modifier call. The key handler is then
     * chained onto that result.
     */
    public final m1.p_2 keyEventAction;
    public final Function0 onKeyPressed;
    public final r8.b_2 focusState;

    public KeyHandlerContent(m1.p_2 keyEventAction, Function0 onKeyPressed, r8.b_2 focusState, int mode) {
        this.mode = mode;
        this.keyEventAction = keyEventAction;
        this.onKeyPressed = onKeyPressed;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0 -> {
                v0.q_2 composerImpl = (v0.q_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    h1.r_2 focusModifier = androidx.compose.ui.focus.a_2.a(
                            androidx.compose.foundation.layout.c_2.d(h1.o_2.c, 1.0f), keyEventAction);
                    Function0 onKeyPressed = this.onKeyPressed;
                    // callbacks are remembered and only rebuilt when their captured value changes
                    boolean keyHandlerChanged = composerImpl.f(onKeyPressed);
                    Object keyHandler = composerImpl.O();
                    v0.u0_2 empty = v0.l_2.a;
                    // A new KeyEventHandler is created when onKeyPressed changed, or when O
                    // returns the v0.l_2.a sentinel, as on the first pass. Otherwise the cached
                    // handler is reused.
                    if (keyHandlerChanged || keyHandler == empty) {
                        keyHandler = new KeyEventHandler(0, onKeyPressed);
                        composerImpl.k0(keyHandler);
                    }
                    h1.r_2 keyModifier = androidx.compose.ui.input.key.a_2.b(focusModifier, (Function1) keyHandler);
                    r8.b_2 focusState = this.focusState;
                    // The current value is read from focusState on every pass and cast to w2.w_2.
                    // The setter built below writes into the same holder.
                    w2.w_2 value = (w2.w_2) focusState.get();
                    // keyboardOptions and keyboardActions are rebuilt on every pass from fixed
                    // arguments. Only the onAction callback inside them is cached.
                    h0.e1_2 keyboardOptions = new h0.e1_2(0, 2, 119);
                    boolean actionChanged = composerImpl.f(onKeyPressed);
                    Object action = composerImpl.O();
                    if (actionChanged || action == empty) {
                        // ActionRunner mode 4 wraps the same onKeyPressed, so the keyboard action
                        // and the key handler trigger one callback.
                        action = new ActionRunner(4, onKeyPressed);
                        composerImpl.k0(action);
                    }
                    Function1 onAction = (Function1) action;
                    h0.d1_2 keyboardActions = new h0.d1_2(null, onAction, 61);
                    // This cache is keyed on focusState through h, unlike the two above, which use
                    // f on onKeyPressed. Replacing focusState therefore rebuilds only the setter.
                    boolean stateChanged = composerImpl.h(focusState);
                    Object onValueChange = composerImpl.O();
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new StateValueSetter(focusState, 4);
                        composerImpl.k0(onValueChange);
                    }
                    r0.w5_2.b(value, (Function1) onValueChange, keyModifier, false, null, ComposableSlots.textFieldLabel,
                            null, null, null, false, null, keyboardOptions, keyboardActions, false, 6, 0, null, null,
                            composerImpl, 1572864, 100859904, 8028088);
                } else {
                    composerImpl.U();
                }
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                v0.q_2 composerImpl = (v0.q_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    // The key -686584154 and a fresh mode-0 instance go to d. wrapContent receives
                    // that result and the constant 6.
                    ComposeUtilKt.wrapContent(d1.o_2.d(-686584154, new KeyHandlerContent(keyEventAction, onKeyPressed, focusState, 0), composerImpl), composerImpl, 6);
                } else {
                    composerImpl.U();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
