/*
 * A no-argument action that sets a Boolean dialog state to false and then starts a
 * ResetAndLaunchBlock through LoadingJobs.launchWithLoading. The two branches differ only in the
 * last int given to the block: id 0 passes 0 and any other id passes 1. The state is set before
 * launchWithLoading is called, so it is already false when the launch begins.
 */
package app.ui2;

import app.core.LoadingJobs;
import app.state.FileTreeHolder;

public final class ResetAndLaunchAction implements sb.a_2 {
    public final int id;
    public final v0.y0_2 showDialog;
    public final sb.p_2 content;
    public final FileTreeHolder action;
    public final v0.y0_2 visibleState;

    public ResetAndLaunchAction(v0.y0_2 mutableState, sb.p_2 content, FileTreeHolder fileTreeHolder, v0.y0_2 mutableState2, int i) {
        this.id = i;
        this.showDialog = mutableState;
        this.content = content;
        this.action = fileTreeHolder;
        this.visibleState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.showDialog.setValue(Boolean.FALSE);
                LoadingJobs.launchWithLoading(null, null, null, null, new ResetAndLaunchBlock(this.content, this.action, this.visibleState, null, 0), 15);
                break;
            default:
                this.showDialog.setValue(Boolean.FALSE);
                LoadingJobs.launchWithLoading(null, null, null, null, new ResetAndLaunchBlock(this.content, this.action, this.visibleState, null, 1), 15);
                break;
        }
        return db.c0_2.a;
    }
}
