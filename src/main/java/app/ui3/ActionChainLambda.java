package app.ui3;

// Runs the provided `action` first, THEN calls the callback with
// (value, action result, flag, flag).
//
// kind selects which flag pair is passed to the callback after the
// action completes:
//   0 → (false, false)
//   1 → (false, true)
//   otherwise → (true,  false)
public final class ActionChainLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function4 callback;
    public final k6.e_2 value;
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    /**
     * kind is fixed here. Any value other than 0 or 1 gives (true, false).
     */
    public ActionChainLambda(kotlin.jvm.functions.Function4 callback, k6.e_2 value, kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // The action's result becomes the callback's second argument. If the action
                // throws, the callback is never called.
                Object r = action.invoke();
                callback.invoke(value, r, false, false);
                break;
            }
            case 1: {
                Object r = action.invoke();
                callback.invoke(value, r, false, true);
                break;
            }
            default: {
                Object r = action.invoke();
                callback.invoke(value, r, true, false);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
