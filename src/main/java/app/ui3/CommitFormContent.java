/*
 * Builds a commit-details form, with kind splitting the work. Any kind other than 0 places a
 * kind-0 copy carrying every field inside ComposeUtilKt.ContentContainer, and kind 0 emits the
 * form itself. Kind 0 reads amendState several times: to choose between authorModel and
 * committerModel for the text field, and to gate the notices and checkboxes. It compares stateBit
 * with the bit of Repository.StateT.NONE to decide whether the first notice and the amend checkbox
 * appear. amendFlagState backs the overwrite-author checkbox and also gates the notice after it.
 * Cached callbacks are rebuilt only when f or h returns true for a captured value, or O returns
 * v0.l_2.a.
 */
package app.ui3;

import com.catpuppyapp.puppygit.play.pro.R;
import com.github.veldevik.core.Repository;

import app.remote.RemoteSource;
import app.state.CommitRef;
import app.ui2.MultiActionLambda;
import app.ui2.PositionLambda;
import app.ui2.ValueChangeLambda;

public final class CommitFormContent implements sb.p_2 {
    public final int kind;
    public final int stateBit;
    public final v0.y0_2 amendState;
    public final v0.y0_2 overwriteState;
    public final v0.d1_2 pendingState;
    public final v0.y0_2 signedState;
    public final v0.d1_2 paddingState;
    public final CommitRef authorModel;
    public final CommitRef committerModel;
    public final org.eclipse.tm4e.core.internal.grammar.i_2 grammar;
    public final String message;
    public final boolean authorFlag;
    public final boolean committerFlag;
    public final v0.y0_2 amendFlagState;
    public final RemoteSource ownerState;

