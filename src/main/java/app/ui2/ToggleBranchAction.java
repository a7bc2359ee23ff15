/*
 * Runs one of two callbacks depending on a Boolean state holder: onTrue when the flag is TRUE,
 * onFalse otherwise. Indexes 0–3 and 5–10 reset the flag to FALSE before running onTrue, so the
 * true path runs once until something sets the flag again. Index 4 and unknown indexes leave the
 * flag as it is. Index 11, set by the three-argument constructor, reads nothing itself and
 * launches a ToggleLambda through LoadingJobs.launchWithLoading. Every path returns c0_2.a.
 */
package app.ui2;

import app.core.LoadingJobs;
import db.c0_2;
import sb.a_2;
import v0.y0_2;

public final class ToggleBranchAction implements a_2 {
    /**
     * Must hold a non-null Boolean for every index except 11, or unboxing in the checks throws.
     */
    public final y0_2 flag;
    public final int index;
    public final a_2 onFalse;
    public final a_2 onTrue;

    /**
     * The index comes last; the first a_2 becomes onTrue and the second becomes onFalse.
     */
    public ToggleBranchAction(y0_2 mutableState, a_2 thunk, a_2 thunk2, int i) {
        this.index = i;
        this.flag = mutableState;
        this.onTrue = thunk;
        this.onFalse = thunk2;
    }

    /**
     * Always sets index 11, so instances built this way only take the background-job path; note
     * that onTrue comes before the flag here.
     */
    public ToggleBranchAction(a_2 thunk, y0_2 mutableState, a_2 thunk2) {
        this.index = 11;
        this.onTrue = thunk;
        this.flag = mutableState;
        this.onFalse = thunk2;
    }

    @Override // sb.a_2
    public final Object invoke() {
        Object unit = c0_2.a;
        switch (this.index) {
            case 0:
                Boolean bool = (Boolean) ((y0_2) this.flag).getValue();
                // The flag is cleared before onTrue runs, so onTrue sees FALSE, and if it sets the
                // flag again that new value is kept.
                if (bool.booleanValue()) {
                    ((y0_2) this.flag).setValue(Boolean.FALSE);
                    this.onTrue.invoke();
                } else {
                    // On the false path the flag is not written, so it stays FALSE.
                    this.onFalse.invoke();
                }
                return unit;
            case 1:
                Boolean bool2 = (Boolean) ((y0_2) this.flag).getValue();
                if (bool2.booleanValue()) {
                    ((y0_2) this.flag).setValue(Boolean.FALSE);
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return unit;
            case 2:
                Boolean bool3 = (Boolean) ((y0_2) this.flag).getValue();
                if (bool3.booleanValue()) {
                    ((y0_2) this.flag).setValue(Boolean.FALSE);
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return unit;
            case 3:
                Boolean bool4 = (Boolean) ((y0_2) this.flag).getValue();
                if (bool4.booleanValue()) {
                    ((y0_2) this.flag).setValue(Boolean.FALSE);
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return unit;
            case 4:
                Boolean bool5 = (Boolean) ((y0_2) this.flag).getValue();
                // Index 4 reads without clearing, so repeated calls keep running onTrue for as
                // long as the flag stays TRUE.
                if (bool5.booleanValue()) {
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return unit;
            case 5:
                Boolean bool6 = (Boolean) ((y0_2) this.flag).getValue();
                if (bool6.booleanValue()) {
                    ((y0_2) this.flag).setValue(Boolean.FALSE);
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return unit;
            case 6:
                Boolean bool7 = (Boolean) ((y0_2) this.flag).getValue();
                if (bool7.booleanValue()) {
                    ((y0_2) this.flag).setValue(Boolean.FALSE);
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return unit;
            case 7:
                Boolean bool8 = (Boolean) ((y0_2) this.flag).getValue();
                if (bool8.booleanValue()) {
                    ((y0_2) this.flag).setValue(Boolean.FALSE);
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return unit;
            case 8:
                Boolean bool9 = (Boolean) ((y0_2) this.flag).getValue();
                if (bool9.booleanValue()) {
                    ((y0_2) this.flag).setValue(Boolean.FALSE);
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return unit;
            case 9:
                Boolean bool10 = (Boolean) ((y0_2) this.flag).getValue();
                if (bool10.booleanValue()) {
                    ((y0_2) this.flag).setValue(Boolean.FALSE);
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return unit;
            case 10:
                Boolean bool11 = (Boolean) ((y0_2) this.flag).getValue();
                if (bool11.booleanValue()) {
                    ((y0_2) this.flag).setValue(Boolean.FALSE);
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return unit;
            case 11:
                // the check runs as a background job
                LoadingJobs.launchWithLoading(null, null, null, null, new ToggleLambda(this.onTrue, this.flag, this.onFalse, null, 4), 15);
                return unit;
            default:
                Boolean bool12 = (Boolean) ((y0_2) this.flag).getValue();
                // The default behaves like index 4: the flag is not reset before onTrue.
                if (bool12.booleanValue()) {
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return unit;
        }
    }
}
