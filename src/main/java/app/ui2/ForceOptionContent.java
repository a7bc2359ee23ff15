/*
 * Composable content with two modes, picked by the opcode. Opcode 0 builds a fresh instance with
 * opcode 1, wraps it in d1.o_2.d and hands it to composeLayout, so the real body runs as that
 * nested instance. Opcode 1 emits two RepoOptionsLambda slots, one for repoInfo and one for
 * repoStatus, then a z.c_2.c call and the fixed footer content. It then adds a force switch bound
 * to forceState, but only when repoStatus is non-null and allows force. When that switch's value
 * is true, it also shows a dialog driven by the two reset states.
 */
package app.ui2;

import com.catpuppyapp.puppygit.play.pro.R;

import app.ui3.ComposeUtilKt;
import app.ui3.DialogDisplay;
import app.notify.BranchItem;
import app.notify.BranchRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForceOptionContent implements Function2 {
    public final v0.y0_2 forceState;
    public final v0.y0_2 resetCommitState;
    public final v0.y0_2 resetTargetState;
    public final BranchRef repoStatus;
    public final BranchItem repoInfo;
    public final int opcode;

    public ForceOptionContent(BranchRef repoStatus, v0.y0_2 forceState, v0.y0_2 resetTargetState, v0.y0_2 resetCommitState, BranchItem repoInfo, int opcode) {
        this.opcode = opcode;
        this.repoStatus = repoStatus;
        this.forceState = forceState;
        this.resetTargetState = resetTargetState;
        this.resetCommitState = resetCommitState;
        this.repoInfo = repoInfo;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        switch (opcode) {
            case 0: {
                v0.q_2 composer = (v0.q_2) p1;
                int changed = (int) p2;
                // Only the low two bits of changed are tested. composer.R receives the lowest bit
                // and whether those bits differ from 2. For example, changed = 2 gives (0, false)
                // and changed = 3 gives (1, true). When R returns false, the body is skipped and U
                // is called instead.
                int bits = changed & 3;
                if (composer.R(changed & 1, bits != 2)) {
                    // The same five captured references are passed on unchanged, so the nested
                    // opcode-1 instance sees exactly this instance's states and repo objects.
                    ComposeUtilKt.composeLayout(
                            d1.o_2.d(
                                    -250163454,
                                    new ForceOptionContent(
                                            repoStatus,
                                            forceState,
                                            resetTargetState,
                                            resetCommitState,
                                            repoInfo,
                                            1
                                    ),
                                    composer
                            ),
                            composer, 6);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                v0.q_2 composer = (v0.q_2) p1;
                int changed = (int) p2;
                int bits = changed & 3;
                if (composer.R(changed & 1, bits != 2)) {
                    ComposeUtilKt.composeSlot(
                            null,
                            null,
                            null,
                            d1.o_2.d(
                                    236822952,
                                    new RepoOptionsLambda(repoInfo, 0), composer
                            ),
                            composer, 3072, 7
                    );
                    ComposeUtilKt.composeSlot(null, null, null,
                            d1.o_2.d(
                                    -1036485281,
                                    new RepoOptionsLambda(repoStatus, 1), composer
                            ),
                            composer, 3072, 7
                    );
                    z.c_2.c(androidx.compose.foundation.layout.c_2.f(h1.o_2.c, 10), composer);
                    ComposeUtilKt.composeSlot(null, null, null, EmptyContent.footerContent, composer, 3072, 7);
                    // repoStatus is read once into a local and null-checked before its
                    // forceAllowed field is read. A null status skips the whole force section
                    // rather than failing.
                    BranchRef status = repoStatus;
                    if (status != null && status.forceAllowed) {
                        composer.Z(-849917299);
                        z.c_2.c(androidx.compose.foundation.layout.c_2.f(h1.o_2.c, 10), composer);
                        String label = zb.k0_2.E(R.string.force, composer);
                        v0.y0_2 forceState = this.forceState;
                        ComposeUtilKt.settingSwitch(
                                label,
                                forceState,
                                false,
                                0.0F,
                                null,
                                composer,
                                0,
                                28
                        );
                        // forceState is read only after settingSwitch has been emitted with it, so
                        // the dialog section follows the switch's current value each time this
                        // block runs.
                        if ((boolean) forceState.getValue()) {
                            composer.Z(-849639415);
                            ComposeUtilKt.composeSlot(null, null, null, EmptyContent.forceContent, composer, 3072, 7);
                            z.c_2.c(androidx.compose.foundation.layout.c_2.f(h1.o_2.c, 15), composer);
                            DialogDisplay.showDialog(resetTargetState, resetCommitState, composer, 0);
                        } else {
                            // Both branches call Z, each with its own number, so the p(false)
                            // after the if/else has a matching Z on either path.
                            composer.Z(-910873312);
                        }
                        // This closes the inner Z opened in either forceState branch. The p(false)
                        // below closes the outer Z opened for the forceAllowed check.
                        composer.p(false);
                    } else {
                        composer.Z(-910873312);
                    }
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
