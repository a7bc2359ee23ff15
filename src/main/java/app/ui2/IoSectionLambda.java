/*
 * Implements a two-argument callback over one ChangeList. Id 0 draws section headers for the
 * list's inputs and outputs. Any other id builds an id 0 instance over the same ChangeList, wraps
 * it through d1.o_2.d and hands it to DialogDisplay.show.
 */
package app.ui2;

import app.notify.ChangeList;
import app.ui3.ComposeUtilKt;
import app.ui3.DialogDisplay;

public final class IoSectionLambda implements sb.p_2 {
    public final int id;
    public final ChangeList taskInfo;

    public IoSectionLambda(ChangeList changeList, int i) {
        this.id = i;
        this.taskInfo = changeList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                v0.q_2 composer = (v0.q_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ChangeList changeList = this.taskInfo;
                    // The outputs-empty flag is computed once and used twice: its negation is the
                    // Inputs header's third argument, and it also decides whether the Outputs
                    // header is drawn. For example, empty inputs with two outputs skip the Inputs
                    // header and draw only Outputs.
                    boolean zIsEmpty = changeList.outputs.isEmpty();
                    boolean z = !zIsEmpty;
                    if (true ^ changeList.inputs.isEmpty()) {
                        composer.Z(-1449477628);
                        ComposeUtilKt.sectionHeader("Inputs", changeList.inputs, z, composer, 6);
                    } else {
                        composer.Z(-1506064439);
                    }
                    composer.p(false);
                    if (!zIsEmpty) {
                        composer.Z(-1449181113);
                        ComposeUtilKt.sectionHeader("Outputs", changeList.outputs, false, composer, 390);
                    } else {
                        composer.Z(-1506064439);
                    }
                    composer.p(false);
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            }
            default: {
                v0.q_2 composer2 = (v0.q_2) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.R(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    DialogDisplay.show(d1.o_2.d(112692249, new IoSectionLambda(this.taskInfo, 0), composer2), composer2, 6);
                } else {
                    composer2.U();
                }
                return db.c0_2.a;
            }
        }
    }
}
