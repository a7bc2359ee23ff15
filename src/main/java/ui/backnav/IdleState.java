/*
 * Singleton back navigation state meaning no gesture is in progress;
 * AbstractBackInput.invokeCallback sets the processor back to it.
 */
package ui.backnav;

import navstate.BackNavigationState;

public final class IdleState extends BackNavigationState {
    public static final IdleState INSTANCE = new IdleState();

    @Override public String toString() {
        return "Idle()";
    }
}
