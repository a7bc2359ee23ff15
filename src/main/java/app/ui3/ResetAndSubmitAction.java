package app.ui3;

// Resets `state` back to false, then calls the callback with the text,
// the item and a last argument chosen by kind:
//   0 → true
//   1 → false
//   2 → "\n"
//   otherwise → the text itself
public final class ResetAndSubmitAction implements kotlin.jvm.functions.Function0 {
    public final v0.y0_2 state;
    public final kotlin.jvm.functions.Function3 callback;
    public final String text;
    public final app.notify.NotifyItem item;
    public final int kind;

    public ResetAndSubmitAction(v0.y0_2 state, kotlin.jvm.functions.Function3 callback, String text, app.notify.NotifyItem item, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.text = text;
        this.item = item;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // state is cleared before the callback runs, so the callback already sees false.
                // state stays false even if the callback throws.
                state.setValue(false);
                callback.invoke(text, item, true);
                break;
            }
            case 1: {
                state.setValue(false);
                callback.invoke(text, item, false);
                break;
            }
            case 2: {
                state.setValue(false);
                // The third argument's type depends on kind: Boolean for 0 and 1, String
                // otherwise. The callback must accept both.
                callback.invoke(text, item, "\n");
                break;
            }
            default: {
                state.setValue(false);
                callback.invoke(text, item, text);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
