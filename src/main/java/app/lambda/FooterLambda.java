/*
 * Stores six arguments and flags, then on invoke replays one of four calls chosen by kind: invoke5
 * on a ComposableLambda, ActionRow.render, a list call whose item callback is a remembered
 * FooterHolder, or ListHeader.show. The general constructor takes kind as its last argument, while
 * the seven-argument constructor always sets kind 3 and puts its untyped first value into header.
 * Each branch casts the fields back to the types its callee needs and returns Unit.INSTANCE.
 */
package app.lambda;

import b0.c0_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import rows.FooterHolder;
import sb.a_2;
import sb.l_2;
import screens.ListHeader;
import u.n1_2;
import v0.q_2;
import v0.x_2;
import v0.y0_2;
import widgets.ActionRow;
import z.w0_2;

public final class FooterLambda implements Function2 {
    // Selects which composable call invoke replays.
    public final int kind;
    public final Object items;
    public final Object header;
    public final Object left;
    public final Object right;
    public final Object center;
    public final Object footer;
    /**
     * In kind 2 flags is handed to FooterHolder unchanged; the other branches pass it through
     * x_2.v with bit 0 set.
     */
    public final int flags;

    public FooterLambda(Object items, Object header, Object left, Object right, Object center, Object footer, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.header = header;
        this.left = left;
        this.right = right;
        this.center = center;
        this.footer = footer;
        this.flags = flags;
    }

    public FooterLambda(Object header, List items, l_2 left, l_2 right, a_2 center, l_2 footer, int flags) {
        this.kind = 3;
        this.header = header;
        this.items = items;
        this.left = left;
        this.right = right;
        this.center = center;
        this.footer = footer;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                ComposableLambda lambda = (ComposableLambda) this.items;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                int changed = x_2.v(this.flags) | 1;
                lambda.invoke5(this.header, this.left, this.right, this.center, this.footer, composer, changed);
                break;
            }
            case 1: {
                w0_2 padding = (w0_2) this.items;
                y0_2 state = (y0_2) this.header;
                a_2 firstAction = (a_2) this.left;
                a_2 secondAction = (a_2) this.right;
                n1_2 scroll = (n1_2) this.center;
                l_2 callback = (l_2) this.footer;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                ActionRow.render(padding, state, firstAction, secondAction, scroll, callback, composer, x_2.v(this.flags | 1));
                break;
            }
            case 2: {
                c0_2 listState = (c0_2) this.items;
                List entries = (List) this.header;
                l_2 leftCallback = (l_2) this.left;
                l_2 rightCallback = (l_2) this.right;
                a_2 centerAction = (a_2) this.center;
                l_2 footerCallback = (l_2) this.footer;
                q_2 composer = (q_2) composerObject;
                int changed = (Integer) changedObject;
                // Example: changed 2 makes the second argument false; when R reports false, U is
                // called and nothing else happens in this pass.
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                    break;
                }
                // Bitwise | means h and all four f checks run on every pass, with none skipped.
                boolean invalid = composer.h(entries) | composer.f(leftCallback) | composer.f(rightCallback) | composer.f(centerAction) | composer.f(footerCallback);
                Object remembered = composer.O();
                // A FooterHolder is rebuilt when the entries or any callback check reports true,
                // or when O yields v0.l_2.a; otherwise the stored holder is reused, keeping the
                // callbacks it captured earlier.
                if (invalid || remembered == v0.l_2.a) {
                    FooterHolder holder = new FooterHolder(entries, leftCallback, rightCallback, centerAction, footerCallback, this.flags);
                    composer.k0(holder);
                    remembered = holder;
                }
                // The remembered holder is cast to l_2 and passed as the item callback, with
                // listState second and the remaining slots null or false.
                ue.a_2.c(null, listState, null, null, null, null, false, null, (l_2) remembered, composer, 0, 509);
                break;
            }
            // Reached for kind 3 from the seven-argument constructor, and for any kind above 2
            // given to the general one.
            default: {
                List entries = (List) this.items;
                l_2 leftCallback = (l_2) this.left;
                l_2 rightCallback = (l_2) this.right;
                a_2 centerAction = (a_2) this.center;
                l_2 footerCallback = (l_2) this.footer;
                q_2 composer = (q_2) composerObject;
                ((Integer) changedObject).intValue();
                int changed = x_2.v(this.flags | 1);
                ListHeader.show(this.header, entries, leftCallback, rightCallback, centerAction, footerCallback, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
