/*
 * Implements a two-argument callback in two forms chosen by constructor. The eleven-argument form
 * sets id 0 and draws one action button; the twelve-argument form sets id 1 and passes its values
 * straight to EditorBarKt.EditorBar. The fields are typed Object or db.e_2 so both forms can share
 * them, and invoke casts each back to the type its branch expects. In form 0, several Boolean
 * states choose between a close button and a save-or-back button. Each button's click action is
 * stored on the composer and rebuilt only when composer.f returns true for one of its inputs or
 * the slot holds v0.l_2.a.
 */
package app.ui2;

import com.catpuppyapp.puppygit.play.pro.R;

import java.util.List;

import app.ui3.ComposeUtilKt;
import app.ui3.EditorBarKt;

public final class BottomBarLambda implements sb.p_2 {
    public final int id;
    /**
     * Holds a Boolean state in form 0 and the first EditorBar argument in form 1; it is the only
     * field typed v0.y0_2.
     */
    public final v0.y0_2 isSaving;
    /**
     * These Object fields hold v0.y0_2 states in form 0. In form 1 they hold, in order, a z.w0_2,
     * a title value, a List, an sb.l_2 and a String.
     */
    public final Object colorsState;
    public final Object titleState;
    public final Object itemList;
    public final Object onSave;
    public final Object label;
    /**
     * The db.e_2 fields hold sb.a_2 thunks in form 0 and sb.l_2 functions in form 1, and each
     * branch casts them to the matching type.
     */
    public final db.e_2 onBack;
    public final Object onClose;
    public final db.e_2 onEdit;
    public final db.e_2 isDirty;
    public final db.e_2 onDismiss;

    public BottomBarLambda(v0.y0_2 mutableState, v0.y0_2 mutableState2, v0.y0_2 mutableState3, v0.y0_2 mutableState4, v0.y0_2 mutableState5, v0.y0_2 mutableState6, sb.a_2 thunk, v0.y0_2 mutableState7, sb.a_2 thunk2, sb.a_2 thunk3, sb.a_2 thunk4) {
        this.id = 0;
        this.isSaving = mutableState;
        this.colorsState = mutableState2;
        this.titleState = mutableState3;
        this.itemList = mutableState4;
        this.onSave = mutableState5;
        this.label = mutableState6;
        this.onBack = thunk;
        this.onClose = mutableState7;
        this.onEdit = thunk2;
        this.isDirty = thunk3;
        this.onDismiss = thunk4;
    }

