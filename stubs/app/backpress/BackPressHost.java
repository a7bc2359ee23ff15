// Stands in for androidx.activity's OnBackPressedDispatcher: the last added enabled callback takes back; with none, the fallback runs.
package app.backpress;

import java.util.ArrayList;

public final class BackPressHost {
    /** A back callback: it takes back while enabled. */
    public interface Callback {
        boolean isEnabled();

        void handleOnBackPressed();
    }

    /** An activity that has a back press host. */
    public interface Owner {
        BackPressHost getBackPressHost();
    }

    public final Runnable fallbackAction;
    public final ArrayList<Callback> callbacks = new ArrayList<>();

    public BackPressHost(Runnable fallbackAction) {
        this.fallbackAction = fallbackAction;
    }

    public void addCallback(Callback callback) {
        this.callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        this.callbacks.remove(callback);
    }

    public void onBackPressed() {
        for (int i = this.callbacks.size() - 1; i >= 0; i--) {
            Callback callback = this.callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        this.fallbackAction.run();
    }
}
