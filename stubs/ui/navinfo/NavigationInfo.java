// Stands in for androidx.navigationevent's NavigationEventInfo: what a back callback tells about its destination.
package ui.navinfo;

public abstract class NavigationInfo {
}
