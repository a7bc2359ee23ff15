/*
 * Keeps four argument slots and flags, and on invoke replays one of five calls chosen by kind:
 * invoke3 on a ComposableLambda, DialogDisplay.showAligned, ComposeUtilKt.showHeader,
 * ComposeUtilKt.showFooter, or ub.a_2.d. Two constructors fill the same slots with the kind passed
 * in and differ only in parameter order and in the declared type of fourth. Every branch derives
 * its changed argument from flags through x_2.v with bit 0 set, and returns Unit.INSTANCE.
 */
package app.lambda;

import androidx.lifecycle.u_2;

import h1.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o1.k0_2;
import sb.a_2;
import sb.l_2;
import app.ui3.ComposeUtilKt;
import app.ui3.DialogDisplay;
import v0.q_2;
import v0.x_2;
import z.w0_2;

public final class FunctionLambda implements Function2 {
    // Selects which composable call invoke replays.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * Takes fourth as a ComposableLambda, which suits kinds 0 to 3, since each of those branches
     * casts fourth to ComposableLambda.
     */
    public FunctionLambda(Object first, Object second, Object third, ComposableLambda fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Takes fourth untyped and first in the list; the default branch casts fourth to Boolean,
     * which the other constructor's ComposableLambda parameter cannot hold unless it is null.
     */
    public FunctionLambda(Object fourth, Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                ComposableLambda lambda = (ComposableLambda) this.fourth;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                // Bit 0 is set on the x_2.v result here; the other branches set it on flags before
                // calling x_2.v.
                int changed = x_2.v(this.flags) | 1;
                lambda.invoke3(this.first, this.second, this.third, composer, changed);
                break;
            }
            case 1: {
                w0_2 padding = (w0_2) this.first;
                z.h arrangement = (z.h) this.second;
                h1.d_2 alignment = (h1.d_2) this.third;
                ComposableLambda content = (ComposableLambda) this.fourth;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                DialogDisplay.showAligned(padding, arrangement, alignment, content, composer, x_2.v(this.flags | 1));
                break;
            }
            case 2: {
                r_2 modifier = (r_2) this.first;
                k0_2 color = (k0_2) this.second;
                a_2 onClick = (a_2) this.third;
                ComposableLambda content = (ComposableLambda) this.fourth;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                ComposeUtilKt.showHeader(modifier, color, onClick, content, composer, x_2.v(this.flags | 1));
                break;
            }
            case 3: {
                w0_2 padding = (w0_2) this.first;
                a_2 onClick = (a_2) this.second;
                r_2 modifier = (r_2) this.third;
                ComposableLambda content = (ComposableLambda) this.fourth;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                ComposeUtilKt.showFooter(padding, onClick, modifier, content, composer, x_2.v(this.flags | 1));
                break;
            }
            // Handles kind 4 and any other value outside 0 to 3; first is passed uncast as the
            // second argument of ub.a_2.d.
            default: {
                Boolean enabled = (Boolean) this.fourth;
                u_2 lifecycleOwner = (u_2) this.second;
                l_2 effect = (l_2) this.third;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                ub.a_2.d(enabled, this.first, lifecycleOwner, effect, composer, x_2.v(this.flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
