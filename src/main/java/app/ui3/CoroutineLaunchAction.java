/*
 * Defers a single call to CallbackActions.INSTANCE.run until invoked, passing the captured scope,
 * filter state and store in that order and returning Unit.
 */
package app.ui3;

import kotlinx.coroutines.CoroutineScope;

// Hands the scope, the state and `store` to the shared action; both
// kinds do the same.
public final class CoroutineLaunchAction implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final app.pager.FileFilterState state;
    public final v0.y0_2 store;
    public final int kind;

    /**
     * The constructor only stores references and nothing runs yet, so each later invoke repeats
     * the run call with the same captured objects.
     */
    public CoroutineLaunchAction(kotlinx.coroutines.CoroutineScope scope, app.pager.FileFilterState state, v0.y0_2 store, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.store = store;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                app.callbacks.CallbackActions.INSTANCE
                        .run(scope, state, store);
                break;
            }
            default: {
                app.callbacks.CallbackActions.INSTANCE
                        .run(scope, state, store);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
