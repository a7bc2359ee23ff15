/*
 * Packs four unrelated composable bodies into one class. Each constructor fixes variant and fills
 * the four Object slots and flag, and invoke casts the slots back according to variant. Variants
 * 0, 1 and 3 forward straight to ResourceUtils.bind, ComposeUtilKt.show and ComposeDialogKt.dialog
 * with a fixed flags value. Variant 2 builds a labelled menu item with remembered handlers.
 */
package app.ui3;

import android.content.Context;

public final class MultiSwitchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * variant is set only by the constructors, and the constructors are told apart by parameter
     * types. A slot filled with the wrong type surfaces as a ClassCastException inside invoke.
     */
    public final int variant;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiSwitchLambda(String title, z.w0_2 checked, boolean style, String hint, kotlin.jvm.functions.Function0 onToggle, int dummy) {
        this.variant = 1;
        this.first = title;
        this.second = checked;
        this.flag = style;
        this.third = hint;
        this.fourth = onToggle;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                v0.y0_2 state = (v0.y0_2) this.first;
                app.state.CommitRef firstRef = (app.state.CommitRef) this.second;
                app.state.CommitRef secondRef = (app.state.CommitRef) this.third;
                k6.BitmaskValue value = (k6.BitmaskValue) this.fourth;
                v0.q_2 composer = (v0.q_2) p1;
                int updatedFlags = v0.x_2.updateChangedFlags(1);
                ResourceUtils.bind(state, firstRef, secondRef, this.flag, value, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String title = (String) this.first;
                z.w0_2 checked = (z.w0_2) this.second;
                String hint = (String) this.third;
                kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) this.fourth;
                v0.q_2 composer = (v0.q_2) p1;
                int updatedFlags = v0.x_2.updateChangedFlags(1);
                ComposeUtilKt.show(title, checked, this.flag, hint, onToggle, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                k6.BitmaskValue item = (k6.BitmaskValue) this.fourth;
                Context context = (Context) this.first;
                h2.r1_2 clipboard = (h2.r1_2) this.second;
                v2.s_2 textStyle = (v2.s_2) this.third;
                v0.q_2 composer = (v0.q_2) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    boolean enabled = this.flag;
                    // When flag is false, the item text is replaced by an empty string, so the
                    // label holds at most the subtitle part.
                    String text = enabled ? item.text() : "";
                    String subtitle = item.subtitle;
                    // Appends " (subtitle)" when the subtitle has content
                    String label = text + String.valueOf(!dc.m_2.u0(subtitle) ? v8.StringUtils.wrap(" (", subtitle, ")") : "");
                    h1.r_2 modifier = theme.ShapeTokens.cardPaddingAlias;
                    // Bitwise | runs all three composer.h checks instead of stopping at the first
                    // true. The handler is rebuilt if any of them reports true, or if the
                    // remembered value is still v0.l_2.a.
                    boolean inputsChanged = composer.h(context) | composer.h(clipboard) | composer.h(item);
                    Object selectAction = composer.rememberedValue();
                    v0.u0_2 empty = v0.l_2.a;
                    if (inputsChanged || selectAction == empty) {
                        selectAction = new ItemSelectHandler(context, clipboard, item);
                        composer.updateRememberedValue(selectAction);
                    }
                    kotlin.jvm.functions.Function0 selectHandler = (kotlin.jvm.functions.Function0) selectAction;
                    // The click handler depends on item alone, so it gets its own change check.
                    // Each rememberedValue read is paired with the updateRememberedValue right
                    // after it, and the two pairs should keep this order.
                    boolean itemChanged = composer.h(item);
                    Object clickAction = composer.rememberedValue();
                    if (itemChanged || clickAction == empty) {
                        clickAction = new app.lambda.ComposeClickHandler(item, 3);
                        composer.updateRememberedValue(clickAction);
                    }
                    // The same enabled flag that blanks the text is passed to
                    // androidx.compose.foundation.a_2.g together with both handlers and the
                    // padding modifier.
                    MenuItemKt.buildMenuItem(label, 1, 2, textStyle, null, 0L, 0L, androidx.compose.foundation.a_2.g(modifier, enabled, selectHandler, null, (kotlin.jvm.functions.Function0) clickAction, 110), composer, 3504, 112);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                app.state.CommitRef ref = (app.state.CommitRef) this.second;
                v0.y0_2 firstState = (v0.y0_2) this.first;
                v0.y0_2 secondState = (v0.y0_2) this.third;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.fourth;
                v0.q_2 composer = (v0.q_2) p1;
                // This variant uses a different fixed constant than variants 0 and 1, which both
                // pass 1 into updateChangedFlags.
                int updatedFlags = v0.x_2.updateChangedFlags(3073);
                ComposeDialogKt.dialog(ref, firstState, secondState, this.flag, action, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public MultiSwitchLambda(v0.y0_2 selected, app.state.CommitRef onSearch, app.state.CommitRef searchText, boolean onSubmitRequest, k6.BitmaskValue count, int dummy) {
        this.variant = 0;
        this.first = selected;
        this.second = onSearch;
        this.third = searchText;
        this.flag = onSubmitRequest;
        this.fourth = count;
    }

    public MultiSwitchLambda(app.state.CommitRef searching, v0.y0_2 toggle, v0.y0_2 currentAddress, boolean result, kotlin.jvm.functions.Function0 last, int dummy) {
        this.variant = 3;
        this.second = searching;
        this.first = toggle;
        this.third = currentAddress;
        this.flag = result;
        this.fourth = last;
    }

    public MultiSwitchLambda(boolean onText, k6.BitmaskValue onValueChange, Context circleShape, h2.r1_2 app, v2.s_2 checkedItem) {
        this.variant = 2;
        this.flag = onText;
        this.fourth = onValueChange;
        this.first = circleShape;
        this.second = app;
        this.third = checkedItem;
    }

}
