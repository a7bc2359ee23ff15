/*
 * Implemented by objects that expose the ResourceHub serving as their back dispatcher.
 */
package ui.backnav;

import app.core.ResourceHub;

public interface BackDispatcherOwner {
    ResourceHub getBackDispatcher();
}
