// Stands in for androidx.navigationevent's NavigationEventProcessor: the callbacks, the inputs and the gesture state.
package ui.backnav;

import java.util.ArrayDeque;
import java.util.ArrayList;

import app.core.ResourceHub;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BackEventProcessor {
    public final ArrayDeque<BackCallback> primaryCallbacks = new ArrayDeque<>();
    public final ArrayDeque<BackCallback> secondaryCallbacks = new ArrayDeque<>();
    public final ArrayList<AbstractBackInput> inputs = new ArrayList<>();
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);

    public BackCallback inProgressCallback;
    public int inProgressPriority;
    public AbstractBackInput inProgressInput;

    /** The first enabled callback, overlay callbacks before default ones. */
    public BackCallback resolveEnabledCallback(int priority) {
        // The priority argument is ignored, so both queues are searched for every caller;
        // navigationevent uses it to pick which callbacks count.
        for (BackCallback callback : this.primaryCallbacks) {
            if (callback.enabled) return callback;
        }
        for (BackCallback callback : this.secondaryCallbacks) {
            if (callback.enabled) return callback;
        }
        return null;
    }

    public void register(ResourceHub dispatcher, AbstractBackInput input, int priority) {
        input.dispatcher = dispatcher;
        this.inputs.add(input);
        input.onEnabledChanged(resolveEnabledCallback(priority) != null);
    }

    public void updateEnabledCallbacks() {
        boolean enabled = resolveEnabledCallback(-1) != null;
        for (AbstractBackInput input : this.inputs) {
            input.onEnabledChanged(enabled);
        }
    }
}
