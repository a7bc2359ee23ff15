// Stands in for androidx.navigationevent's NavigationEventState.InProgress: the latest event of a gesture.
package app.backpress;

import navstate.BackNavigationState;
import ui.backnav.BackEvent;

public final class ProgressState extends BackNavigationState {
    public final BackEvent latestEvent;

    public ProgressState(BackEvent latestEvent) {
        this.latestEvent = latestEvent;
    }
}
