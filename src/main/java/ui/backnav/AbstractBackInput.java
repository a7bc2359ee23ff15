package ui.backnav;

import app.backpress.BackPressHost;

import app.callbacks.ChannelCleanup;

import app.core.ResourceHub;

/**
 * An input that feeds back events into a {@link ResourceHub} dispatcher.
 */
abstract public class AbstractBackInput {
    public AbstractBackInput() {}

    /**
     * Called when the enabled state changed. Subclasses may override this to
     * register or unregister themselves.
     *
     * @param enabled Whether the input is currently enabled.
     */
    public void onEnabledChanged(boolean enabled) {}

    /**
     * Completes the back event of this input: the callback that handles the
     * gesture is invoked, or the fallback action is run if there is none.
     *
     * @throws IllegalStateException if this input is not added to any dispatcher.
     */
    public final void invokeCallback() {
        ResourceHub dispatcher = this.dispatcher;
        // Calling this before the input is attached to a dispatcher throws.
        if (dispatcher == null) {
            throw new IllegalStateException("This input is not added to any dispatcher.");
        }
        // An input that has not started (enabled is false) first dispatches a start with a null
        // event.
        if (!enabled) {
            dispatcher.resolveHandler(this, null);
        }
        BackEventProcessor processor = (BackEventProcessor) dispatcher.source;
        ChannelCleanup cleanup = (ChannelCleanup) dispatcher.holder;
        // The gesture completes only when this input owns it at priority -1. Otherwise only
        // enabled is reset.
        if (equals(processor.inProgressInput) && -1 == processor.inProgressPriority) {
            BackCallback callback = processor.inProgressCallback;
            // If no callback was recorded, the enabled callback at priority -1 is resolved
            // instead.
            if (callback == null) {
                callback = processor.resolveEnabledCallback(-1);
            }
            // In-progress state is cleared before onInvoked or the fallback runs.
            processor.inProgressCallback = null;
            processor.inProgressPriority = 0;
            processor.inProgressInput = null;
            if (callback == null) {
                // No callback handles the event, so run the fallback action.
                ((BackPressHost) cleanup.owner).fallbackAction.run();
            } else {
                callback.onInvoked();
            }
            // Both paths return the processor to Idle.
            processor.state.setValue(IdleState.INSTANCE);
        }
        // This runs even when the input did not own the gesture.
        enabled = false;
    }

    /**
     * Reset to false by {@link #invokeCallback()}.
     */
    public boolean enabled;

    public ResourceHub dispatcher;
}
