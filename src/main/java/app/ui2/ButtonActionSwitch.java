/*
 * Wraps one sb.a_2 click action. Each time it is invoked with a composer object and a
 * changed-flags Integer, it branches on kind to draw one of nineteen button or menu variants.
 * Twelve kinds check the flag bits, wrap onClick in a remembered callback object, and pass it to
 * ComposeUtilKt.iconButton or to r0.l4_2.h with a content lambda. Kind 9 does the same check but
 * passes onClick unwrapped. The remaining six kinds ignore changedObject and delegate to a render
 * function elsewhere, using flags from v0.x_2.v.
 */
package app.ui2;

import app.dropdown.RepoMenuItems;
import app.ui.compose.CompareCallback;
import app.ui3.ComposableLambdas;
import app.ui3.ComposeUtilKt;
import app.ui3.DialogDisplay;
import app.ui3.MenuItemKt;
import app.ui3.RepeatActionLambda;
import com.catpuppyapp.puppygit.play.pro.R;

/** Composable lambda taking a click action; {@code kind} selects which button or menu it renders. */
public final class ButtonActionSwitch implements sb.p_2 {

    /**
     * Values 0 to 17 each have a case. Anything else, negative included, reaches the default
     * branch that calls RepoMenuItems.repoMenu.
     */
    public final int kind;

    /**
     * Read by every branch: the cached wrappers capture it, and kind 9 and the delegating kinds
     * pass it on directly.
     */
    public final sb.a_2 onClick;

