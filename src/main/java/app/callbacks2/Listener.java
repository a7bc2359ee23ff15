/*
 * Callback variant notified through onChange with a ResourceHub.
 */
package app.callbacks2;

import app.callbacks.Callback;
import app.core.ResourceHub;

public interface Listener extends Callback {

    void onChange(ResourceHub resourceHub);

}
