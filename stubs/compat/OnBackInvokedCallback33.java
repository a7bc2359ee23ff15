// Stands in for androidx.navigationevent's API 33 back callback: a back press completes the input.
package compat;

import android.window.OnBackInvokedCallback;

import ui.backnav.AbstractBackInput;

public final class OnBackInvokedCallback33 implements OnBackInvokedCallback {
    public final AbstractBackInput input;
    public final int kind;

    public OnBackInvokedCallback33(AbstractBackInput input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        this.input.invokeCallback();
    }
}
