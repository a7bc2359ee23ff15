/*
 * Composable lambda for a single text field. Case 0 wraps a copy of itself with caseIndex 1 and
 * passes it to ComposeUtilKt.Wrap. Case 1 builds a full-width modifier tied to focus and adds a
 * key handler from onKey. It then calls r0.w5_2.b with the value read from commitRef, a
 * TextValueUpdater built from state and commitRef, keyboard options and actions, and two
 * ScreenContentComposable2 slots sharing isEnabled and state. onKey feeds both the key modifier
 * and the keyboard actions.
 */
package app.ui3;

import app.state.CommitRef;
import app.ui2.KeyboardActionHandler;
import app.ui2.ScreenContentComposable2;
import app.ui2.TextValueUpdater;

public final class FocusableContent implements sb.p_2 {

    public final int caseIndex;
    public final m1.p_2 focus;
    public final sb.l_2 onKey;
    public final CommitRef commitRef;
    public final sb.a_2 isEnabled;
    public final v0.y0_2 state;

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.caseIndex) {
            case 0: {
                v0.q_2 composer = (v0.q_2) o;
                int i = ((Integer) o2).intValue();
                if (composer.R(i & 1, (i & 3) != 2)) {
                    ComposeUtilKt.Wrap(d1.o_2.d(1370219569, new FocusableContent(this.focus, this.onKey, this.commitRef, this.isEnabled, this.state, 1), composer), composer, 6);
                    return db.c0_2.a;
                }
                composer.U();
                return db.c0_2.a;
            }
            default: {
                v0.q_2 composer2 = (v0.q_2) o;
                int i2 = ((Integer) o2).intValue();
                if (composer2.R(i2 & 1, (i2 & 3) != 2)) {
                    // Chain order is h1.o_2.c, then c_2.d with 1.0f, then a_2.a with focus; the
                    // key handler below is added on top of this result.
                    h1.r_2 c = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.d(h1.o_2.c, 1.0f), this.focus);
                    sb.l_2 onKey = this.onKey;
                    boolean isChanged = composer2.f(onKey);
                    Object nextSlot = composer2.O();
                    // The f1.a_2 wrapping onKey is rebuilt only when f reports that onKey changed
                    // or O returns the v0.l_2.a sentinel.
                    if (isChanged || nextSlot == v0.l_2.a) {
                        nextSlot = new f1.a_2(1, onKey);
                        composer2.k0(nextSlot);
                    }
                    h1.r_2 modifier = androidx.compose.ui.input.key.a_2.b(c, (sb.l_2) nextSlot);
                    CommitRef value = this.commitRef;
                    // commitRef must hold a w2.w_2. It is read once per invocation and passed as
                    // the field's current value.
                    w2.w_2 value2 = (w2.w_2) value.get();
                    // The Boolean from isEnabled goes in as the field's enabled argument, while
                    // the two slot lambdas receive the isEnabled function itself.
                    boolean isEnabledValue = ((Boolean) this.isEnabled.invoke()).booleanValue();
                    h0.e1_2 keyboardOptions = new h0.e1_2(0, 7, 119);
                    sb.l_2 onKey2 = this.onKey;
                    boolean keyChanged = composer2.f(onKey2);
                    Object imeSlot = composer2.O();
                    if (keyChanged || imeSlot == v0.l_2.a) {
                        // The keyboard-action handler also wraps onKey, under its own f and O
                        // check, so it is rebuilt independently of the key modifier's handler.
                        imeSlot = new KeyboardActionHandler(29, onKey2);
                        composer2.k0(imeSlot);
                    }
                    h0.d1_2 keyboardActions = new h0.d1_2((sb.l_2) imeSlot, null, 62);
                    v0.y0_2 state = this.state;
                    // Uses | rather than ||, so both f(state) and h(value) are always evaluated; a
                    // change in either rebuilds the updater.
                    boolean stateChanged = composer2.f(state) | composer2.h(value);
                    Object onValueChange = composer2.O();
                    if (stateChanged || onValueChange == v0.l_2.a) {
                        onValueChange = new TextValueUpdater(state, value);
                        composer2.k0(onValueChange);
                    }
                    // lambda51 fills a fixed slot, and the two d1.o_2.d slots are
                    // ScreenContentComposable2 variants 2 and 3 built from the same isEnabled and
                    // state.
                    r0.w5_2.b(value2, (sb.l_2) onValueChange, modifier, false, null, ComposableLambdas.lambda51, null, d1.o_2.d(-609538326, new ScreenContentComposable2(this.isEnabled, this.state, 2), composer2), d1.o_2.d(366686362, new ScreenContentComposable2(this.isEnabled, this.state, 3), composer2), isEnabledValue, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer2, 806879232, 12779904, 8146360);
                    return db.c0_2.a;
                }
                composer2.U();
                return db.c0_2.a;
            }
        }
    }

    public FocusableContent(m1.p_2 focus, sb.l_2 onKey, CommitRef commitRef, sb.a_2 isEnabled, v0.y0_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.focus = focus;
        this.onKey = onKey;
        this.commitRef = commitRef;
        this.isEnabled = isEnabled;
        this.state = state;
    }


}
