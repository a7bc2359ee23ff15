/*
 * Clears a loading flag and then starts a LaunchedResultTask through EmptyList.runJob. The three
 * branches differ only in the mode number handed to LaunchedResultTask, so the value chosen here
 * selects that task's branch. The flag is set to false before runJob is called.
 */
package app.ui.compose;

import android.content.Context;
import app.callbacks.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ResetAndLaunchAction implements Function0 {
    /**
     * 0 and 1 are passed through to the task as they are. Any other value, negative ones included,
     * becomes task mode 2.
     */
    public final int mode; // 0,1,2

    public final v0.y0_2 loadingState;
    public final v0.y0_2 resultState;
    public final Context context;

    public final r8.a_2<?> task;



    public ResetAndLaunchAction(v0.y0_2 loadingState, v0.y0_2 resultState, r8.a_2<?> task, Context context, int mode) {
        this.mode = mode;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.task = task;
        this.context = context;
    }


    @Override
    public final Object invoke() {
        switch(mode) {
            case 0 -> {
                Boolean valueOf = Boolean.FALSE;
                this.loadingState.setValue(valueOf);

                // runJob receives four nulls, the task and 15. The task shares resultState, the
                // task holder and the context with this action.
                EmptyList.runJob(null, null, null, null, new LaunchedResultTask(this.resultState, this.task, this.context, null,0), 15);
            }
            case 1 -> {
                Boolean valueOf = Boolean.FALSE;
                this.loadingState.setValue(valueOf);

                EmptyList.runJob(null, null, null, null, new LaunchedResultTask(this.resultState, this.task, this.context, null,1), 15);
            }
            default -> {
                Boolean valueOf = Boolean.FALSE;
                this.loadingState.setValue(valueOf);

                EmptyList.runJob(null, null, null, null, new LaunchedResultTask(this.resultState, this.task, this.context, null,2), 15);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
