/*
 * Forwards fourteen captured values to RepoMenuItems.show on invoke. It appends the q_2 received
 * as the first argument and an int from x_2.v(1), then returns c0_2.a.
 */
package app.dropdown;

import db.c0_2;

import v0.q_2;
import v0.x_2;
import v0.y0_2;

public final class EditorPanelSetup implements sb.p_2 {

    public final boolean firstFlag;
    public final String text;
    public final sb.a_2 onAction;
    public final y0_2 firstState;
    public final y0_2 secondState;
    public final y0_2 thirdState;
    public final boolean secondFlag;
    public final y0_2 fourthState;
    public final y0_2 fifthState;
    public final y0_2 sixthState;
    public final y0_2 seventhState;
    public final y0_2 eighthState;
    public final y0_2 ninthState;
    public final y0_2 tenthState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a q_2, or the cast throws ClassCastException.
        q_2 composer = (q_2) obj;
        int iV = x_2.v(1);
        // The argument order must match RepoMenuItems.show exactly. The booleans sit first and
        // seventh, and since the ten y0_2 fields share one type, swapping any two would still
        // compile but pass the wrong state.
        RepoMenuItems.show(this.firstFlag, this.text, this.onAction, this.firstState, this.secondState, this.thirdState, this.secondFlag, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, composer, iV);
        return c0_2.a;
    }

    public EditorPanelSetup(boolean firstFlag, String text, sb.a_2 onAction, y0_2 firstState, y0_2 secondState, y0_2 thirdState, boolean secondFlag, y0_2 fourthState, y0_2 fifthState, y0_2 sixthState, y0_2 seventhState, y0_2 eighthState, y0_2 ninthState, y0_2 tenthState, int changed) {
        this.firstFlag = firstFlag;
        this.text = text;
        this.onAction = onAction;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.secondFlag = secondFlag;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
    }
}
