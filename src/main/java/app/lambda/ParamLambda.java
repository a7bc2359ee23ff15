/*
 * Packs three argument slots and an int, and when invoked replays one of eleven calls chosen by
 * kind. The general constructor takes kind explicitly, while the other six constructors each fix
 * one kind (5, 3, 1, 6, 9 or 10) and place their values in the slots the matching branch reads
 * back. The int is usually passed through x_2.v with bit 0 set as the changed argument, but kinds
 * 5 and 9 use x_2.v(1) and pass it as a separate value, and kinds 6 and 10 treat it as an item
 * index.
 */
package app.lambda;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.u_2;

import b0.c0_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import navigation.NavigationHost;
import app.ui2.HunkSeparatorItem;
import sb.a_2;
import sb.l_2;
import app.ui3.DialogDisplay;
import u.n1_2;
import v0.d1_2;
import v0.q_2;
import v0.x_2;
import v0.y0_2;
import widgets.ButtonUtil;
import widgets.CardLayout;
import z.w0_2;

public final class ParamLambda implements Function2 {
    // Selects which composable call invoke replays.
    public final int kind;
    public final Object owner;
    public final Object label;
    public final int index;
    public final Object action;

    /**
     * The caller picks kind and must fill owner, label and action with the types that kind's
     * branch casts to, or invoke throws ClassCastException.
     */
    public ParamLambda(Object owner, Object label, Object action, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.label = label;
        this.action = action;
        this.index = index;
    }

    /**
     * Fixes kind 5; the list, the d1_2 and the title go into owner, label and action, and index is
     * the value showItems receives last.
     */
    public ParamLambda(List owner, d1_2 label, String action, int changed, int index) {
        this.kind = 5;
        this.owner = owner;
        this.label = label;
        this.action = action;
        this.index = index;
    }

    /**
     * Fixes kind 3, whose branch reads these slots back as text, icon and content.
     */
    public ParamLambda(String label, u1.f_2 action, ComposableLambda owner, int index) {
        this.kind = 3;
        this.label = label;
        this.action = action;
        this.owner = owner;
        this.index = index;
    }

    /**
     * Fixes kind 1; label stays untyped and is handed to the provider without a cast.
     */
    public ParamLambda(e1.d_2 action, Object label, ComposableLambda owner, int index) {
        this.kind = 1;
        this.action = action;
        this.label = label;
        this.owner = owner;
        this.index = index;
    }

