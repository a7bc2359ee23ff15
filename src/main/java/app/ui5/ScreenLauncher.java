/*
 * Holds the arguments for one of two screen calls in untyped Object fields and replays them on
 * invoke. The constructor used fixes kind: the first sets 1 and leads to o5.u_2.a, and the second
 * sets 0 and leads to PageEntry.render. Each field is cast back to the type its own constructor
 * stored, so what a slot holds depends on kind.
 */
package app.ui5;

import app.notify.BranchItem;
import r8.b_2;
import db.c0_2;
import sb.a_2;
import sb.l_2;
import sb.p_2;
import v0.d1_2;
import v0.q_2;
import v0.x_2;
import v0.y0_2;

public final class ScreenLauncher implements p_2 {
    public final int kind;
    public final Object owner;
    public final Object onLeft;
    public final Object data;
    public final Object onRight;
    public final Object header;
    public final Object menu;
    public final Object action;
    public final int flagA;
    public final int flagB;

    /**
     * Arguments are stored so that invoke forwards them in this same order. header ends up fourth
     * in the o5.u_2.a call, after the String kept in onLeft and the value kept in data.
     */
    public ScreenLauncher(o5.o_2 owner, String onLeft, h1.r_2 data, l_2 header, l_2 onRight, h1.e_2 menu, e2.j_2 action, int flagA, int flagB) {
        this.kind = 1;
        this.owner = owner;
        this.onLeft = onLeft;
        this.data = data;
        this.header = header;
        this.onRight = onRight;
        this.menu = menu;
        this.action = action;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * In this mode header holds the commit and onRight holds the selected BranchItem. invoke
     * passes everything back in this constructor's order.
     */
    public ScreenLauncher(y0_2 owner, b_2 commit, int flagA, BranchItem selected, d1_2 menu, y0_2 onLeft, y0_2 data, a_2 action, int flagB) {

        this.kind = 0;
        this.owner = owner;
        this.header = commit;
        this.flagA = flagA;
        this.onRight = selected;
        this.menu = menu;
        this.onLeft = onLeft;
        this.data = data;
        this.action = action;
        this.flagB = flagB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (kind) {
            case 0: {
                y0_2 owner = (y0_2) this.owner;
                b_2 commit = (b_2) this.header;
                BranchItem selected = (BranchItem) this.onRight;
                d1_2 menu = (d1_2) this.menu;
                y0_2 onLeft = (y0_2) this.onLeft;
                y0_2 data = (y0_2) this.data;
                a_2 action = (a_2) this.action;
                // flagA is passed as is, while flagB gets its lowest bit set before x_2.v; for
                // example, flagB = 4 becomes 5.
                PageEntry.render(owner, commit, flagA, selected, menu, onLeft, data, action, (q_2) obj, x_2.v(flagB | 1));
                break;
            }
            default: {
                o5.o_2 owner = (o5.o_2) this.owner;
                String data = (String) this.onLeft;
                h1.r_2 header = (h1.r_2) this.data;
                l_2 onLeft = (l_2) this.header;
                l_2 onRight = (l_2) this.onRight;
                h1.e_2 menu = (h1.e_2) this.menu;
                e2.j_2 action = (e2.j_2) this.action;
                // In this mode the adjustment is reversed: flagA gets | 1, and flagB goes through
                // x_2.v without change.
                o5.u_2.a(owner, data, header, onLeft, onRight, menu, action, (q_2) obj, x_2.v(flagA | 1), x_2.v(this.flagB));
                break;
            }
        }

        return c0_2.a;
    }
}
