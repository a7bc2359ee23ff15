// Stands in for androidx.navigationevent's platform back callback: a finished back gesture completes the input.
package ui.backnav;

import android.window.OnBackInvokedCallback;

public final class OnBackInvokedCallbackImpl implements OnBackInvokedCallback {
    public final AbstractBackInput input;

    public OnBackInvokedCallbackImpl(AbstractBackInput input) {
        this.input = input;
    }

    @Override
    public void onBackInvoked() {
        this.input.invokeCallback();
    }
}
