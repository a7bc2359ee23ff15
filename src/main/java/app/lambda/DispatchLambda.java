/*
 * Captures up to eight arguments plus flags and, when invoked, replays one of three calls chosen
 * by kind: MenuItemKt.show for kind 1, EmptyContent.render for kind 2, and invoke7 on a stored
 * ComposableLambda otherwise. Each constructor fixes its own kind, so in kinds 1 and 2 the field
 * names do not describe the values they hold; each branch casts the fields back in the order its
 * own constructor filled them. invoke always returns Unit.INSTANCE.
 */
package app.lambda;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sb.a_2;
import sb.l_2;
import app.ui2.EmptyContent;
import app.ui3.MenuItemKt;
import v0.q_2;
import v0.x_2;
import v0.y0_2;
import k6.e_2;

public final class DispatchLambda implements Function2 {
    // Selects which composable call invoke replays.
    public final int kind;
    public final Object content;
    public final Object width;
    public final Object height;
    public final Object visible;
    public final Object color;
    public final Object bounds;
    public final Object enabled;
    public final Object onClick;
    public final int flags;

    /**
     * Builds kind 0; color stays an untyped Object and reaches invoke7 without a cast.
     */
    public DispatchLambda(ComposableLambda content, Integer width, Integer height, Boolean visible, Object color, Integer bounds, Boolean enabled, ComposableLambda onClick, int flags) {
        this.kind = 0;
        this.content = content;
        this.width = width;
        this.height = height;
        this.visible = visible;
        this.color = color;
        this.bounds = bounds;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * Builds kind 1, storing its arguments in slots whose names do not match their roles; the
     * kind-1 branch reads them back by those slots.
     */
    public DispatchLambda(e_2 content, y0_2 onClick, y0_2 width, a_2 height, a_2 bounds, Function2 visible, a_2 enabled, l_2 color, int changed, int flags) {
        this.kind = 1;
        this.content = content;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.bounds = bounds;
        this.visible = visible;
        this.enabled = enabled;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 1: {
                e_2 value = (e_2) this.content;
                y0_2 firstState = (y0_2) this.onClick;
                y0_2 secondState = (y0_2) this.width;
                a_2 firstAction = (a_2) this.height;
                a_2 secondAction = (a_2) this.bounds;
                Function2 itemContent = (Function2) this.visible;
                a_2 thirdAction = (a_2) this.enabled;
                l_2 callback = (l_2) this.color;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                // The changed argument is x_2.v of a fixed constant, and flags is passed
                // separately as the last argument instead of being folded into it.
                MenuItemKt.show(value, firstState, secondState, firstAction, secondAction, itemContent, thirdAction, callback, composer, x_2.v(1572865), this.flags);
                break;
            }
            case 2: {
                List entries = (List) this.width;
                String title = (String) this.height;
                ComposableLambda header = (ComposableLambda) this.content;
                ComposableLambda footer = (ComposableLambda) this.onClick;
                a_2 firstAction = (a_2) this.bounds;
                a_2 secondAction = (a_2) this.visible;
                a_2 thirdAction = (a_2) this.enabled;
                a_2 fourthAction = (a_2) this.color;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                // Unlike kind 1, flags gets bit 0 set and goes through x_2.v as the changed
                // argument.
                EmptyContent.render(entries, title, header, footer, firstAction, secondAction, thirdAction, fourthAction, composer, x_2.v(this.flags | 1));
                break;
            }
            // Reached for kind 0, the only other kind any constructor sets.
            default: {
                ComposableLambda lambda = (ComposableLambda) this.content;
                Integer width = (Integer) this.width;
                Integer height = (Integer) this.height;
                Boolean visible = (Boolean) this.visible;
                Integer bounds = (Integer) this.bounds;
                Boolean enabled = (Boolean) this.enabled;
                ComposableLambda onClick = (ComposableLambda) this.onClick;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                // Bit 0 is set after x_2.v, not on flags before it.
                int changed = x_2.v(this.flags) | 1;
                lambda.invoke7(width, height, visible, this.color, bounds, enabled, onClick, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 2; the list goes into width and the title into height, matching the casts in the
     * kind-2 branch.
     */
    public DispatchLambda(List width, String height, ComposableLambda content, ComposableLambda onClick, a_2 bounds, a_2 visible, a_2 enabled, a_2 color, int flags) {
        this.kind = 2;
        this.width = width;
        this.height = height;
        this.content = content;
        this.onClick = onClick;
        this.bounds = bounds;
        this.visible = visible;
        this.enabled = enabled;
        this.color = color;
        this.flags = flags;
    }
}
