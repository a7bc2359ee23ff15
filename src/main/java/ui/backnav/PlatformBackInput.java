/*
 * Back input that mirrors its enabled state onto the platform OnBackInvokedDispatcher. The
 * constructor builds one platform callback for the input's lifetime. onEnabledChanged registers
 * that callback at the fixed priority when enabled and unregisters it when disabled, and
 * registered keeps the two calls paired.
 */
package ui.backnav;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import compat.OnBackInvokedCallback33;

public abstract class PlatformBackInput extends AbstractBackInput {
    public final OnBackInvokedDispatcher platformDispatcher;
    public final int priority;
    public final OnBackInvokedCallback platformCallback;

    public boolean registered;

    public PlatformBackInput(
            OnBackInvokedDispatcher platformDispatcher,
            int priority) {
        this.platformDispatcher = platformDispatcher;
        this.priority = priority;
        // On API 33 (TIRAMISU) only, the OnBackInvokedCallback33 variant is used; every other
        // level gets OnBackInvokedCallbackImpl.
        platformCallback = Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU
                ? new OnBackInvokedCallback33(this, 1)
                : new OnBackInvokedCallbackImpl(this);
    }

    @Override public final void onEnabledChanged(boolean enabled) {
        // Repeated enables or disables fall through both branches, so the callback is never
        // registered twice or unregistered while absent.
        if (enabled && !registered) {
            platformDispatcher.registerOnBackInvokedCallback(
                    priority,
                    platformCallback
            );
            registered = true;
        }
        else if (!enabled && registered) {
            platformDispatcher.unregisterOnBackInvokedCallback(platformCallback);
            registered = false;
        }
    }
}
