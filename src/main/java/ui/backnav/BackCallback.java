package ui.backnav;

import app.core.ResourceHub;

import ui.navinfo.NavigationInfo;

import java.util.LinkedHashSet;

/**
 * A back callback registered with a dispatcher. It only receives events while
 * [enabled] is true.
 *
 * To disable a callback, set [enabled] to false. To remove a callback, use
 * [unregister].
 */
public abstract class BackCallback {

    public BackCallback() {}

    /**
     * Called when a back gesture is started.
     */
    public abstract void onStarted(BackEvent event);

    /**
     * Called when a started back gesture progresses.
     */
    public abstract void onProgressed(BackEvent event);

    /**
     * Called when a back gesture has been completed and committed, signalling that the
     * requested navigation should be completed.
     */
    public abstract void onInvoked();

    /**
     * Callback for handling a cancelled back gesture, e.g. when this callback is
     * removed while it handles one.
     */
    public abstract void onCancelled();

    public NavigationInfo listener;

    /**
     * Remove this callback from its dispatcher. It will no longer
     * receive notifications of new back events.
     */
    public final void unregister() {
        ResourceHub d = dispatcher;
        // remove returns false when this callback is not in the buffer, so a repeated call does
        // nothing.
        if (d != null && ((LinkedHashSet) (d.buffer)).remove(this)) {
            BackEventProcessor stateMachine = (BackEventProcessor) d.source;
            // Gesture state is cleared only if this callback owns the gesture in progress.
            if (equals(stateMachine.inProgressCallback)) {
                // This callback was handling a gesture; end it.
                if (stateMachine.inProgressPriority == -1) {
                    onCancelled();
                }
                stateMachine.inProgressCallback = null;
                stateMachine.inProgressPriority = 0;
                stateMachine.inProgressInput = null;
            }
            // The callback is removed from both lists, whichever one holds it.
            stateMachine.primaryCallbacks.remove(this);
            stateMachine.secondaryCallbacks.remove(this);
            // The dispatcher is cleared before the enabled set is recomputed.
            dispatcher = null;
            stateMachine.updateEnabledCallbacks();
        }
    }

    public boolean enabled;

    public ResourceHub dispatcher;

    /**
     * Set whether or not the callback is currently enabled and should receive events.
     * @param enabled Whether the callback is currently enabled and should receive events.
     */
    public final void setEnabled(boolean enabled) {
        // If the value is unchanged, the method returns early and no recompute runs.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            ResourceHub dispatcher = this.dispatcher;
            // A detached callback only stores the flag.
            if (dispatcher != null) {
                BackEventProcessor stateMachine = (BackEventProcessor) dispatcher.source;
                if (stateMachine != null) {
                    stateMachine.updateEnabledCallbacks();
                }
            }
        }
    }
}
