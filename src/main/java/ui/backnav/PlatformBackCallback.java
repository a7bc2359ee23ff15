package ui.backnav;

import android.window.OnBackInvokedDispatcher;

/**
 * Back input backed by the platform's {@link OnBackInvokedDispatcher}.
 */
public final class PlatformBackCallback extends PlatformBackInput {

    public PlatformBackCallback(
            OnBackInvokedDispatcher platformDispatcher,
            int priority) {
        // Adds nothing. The priority goes to the platform dispatcher when the input registers.
        super(platformDispatcher, priority);
    }
}
