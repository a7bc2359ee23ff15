/*
 * Holds a fixed set of arguments and, when invoked with a composer and a changed value, replays
 * one of five calls chosen by kind. The general constructor takes kind as its last argument, while
 * the six-argument constructor always sets kind 2. In every branch the stored Object fields are
 * cast back to the types that branch's callee expects, so whoever built the instance must have put
 * matching values in matching slots or invoke throws ClassCastException. Every branch returns
 * Unit.INSTANCE.
 */
package app.lambda;

import h1.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import notify.NotifyState;
import sb.a_2;
import sb.l_2;
import app.ui3.ArgLambda;
import toolbar.Toolbar;
import u.n1_2;
import v0.q_2;
import v0.x_2;
import v0.y0_2;
import widgets.CardLayout;
import app.ui.compose.LabelContent;
import z.w0_2;

public final class ContentLambda implements Function2 {
    // Selects which composable call invoke replays.
    public final int kind;
    public final Object content;
    public final Object state;
    public final Object callback;
    public final Object modifier;
    public final Object text;
    /**
     * Passed through x_2.v with bit 0 set in kinds 0, 1, 3 and the default branch; in kind 2 it is
     * instead the index given to checkedProvider and ArgLambda.
     */
    public final int flags;

    public ContentLambda(Object content, Object state, Object callback, Object modifier, Object text, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.callback = callback;
        this.modifier = modifier;
        this.text = text;
        this.flags = flags;
    }

    /**
     * Fixes kind at 2; state becomes the key and flags the index that the kind-2 branch reads.
     */
    public ContentLambda(Function2 content, int flags, Object state, Function2 callback, u1.f_2 modifier, String text) {
        this.kind = 2;
        this.content = content;
        this.flags = flags;
        this.state = state;
        this.callback = callback;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                ComposableLambda lambda = (ComposableLambda) this.content;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                // Bit 0 is set on the result of x_2.v here, whereas the other replaying branches
                // set it on flags before the call.
                int changed = x_2.v(this.flags) | 1;
                lambda.invoke4(this.state, this.callback, this.modifier, this.text, composer, changed);
                break;
            }
            case 1: {
                w0_2 padding = (w0_2) this.content;
                y0_2 stateValue = (y0_2) this.state;
                a_2 firstAction = (a_2) this.callback;
                a_2 secondAction = (a_2) this.modifier;
                n1_2 scroll = (n1_2) this.text;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                CardLayout.renderWithActions(padding, stateValue, firstAction, secondAction, scroll, composer, x_2.v(this.flags | 1));
                break;
            }
            case 2: {
                Function2 checkedProvider = (Function2) this.content;
                Function2 clickFactory = (Function2) this.callback;
                u1.f_2 icon = (u1.f_2) this.modifier;
                String label = (String) this.text;
                q_2 composer = (q_2) composerObject;
                int changed = (Integer) changedObject;
                // Example: changed 2 gives R(0, false) and changed 3 gives R(1, true); when R
                // reports false, U is called and nothing is drawn.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    int index = this.flags;
                    Integer boxedIndex = index;
                    Object key = this.state;
                    // The checked flag is recomputed from the boxed index and the key on each pass
                    // that gets past R.
                    boolean checked = (Boolean) checkedProvider.invoke(boxedIndex, key);
                    // The three results are joined with | rather than ||, so f, d and h are all
                    // called on each pass.
                    boolean invalid = composer.f(clickFactory) | composer.d(index) | composer.h(key);
                    Object remembered = composer.O();
                    // A new ArgLambda is built and stored with k0 only when a check reports true
                    // or O returns v0.l_2.a; otherwise the instance O returned is reused.
                    if (invalid || remembered == v0.l_2.a) {
                        remembered = new ArgLambda(clickFactory, index, key, 0);
                        composer.k0(remembered);
                    }
                    // The remembered ArgLambda is cast to a_2 and passed first, together with the
                    // checked flag and a LabelContent built from label and icon.
                    r0.l4_2.f((a_2) remembered, null, checked, null, d1.o_2.d(1882070053, new LabelContent(1, label, icon), composer), composer, 196608, 26);
                } else {
                    composer.U();
                }
                break;
            }
            case 3: {
                NotifyState notifyState = (NotifyState) this.content;
                y0_2 stateValue = (y0_2) this.state;
                l_2 firstCallback = (l_2) this.callback;
                l_2 secondCallback = (l_2) this.modifier;
                l_2 thirdCallback = (l_2) this.text;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                Toolbar.show(notifyState, stateValue, firstCallback, secondCallback, thirdCallback, composer, x_2.v(this.flags | 1));
                break;
            }
            // Handles kind 4 and any other value outside 0 to 3.
            default: {
                r_2 modifierValue = (r_2) this.content;
                o5.m_2 source = (o5.m_2) this.state;
                String description = (String) this.callback;
                h1.e_2 alignment = (h1.e_2) this.modifier;
                e2.j_2 scale = (e2.j_2) this.text;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                o5.u_2.b(modifierValue, source, description, alignment, scale, composer, x_2.v(this.flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
