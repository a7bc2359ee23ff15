// Stands in for androidx.activity's OnBackPressedDispatcher: callbacks go to the back event dispatcher; with none enabled, the fallback runs.
package app.backpress;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashSet;

import app.callbacks.ChannelCleanup;
import app.core.ResourceHub;
import ui.backnav.BackEventProcessor;
import ui.backnav.DefaultBackInput;
import ui.backnav.PlatformBackCallback;

public final class BackPressHost {
    /** An activity that has a back press host. */
    public interface Owner {
        BackPressHost getBackPressHost();
    }

    public final Runnable fallbackAction;
    public final ResourceHub dispatcher;
    public final DefaultBackInput input = new DefaultBackInput();

    public BackPressHost(Runnable fallbackAction) {
        this.fallbackAction = fallbackAction;
        this.dispatcher = new ResourceHub(new ChannelCleanup(this));
        this.dispatcher.source = new BackEventProcessor();
        this.dispatcher.buffer = new LinkedHashSet<>();
        this.dispatcher.attachment = new LinkedHashSet<>();
        this.dispatcher.addPending(this.input);
    }

    /** On API 33 and up, the platform's back gestures reach the callbacks while one is enabled. */
    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        this.dispatcher.addWithPriority(new PlatformBackCallback(invoker, OnBackInvokedDispatcher.PRIORITY_DEFAULT), 0);
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        BackPressedHandler handler = new BackPressedHandler(callback, new OnBackPressedCallbackInfo(callback, owner));
        callback.callbacks.add(handler);
        ResourceHub.registerHandler(this.dispatcher, handler);
    }

    public void removeCallback(OnBackPressedCallback callback) {
        for (BackPressedHandler handler : callback.callbacks) {
            handler.unregister();
        }
        callback.callbacks.clear();
    }

    public void onBackPressed() {
        this.input.invokeCallback();
    }
}