    /**
     * Parameter names do not match the fields they fill; for example, isDirty is stored in onBack
     * and onEdit in isDirty. The EditorBar call reads the fields back in an order that restores
     * constructor order.
     */
    public BottomBarLambda(v0.y0_2 text, z.w0_2 colorsState, Object titleState, List itemList, sb.l_2 onSave, String onClose, sb.l_2 editorAction, sb.l_2 isDirty, sb.l_2 onDismiss, sb.l_2 onEdit, sb.l_2 value, int i) {
        this.id = 1;
        this.isSaving = text;
        this.colorsState = colorsState;
        this.titleState = titleState;
        this.itemList = itemList;
        this.onSave = onSave;
        this.label = onClose;
        this.onClose = editorAction;
        this.onBack = isDirty;
        this.onEdit = onDismiss;
        this.isDirty = onEdit;
        this.onDismiss = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                v0.q_2 composer = (v0.q_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The body runs only when composer.R returns true; otherwise only composer.U() is
                // called.
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    v0.y0_2 mutableState = this.isSaving;
                    // The close button is chosen when isSaving or the state in colorsState,
                    // titleState or itemList is true, or when the onSave and label states are both
                    // true. For example, onSave true, label false and the rest false falls through
                    // to the save-or-back button.
                    if (((Boolean) mutableState.getValue()).booleanValue() || ((Boolean) ((v0.y0_2) this.colorsState).getValue()).booleanValue() || ((Boolean) ((v0.y0_2) this.titleState).getValue()).booleanValue() || ((Boolean) ((v0.y0_2) this.itemList).getValue()).booleanValue() || (((Boolean) ((v0.y0_2) this.onSave).getValue()).booleanValue() && ((Boolean) ((v0.y0_2) this.label).getValue()).booleanValue())) {
                        composer.Z(1747741590);
                        String strResolveString = zb.k0_2.E(R.string.close, composer);
                        u1.f_2 imageVectorCloseIcon = ub.a_2.u();
                        String strResolveString2 = zb.k0_2.E(R.string.close, composer);
                        // Nine inputs are checked with the non-short-circuit |, so composer.f runs
                        // on each, and the CloseAction is rebuilt if any check returns true or the
                        // slot holds v0.l_2.a. These nine are exactly the values CloseAction
                        // captures.
                        boolean zChanged = composer.f(mutableState) | composer.f(this.onBack) | composer.f((v0.y0_2) this.colorsState) | composer.f((v0.y0_2) this.titleState) | composer.f((v0.y0_2) this.onClose) | composer.f((v0.y0_2) this.itemList) | composer.f((v0.y0_2) this.onSave) | composer.f((v0.y0_2) this.label) | composer.f(this.onEdit);
                        Object objRememberedValue = composer.O();
                        if (zChanged || objRememberedValue == v0.l_2.a) {
                            CloseAction closeAction = new CloseAction(mutableState, (sb.a_2) this.onBack, (v0.y0_2) this.colorsState, (v0.y0_2) this.titleState, (v0.y0_2) this.onClose, (v0.y0_2) this.itemList, (v0.y0_2) this.onSave, (v0.y0_2) this.label, (sb.a_2) this.onEdit, 1);
                            composer.k0(closeAction);
                            objRememberedValue = closeAction;
                        }
                        ComposeUtilKt.actionButton(null, null, strResolveString, imageVectorCloseIcon, strResolveString2, false, null, false, null, null, 0.0f, null, (sb.a_2) objRememberedValue, composer, 0, 0, 4067);
                        composer.p(false);
                    } else {
                        composer.Z(1748908368);
                        // Save when there are changes, otherwise go back
                        kotlin.Triple triple;
                        // isDirty is invoked on every pass and must return a Boolean. Its result
                        // picks which Triple of label, icon and description feeds the single
                        // actionButton call below.
                        if (((Boolean) ((sb.a_2) this.isDirty).invoke()).booleanValue()) {
                            composer.Z(1748957906);
                            // Each inner branch pairs its own Z call with p(false), and both sit
                            // inside the outer Z call that is matched by the p(false) after the
                            // button.
                            triple = new kotlin.Triple(zb.k0_2.E(R.string.save, composer), a.b_2.x(), zb.k0_2.E(R.string.save, composer));
                            composer.p(false);
                        } else {
                            composer.Z(1749105280);
                            triple = new kotlin.Triple(zb.k0_2.E(R.string.back, composer), a.a_2.q(), zb.k0_2.E(R.string.back, composer));
                            composer.p(false);
                        }
                        String str = (String) triple.getFirst();
                        u1.f_2 imageVector = (u1.f_2) triple.getSecond();
                        String str2 = (String) triple.getThird();
                        // Only isDirty, the state in onClose and onDismiss are checked, matching
                        // the three values ToggleBranchAction captures.
                        boolean zChanged2 = composer.f(this.isDirty) | composer.f((v0.y0_2) this.onClose) | composer.f(this.onDismiss);
                        Object objRememberedValue2 = composer.O();
                        if (zChanged2 || objRememberedValue2 == v0.l_2.a) {
                            objRememberedValue2 = new ToggleBranchAction((sb.a_2) this.isDirty, (v0.y0_2) this.onClose, (sb.a_2) this.onDismiss);
                            composer.k0(objRememberedValue2);
                        }
                        ComposeUtilKt.actionButton(null, null, str, imageVector, str2, false, null, false, null, null, 0.0f, null, (sb.a_2) objRememberedValue2, composer, 0, 0, 4067);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            }
            default: {
                // Form 1 does not read the second argument, and colorsState must hold the z.w0_2
                // given to the twelve-argument constructor or this cast throws.
                z.w0_2 layoutScope = (z.w0_2) this.colorsState;
                v0.q_2 composer2 = (v0.q_2) obj;
                int iCompositeKey2 = v0.x_2.v(113442817);
                EditorBarKt.EditorBar(this.isSaving, layoutScope, this.titleState, (List) this.itemList, (sb.l_2) this.onSave, (String) this.label, (sb.l_2) this.onClose, (sb.l_2) this.onBack, (sb.l_2) this.onEdit, (sb.l_2) this.isDirty, (sb.l_2) this.onDismiss, composer2, iCompositeKey2);
                return db.c0_2.a;
            }
        }
    }
}