    public CommitFormContent(int stateBit, v0.y0_2 amendState, v0.y0_2 overwriteState, v0.d1_2 pendingState, v0.y0_2 signedState, v0.d1_2 paddingState, CommitRef authorModel, CommitRef committerModel, org.eclipse.tm4e.core.internal.grammar.i_2 grammar, String message, boolean authorFlag, boolean committerFlag, v0.y0_2 amendFlagState, RemoteSource ownerState, int kind) {
        this.kind = kind;
        this.stateBit = stateBit;
        this.amendState = amendState;
        this.overwriteState = overwriteState;
        this.pendingState = pendingState;
        this.signedState = signedState;
        this.paddingState = paddingState;
        this.authorModel = authorModel;
        this.committerModel = committerModel;
        this.grammar = grammar;
        this.message = message;
        this.authorFlag = authorFlag;
        this.committerFlag = committerFlag;
        this.amendFlagState = amendFlagState;
        this.ownerState = ownerState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                final v0.q_2 composer = (v0.q_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    Repository.StateT noneState = Repository.StateT.NONE;
                    int noneBit = noneState.getBit();
                    int stateBit = this.stateBit;
                    v0.y0_2 amendState = this.amendState;
                    // The first notice needs all three conditions: stateBit equal to the NONE bit,
                    // amendState false and overwriteState true. For example, with amendState true
                    // it is skipped even when overwriteState is true.
                    if (stateBit == noneBit && !(Boolean) amendState.getValue() && (Boolean) this.overwriteState.getValue()) {
                        composer.Z(-1973397043);
                        ComposeUtilKt.ContentBox(null, CommitLambdas.noticeContent, composer, 48);
                    } else {
                        composer.Z(-1977698541);
                    }
                    composer.p(false);
                    h1.o_2 baseModifier = h1.o_2.c;
                    h1.r_2 fillModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F);
                    v0.d1_2 pendingState = this.pendingState;
                    boolean pendingChanged = composer.f(pendingState);
                    Object positionCallback = composer.O();
                    v0.u0_2 empty = v0.l_2.a;
                    if (pendingChanged || positionCallback == empty) {
                        positionCallback = new PositionLambda(pendingState, 9);
                        composer.k0(positionCallback);
                    }
                    // The PositionLambda built from pendingState is cached like the other
                    // callbacks, keyed only on pendingState, and is attached to the full-width
                    // modifier.
                    h1.r_2 measuredModifier = androidx.compose.ui.layout.a_2.d(fillModifier, (sb.l_2) positionCallback);
                    h1.r_2 paddingModifier;
                    // When signedState is true, paddingState.j() is passed as the fourth float to
                    // b_2.o on the base modifier. Otherwise the base modifier is used unchanged,
                    // and either result is appended after the measured modifier.
                    if ((Boolean) signedState.getValue()) {
                        paddingModifier = androidx.compose.foundation.layout.b_2.o(baseModifier, 0.0F, 0.0F, 0.0F, paddingState.j(), 7);
                    } else {
                        paddingModifier = baseModifier;
                    }
                    h1.r_2 fieldModifier = measuredModifier.d(paddingModifier);
                    boolean booleanValueAmend = (Boolean) amendState.getValue();
                    CommitRef authorModel = this.authorModel;
                    CommitRef committerModel = this.committerModel;
                    // The field shows authorModel's value while amendState is true and
                    // committerModel's value otherwise; the cast throws ClassCastException if the
                    // chosen model does not hold a w2.w_2.
                    w2.w_2 fieldValue = (w2.w_2) (booleanValueAmend ? authorModel.getValue() : committerModel.getValue());
                    // The non-short-circuit | makes f and both h calls run on every pass, whatever
                    // the first one returns; || would skip the later calls whenever an earlier one
                    // returned true.
                    boolean valueChanged = composer.f(amendState) | composer.h(authorModel) | composer.h(committerModel);
                    Object onValueChange = composer.O();
                    if (valueChanged || onValueChange == empty) {
                        onValueChange = new ValueChangeLambda(amendState, authorModel, committerModel, 19);
                        composer.k0(onValueChange);
                    }
                    r0.w5_2.b(fieldValue, (sb.l_2) onValueChange, fieldModifier, false, null, CommitLambdas.labelContent, CommitLambdas.placeholderContent, null, null, false, null, null, null,
                            false, 6, 0, null, null, composer, 14155776, 100663296, 8126264);
                    z.c_2.c(androidx.compose.foundation.layout.c_2.f(baseModifier, 10), composer);
                    final boolean authorFlag = this.authorFlag;
                    final boolean committerFlag = this.committerFlag;
                    final String message = this.message;
                    ComposeUtilKt.ContentBox(null,
                            d1.o_2.d(1847157438, new CommitOptionsLambda(authorFlag, committerFlag, amendState, message, authorModel, committerModel, ownerState),
                            composer), composer, 48);
                    // The amend checkbox appears only in the NONE state. This is the same
                    // comparison as for the first notice, but without the amendState and
                    // overwriteState conditions. Its callback is keyed on grammar, authorModel,
                    // message and amendState, again joined with | so that all four checks run.
                    if (stateBit == noneState.getBit()) {
                        composer.Z(-1969934560);
                        String amendLabel = zb.k0_2.E(R.string.amend, composer);
                        org.eclipse.tm4e.core.internal.grammar.i_2 grammar = this.grammar;
                        boolean amendChanged = composer.h(grammar) | composer.h(authorModel) | composer.f(message) | composer.f(amendState);
                        Object onAmendChange = composer.O();
                        if (amendChanged || onAmendChange == empty) {
                            MultiActionLambda amendAction = new MultiActionLambda(grammar, authorModel, amendState, message, 5);
                            composer.k0(amendAction);
                            onAmendChange = amendAction;
                        }
                        ComposeUtilKt.LabeledCheckBox(amendLabel, amendState, false, 0.0F, (sb.l_2) onAmendChange, composer, 0, 12);
                        composer.p(false);
                    } else {
                        // This else branch opens and closes its own Z/p pair, unlike the other
                        // conditionals here, which share one p(false) after the branch.
                        composer.Z(-1977698541);
                        composer.p(false);
                    }
                    v0.y0_2 amendFlagState = this.amendFlagState;
                    // The overwrite-author checkbox is shown when authorFlag, committerFlag or
                    // amendState is true; with all three false, only the Z call runs. The checkbox
                    // passes null as its callback.
                    if (!authorFlag && !committerFlag && !(Boolean) amendState.getValue()) {
                        composer.Z(-1977698541);
                    } else {
                        composer.Z(-1968948202);
                        ComposeUtilKt.LabeledCheckBox(zb.k0_2.E(R.string.overwrite_author, composer), amendFlagState, false, 0.0F, null, composer, 0, 28);
                    }
                    composer.p(false);
                    // This is checked against amendFlagState after the checkbox, so the overwrite
                    // notice still appears while the checkbox is hidden, as long as amendFlagState
                    // is already true.
                    if ((Boolean) amendFlagState.getValue()) {
                        composer.Z(-1968639349);
                        ComposeUtilKt.ContentBox(null, CommitLambdas.overwriteAuthorContent, composer, 48);
                    } else {
                        composer.Z(-1977698541);
                    }
                    composer.p(false);
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            }
            default: {
                final v0.q_2 composer = (v0.q_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The wrapper copies every field into a kind-0 instance; kind 0 is the one
                    // that renders, so passing this.kind would nest containers again.
                    ComposeUtilKt.ContentContainer(d1.o_2.d(1629198479,
                            new CommitFormContent(this.stateBit, this.amendState, this.overwriteState, this.pendingState, signedState, paddingState, this.authorModel, this.committerModel, this.grammar, this.message, this.authorFlag,
                            committerFlag, this.amendFlagState, ownerState, 0), composer), composer, 6);
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            }
        }
    }
}