    /**
     * Fixes kind 6; owner and action are the functions the two dialog strings come from, and index
     * and label are the arguments both receive.
     */
    public ParamLambda(Function2 owner, int index, Object label, Function2 action) {
        this.kind = 6;
        this.owner = owner;
        this.index = index;
        this.label = label;
        this.action = action;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                ComposableLambda lambda = (ComposableLambda) this.owner;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                // Bit 0 is set on the result of x_2.v, unlike kinds 1 to 4, 7 and 8, which set it
                // on index first.
                int changed = x_2.v(this.index) | 1;
                lambda.invoke2(this.label, this.action, composer, changed);
                break;
            }
            case 1: {
                e1.d_2 provider = (e1.d_2) this.action;
                ComposableLambda content = (ComposableLambda) this.owner;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                provider.a(this.label, content, composer, x_2.v(this.index | 1));
                break;
            }
            case 2: {
                n1_2 state = (n1_2) this.owner;
                w0_2 padding = (w0_2) this.label;
                a_2 onClick = (a_2) this.action;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                ButtonUtil.render(state, padding, onClick, composer, x_2.v(this.index | 1));
                break;
            }
            case 3: {
                String text = (String) this.label;
                u1.f_2 icon = (u1.f_2) this.action;
                ComposableLambda content = (ComposableLambda) this.owner;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                ButtonUtil.show(text, icon, content, composer, x_2.v(this.index | 1));
                break;
            }
            case 4: {
                w0_2 padding = (w0_2) this.owner;
                y0_2 state = (y0_2) this.label;
                a_2 onClick = (a_2) this.action;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                CardLayout.render(padding, state, onClick, composer, x_2.v(this.index | 1));
                break;
            }
            case 5: {
                List items = (List) this.owner;
                d1_2 selected = (d1_2) this.label;
                String title = (String) this.action;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                // The changed argument is always x_2.v(1) here, and index is passed after it
                // instead of being merged into it.
                DialogDisplay.showItems(items, selected, title, composer, x_2.v(1), this.index);
                break;
            }
            case 6: {
                Function2 titleProvider = (Function2) this.owner;
                Function2 subtitleProvider = (Function2) this.action;
                q_2 composer = (q_2) composerObject;
                int changed = (Integer) changedObject;
                // Example: changed 2 yields R(0, false); when R reports false, U is called and no
                // dialog call happens.
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                    break;
                } else {
                    // Both providers are called with the boxed index and label on each pass that
                    // reaches here, and their results are cast to String, so a provider returning
                    // another type throws ClassCastException.
                    DialogDisplay.showDialog((String) titleProvider.invoke(Integer.valueOf(this.index), this.label), (String) subtitleProvider.invoke(Integer.valueOf(this.index), this.label), null, false, false, null, 0.0f, null, composer, 0, 252);
                }
                break;
            }
            case 7: {
                u_2 lifecycleOwner = (u_2) this.owner;
                h4.c_2 key = (h4.c_2) this.label;
                l_2 effect = (l_2) this.action;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                ub.a_2.e(lifecycleOwner, key, effect, composer, x_2.v(this.index | 1));
                break;
            }
            case 8: {
                androidx.lifecycle.o_2 event = (androidx.lifecycle.o_2) this.owner;
                u_2 lifecycleOwner = (u_2) this.label;
                a_2 onEvent = (a_2) this.action;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                ub.a_2.c(event, lifecycleOwner, onEvent, composer, x_2.v(this.index | 1));
                break;
            }
            case 9: {
                c0_2 listState = (c0_2) this.owner;
                CoroutineScope scope = (CoroutineScope) this.label;
                y0_2 state = (y0_2) this.action;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                // index goes in as its own argument, and the changed value is always x_2.v(1).
                NavigationHost.show(listState, scope, this.index, state, composer, x_2.v(1));
                break;
            }
            // Handles kind 10 and any other value not matched above.
            default: {
                c0_2 listState = (c0_2) this.owner;
                w0_2 padding = (w0_2) this.label;
                Function2 itemContent = (Function2) this.action;
                q_2 composer = (q_2) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                    break;
                }
                FillElement modifier = androidx.compose.foundation.layout.c_2.c;
                int itemIndex = this.index;
                // Both checks always run, because | does not short-circuit.
                boolean invalid = composer.d(itemIndex) | composer.f(itemContent);
                Object remembered = composer.O();
                // A HunkSeparatorItem capturing itemIndex, the constant 3 and itemContent is built
                // and stored only when a check reports true or O returns v0.l_2.a; otherwise the
                // stored one is reused.
                if (invalid || remembered == v0.l_2.a) {
                    remembered = new HunkSeparatorItem(itemIndex, 3, itemContent);
                    composer.k0(remembered);
                }
                // The remembered item is cast to l_2 and passed as the item callback, with padding
                // as the third argument.
                ue.a_2.c(modifier, listState, padding, null, null, null, false, null, (l_2) remembered, composer, 0, 504);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 9; index ends up as the third argument of NavigationHost.show.
     */
    public ParamLambda(c0_2 owner, CoroutineScope label, int index, y0_2 action, int changed) {
        this.kind = 9;
        this.owner = owner;
        this.label = label;
        this.action = action;
        this.index = index;
    }

    /**
     * Fixes kind 10, handled by the default branch, where index becomes the itemIndex captured by
     * HunkSeparatorItem.
     */
    public ParamLambda(c0_2 owner, w0_2 label, int index, Function2 action) {
        this.kind = 10;
        this.owner = owner;
        this.label = label;
        this.index = index;
        this.action = action;
    }
}