    // The first int argument is not used.
    public ButtonActionSwitch(int unused, int kind, sb.a_2 onClick) {
        // kind is stored as given and not range-checked, so out-of-range values fall to the
        // default branch.
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // Every branch returns db.c0_2.a, so the drawn variant is the only observable difference
        // between kinds.
        switch (this.kind) {
            case 0 -> {
                v0.q_2 composer = (v0.q_2) composerObject;
                // The Integer cast unboxes changedObject, so null throws NullPointerException. The
                // draw happens only when the next call yields true; its second argument is false
                // exactly when the low two bits equal 2, as with i = 2 or i = 6.
                int i = (Integer) changedObject;
                if (!composer.R(i & 1, (i & 3) != 2)) {
                    composer.U();
                } else {
                    // The same back string resource is looked up twice, once for each of two
                    // separate iconButton arguments: the third and the fifth.
                    String str = zb.k0_2.E(R.string.back, composer);
                    u1.f_2 icon = a.a_2.q();
                    String str2 = zb.k0_2.E(R.string.back, composer);
                    sb.a_2 onClick = this.onClick;
                    // A new NullableActionInvoker is built only when this check on onClick is true
                    // or the slot from composer.O() still holds v0.l_2.a. It is then stored with
                    // k0, so later passes with the same onClick reuse one wrapper.
                    boolean changed = composer.f(onClick);

                    Object rememberedValue = composer.O();

                    if (changed || rememberedValue == v0.l_2.a) {
                        rememberedValue = new NullableActionInvoker(6, onClick);
                        composer.k0(rememberedValue);
                    }
                    sb.a_2 function0 = (sb.a_2) rememberedValue;
                    // The wrapper reaches iconButton as the thirteenth argument; the two leading
                    // nulls and the trailing 4067 are passed as constants.
                    ComposeUtilKt.iconButton(null, null, str, icon, str2, false, null, false, null, null, 0.0f, null, function0, composer, 0, 0, 4067);
                }
                return db.c0_2.a;
            }
            case 1 -> {
                v0.q_2 composer3 = (v0.q_2) composerObject;
                int i = (Integer) changedObject;
                if (!composer3.R(i & 1, (i & 3) != 2)) {
                    composer3.U();
                } else {
                    String str3 = zb.k0_2.E(R.string.back, composer3);
                    u1.f_2 icon2 = a.a_2.q();
                    String string2 = zb.k0_2.E(R.string.back, composer3);
                    sb.a_2 onClick = this.onClick;
                    boolean changed2 = composer3.f(onClick);

                    Object rememberedValue2 = composer3.O();

                    if (changed2 || rememberedValue2 == v0.l_2.a) {
                        // Identical to case 0 except that the wrapper is built with 13 instead of
                        // 6. Both cases show the same back icon and labels, but route the click
                        // through a wrapper constructed with a different first argument.
                        rememberedValue2 = new NullableActionInvoker(13, onClick);
                        composer3.k0(rememberedValue2);
                    }
                    sb.a_2 function02 = (sb.a_2) rememberedValue2;
                    ComposeUtilKt.iconButton(null, null, str3, icon2, string2, false, null, false, null, null, 0.0f, null, function02, composer3, 0, 0, 4067);
                }
                return db.c0_2.a;
            }
            case 2 -> {
                v0.q_2 composer4 = (v0.q_2) composerObject;
                int changed3 = v0.x_2.v(1);

                // The unqualified onClick here is the field, because the local of that name exists
                // only inside other case blocks. changedObject is ignored and the flags come from
                // v0.x_2.v(1).
                ComposeStateKt.showTitle(onClick, composer4, changed3);
                return db.c0_2.a;
            }
            case 3 -> {
                v0.q_2 composer5 = (v0.q_2) composerObject;
                int changed4 = v0.x_2.v(1);

                SectionContent.show(onClick, composer5, changed4);
                return db.c0_2.a;
            }
            case 4 -> {
                v0.q_2 composer6 = (v0.q_2) composerObject;
                int i = (Integer) changedObject;
                if (!composer6.R(i & 1, (i & 3) != 2)) {
                    composer6.U();
                } else {
                    // Unlike cases 0 and 1, only one string, the create label, is looked up, and
                    // the fifth iconButton argument is null. The icon comes from zb.k0_2.o().
                    u1.f_2 icon3 = zb.k0_2.o();
                    String string3 = zb.k0_2.E(R.string.create, composer6);
                    sb.a_2 onClick = this.onClick;
                    boolean changed5 = composer6.f(onClick);

                    Object rememberedValue3 = composer6.O();

                    if (changed5 || rememberedValue3 == v0.l_2.a) {
                        // Cached the same way as in case 0, but the wrapper type here is
                        // ActionCallback.
                        rememberedValue3 = new ActionCallback(10, onClick);
                        composer6.k0(rememberedValue3);
                    }
                    sb.a_2 function03 = (sb.a_2) rememberedValue3;
                    ComposeUtilKt.iconButton(null, null, string3, icon3, null, false, null, false, null, null, 0.0f, null, function03, composer6, 0, 0, 4083);
                }
                return db.c0_2.a;
            }
            case 5 -> {
                v0.q_2 composer7 = (v0.q_2) composerObject;
                int i = (Integer) changedObject;
                if (!composer7.R(i & 1, (i & 3) != 2)) {
                    composer7.U();
                } else {
                    sb.a_2 onClick = this.onClick;
                    boolean changed6 = composer7.f(onClick);

                    Object rememberedValue4 = composer7.O();

                    if (changed6 || rememberedValue4 == v0.l_2.a) {
                        // The cached wrapper here is a CompareCallback built with 26, rebuilt
                        // under the same onClick-changed or empty-slot condition as the other
                        // cached cases.
                        rememberedValue4 = new CompareCallback(26, onClick);
                        composer7.k0(rememberedValue4);
                    }
                    sb.a_2 function04 = (sb.a_2) rememberedValue4;
                    // The click wrapper goes first and the ComposableLambdas content lambda
                    // seventh. Cases 6, 8, 9 and 12 to 16 repeat this call shape with other
                    // lambdas and the same 805306368 and 510 constants.
                    r0.l4_2.h(function04, null, false, null, null, null, ComposableLambdas.lambda06, composer7, 805306368, 510);
                }
                return db.c0_2.a;
            }
            case 6 -> {
                v0.q_2 composer8 = (v0.q_2) composerObject;
                int i = (Integer) changedObject;
                if (!composer8.R(i & 1, (i & 3) != 2)) {
                    composer8.U();
                } else {
                    sb.a_2 onClick = this.onClick;
                    boolean changed7 = composer8.f(onClick);

                    Object rememberedValue5 = composer8.O();

                    if (changed7 || rememberedValue5 == v0.l_2.a) {
                        // Same as case 5 except for the wrapper argument 27 and the content lambda
                        // lambda12.
                        rememberedValue5 = new CompareCallback(27, onClick);
                        composer8.k0(rememberedValue5);
                    }
                    sb.a_2 function05 = (sb.a_2) rememberedValue5;
                    r0.l4_2.h(function05, null, false, null, null, null, ComposableLambdas.lambda12, composer8, 805306368, 510);
                }
                return db.c0_2.a;
            }
            case 7 -> {
                v0.q_2 composer9 = (v0.q_2) composerObject;
                // The only delegating branch that passes 7 instead of 1 to v0.x_2.v; the result is
                // handed to MenuItemKt.menuItemCheck.
                int changed8 = v0.x_2.v(7);

                MenuItemKt.menuItemCheck(onClick, composer9, changed8);
                return db.c0_2.a;
            }
            case 8 -> {
                v0.q_2 composer10 = (v0.q_2) composerObject;
                int i = (Integer) changedObject;
                if (!composer10.R(i & 1, (i & 3) != 2)) {
                    composer10.U();
                } else {
                    sb.a_2 onClick = this.onClick;
                    boolean changed9 = composer10.f(onClick);

                    Object rememberedValue6 = composer10.O();

                    if (changed9 || rememberedValue6 == v0.l_2.a) {
                        // This is app.ui3.ActionDispatcher, a different class from
                        // app.ui2.ActionDispatcher in this package, which is why it is written
                        // fully qualified. Cases 10 and 12 use it too, with 17 and 21.
                        rememberedValue6 = new app.ui3.ActionDispatcher(15, onClick);
                        composer10.k0(rememberedValue6);
                    }
                    sb.a_2 function06 = (sb.a_2) rememberedValue6;
                    r0.l4_2.h(function06, null, false, null, null, null, ComposableLambdas.lambda41, composer10, 805306368, 510);
                }
                return db.c0_2.a;
            }
            case 9 -> {
                v0.q_2 composer11 = (v0.q_2) composerObject;
                int i = (Integer) changedObject;
                if (!composer11.R(i & 1, (i & 3) != 2)) {
                    composer11.U();
                } else {

                    // The field goes straight to r0.l4_2.h with no remembered wrapper, unlike the
                    // neighbouring cases, so the click target is onClick itself.
                    r0.l4_2.h(onClick, null, false, null, null, null, ComposableLambdas.lambda49, composer11, 805306368, 510);
                }
                return db.c0_2.a;
            }
            case 10 -> {
                v0.q_2 composer12 = (v0.q_2) composerObject;
                int i = (Integer) changedObject;
                if (!composer12.R(i & 1, (i & 3) != 2)) {
                    composer12.U();
                } else {
                    String str4 = zb.k0_2.E(R.string.clear, composer12);
                    u1.f_2 icon4 = ub.a_2.u();
                    sb.a_2 onClick = this.onClick;
                    boolean changed10 = composer12.f(onClick);

                    Object rememberedValue7 = composer12.O();

                    if (changed10 || rememberedValue7 == v0.l_2.a) {
                        rememberedValue7 = new app.ui3.ActionDispatcher(17, onClick);
                        composer12.k0(rememberedValue7);
                    }
                    sb.a_2 function07 = (sb.a_2) rememberedValue7;
                    // Same call shape as case 4, with the clear string and an icon from
                    // ub.a_2.u().
                    ComposeUtilKt.iconButton(null, null, str4, icon4, null, false, null, false, null, null, 0.0f, null, function07, composer12, 0, 0, 4083);
                }
                return db.c0_2.a;
            }
            case 11 -> {
                v0.q_2 composer13 = (v0.q_2) composerObject;
                int changed11 = v0.x_2.v(1);

                // Delegates to DialogDisplay.showInputDialog with flags from v0.x_2.v(1);
                // changedObject is not read.
                DialogDisplay.showInputDialog(onClick, composer13, changed11);
                return db.c0_2.a;
            }
            case 12 -> {
                v0.q_2 composer14 = (v0.q_2) composerObject;
                int i = (Integer) changedObject;
                if (!composer14.R(i & 1, (i & 3) != 2)) {
                    composer14.U();
                } else {
                    sb.a_2 onClick = this.onClick;
                    boolean changed12 = composer14.f(onClick);

                    Object rememberedValue8 = composer14.O();

                    if (changed12 || rememberedValue8 == v0.l_2.a) {
                        rememberedValue8 = new app.ui3.ActionDispatcher(21, onClick);
                        composer14.k0(rememberedValue8);
                    }
                    sb.a_2 function08 = (sb.a_2) rememberedValue8;
                    // Same as case 8 apart from the wrapper argument 21 and the content lambda
                    // lambda86.
                    r0.l4_2.h(function08, null, false, null, null, null, ComposableLambdas.lambda86, composer14, 805306368, 510);
                }
                return db.c0_2.a;
            }
            case 13 -> {
                v0.q_2 composer15 = (v0.q_2) composerObject;
                int i = (Integer) changedObject;
                if (!composer15.R(i & 1, (i & 3) != 2)) {
                    composer15.U();
                } else {
                    sb.a_2 onClick = this.onClick;
                    boolean changed13 = composer15.f(onClick);

                    Object rememberedValue9 = composer15.O();

                    if (changed13 || rememberedValue9 == v0.l_2.a) {
                        // Cases 13 to 16 all wrap onClick in RepeatActionLambda. They differ only
                        // in its first argument (0, 3, 10, 17) and in the content lambda passed to
                        // r0.l4_2.h.
                        rememberedValue9 = new RepeatActionLambda(0, onClick);
                        composer15.k0(rememberedValue9);
                    }
                    sb.a_2 function09 = (sb.a_2) rememberedValue9;
                    r0.l4_2.h(function09, null, false, null, null, null, ComposableLambdas.lambda105, composer15, 805306368, 510);
                }
                return db.c0_2.a;
            }
            case 14 -> {
                v0.q_2 composer16 = (v0.q_2) composerObject;
                int i = (Integer) changedObject;
                if (!composer16.R(i & 1, (i & 3) != 2)) {
                    composer16.U();
                } else {
                    sb.a_2 onClick = this.onClick;
                    boolean changed14 = composer16.f(onClick);

                    Object rememberedValue10 = composer16.O();

                    if (changed14 || rememberedValue10 == v0.l_2.a) {
                        rememberedValue10 = new RepeatActionLambda(3, onClick);
                        composer16.k0(rememberedValue10);
                    }
                    sb.a_2 function010 = (sb.a_2) rememberedValue10;
                    // The content here and in the next two cases comes from MenuItemKt rather than
                    // ComposableLambdas.
                    r0.l4_2.h(function010, null, false, null, null, null, MenuItemKt.menuIconLambda, composer16, 805306368, 510);
                }
                return db.c0_2.a;
            }
            case 15 -> {
                v0.q_2 composer17 = (v0.q_2) composerObject;
                int i = (Integer) changedObject;
                if (!composer17.R(i & 1, (i & 3) != 2)) {
                    composer17.U();
                } else {
                    sb.a_2 onClick = this.onClick;
                    boolean changed15 = composer17.f(onClick);

                    Object rememberedValue11 = composer17.O();

                    if (changed15 || rememberedValue11 == v0.l_2.a) {
                        rememberedValue11 = new RepeatActionLambda(10, onClick);
                        composer17.k0(rememberedValue11);
                    }
                    sb.a_2 function011 = (sb.a_2) rememberedValue11;
                    r0.l4_2.h(function011, null, false, null, null, null, MenuItemKt.menuTextLambda, composer17, 805306368, 510);
                }
                return db.c0_2.a;
            }
            case 16 -> {
                v0.q_2 composer18 = (v0.q_2) composerObject;
                int i = (Integer) changedObject;
                if (!composer18.R(i & 1, (i & 3) != 2)) {
                    composer18.U();
                } else {
                    sb.a_2 onClick = this.onClick;
                    boolean changed16 = composer18.f(onClick);

                    Object rememberedValue12 = composer18.O();

                    if (changed16 || rememberedValue12 == v0.l_2.a) {
                        rememberedValue12 = new RepeatActionLambda(17, onClick);
                        composer18.k0(rememberedValue12);
                    }
                    sb.a_2 function012 = (sb.a_2) rememberedValue12;
                    r0.l4_2.h(function012, null, false, null, null, null, MenuItemKt.menuTrailingLambda, composer18, 805306368, 510);
                }
                return db.c0_2.a;
            }
            case 17 -> {
                v0.q_2 composer19 = (v0.q_2) composerObject;
                int changed17 = v0.x_2.v(1);

                // Forwards the field to RepoMenuItems.repoItem without reading changedObject.
                RepoMenuItems.repoItem(onClick, composer19, changed17);
                return db.c0_2.a;
            }
            // Reached for kind 18 and above and for negative kinds.
            default -> {
                v0.q_2 composer20 = (v0.q_2) composerObject;
                int changed18 = v0.x_2.v(1);

                RepoMenuItems.repoMenu(onClick, composer20, changed18);
                return db.c0_2.a;
            }
        }
    }

    /**
     * Same effect as the three-argument constructor without the unused leading int; either one can
     * build any kind.
     */
    public ButtonActionSwitch(int kind, sb.a_2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }
}
