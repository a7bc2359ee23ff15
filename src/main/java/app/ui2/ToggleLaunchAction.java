/*
 * Click handler whose behaviour is fixed by which constructor built it. The (CommitRef, Context,
 * MutableState) form sets kind 0, launches a StateLaunchTask through LoadingJobs on every call and
 * returns what the launcher returns. The (MutableState, Context, CommitRef) form sets kind 1 and
 * toggles toggleState. It launches a ToggleLaunchTask only when switching from false to true.
 */
package app.ui2;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.core.LoadingJobs;
import app.state.CommitRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleLaunchAction implements Function0 {
    public final int kind;
    public final CommitRef stateRef;
    public final Context context;
    public final MutableState toggleState;

    public ToggleLaunchAction(CommitRef stateRef, Context context, MutableState toggleState) {
        this.kind = 0;
        this.stateRef = stateRef;
        this.context = context;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The mask 15 has one bit set for each of the four leading null arguments.
                return LoadingJobs.launchWithLoading(null, null, null, null, new StateLaunchTask(stateRef, context, this.toggleState, null, 1, false), 15);
            default: {
                MutableState toggleState = this.toggleState;
                // The cast expects toggleState to hold a non-null Boolean; null would fail
                // unboxing with NullPointerException.
                if ((Boolean) toggleState.getValue()) {
                    // When the state is already true, it is only cleared and no task is launched.
                    toggleState.setValue(Boolean.FALSE);
                } else {
                    // The task is queued before the state becomes true. The launch is not awaited,
                    // so the flag flips right after the call returns.
                    LoadingJobs.launchWithLoading(null, null, null, null, new ToggleLaunchTask(context, stateRef, null, 7), 15);
                    toggleState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ToggleLaunchAction(MutableState toggleState, Context context, CommitRef stateRef) {
        this.kind = 1;
        this.toggleState = toggleState;
        this.context = context;
        this.stateRef = stateRef;
    }
}
