// Stands in for androidx.navigationevent's NavigationEventState: Idle or a gesture in progress.
package navstate;

public abstract class BackNavigationState {
}
