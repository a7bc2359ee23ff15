/*
 * Turns a stored no-argument function into a callback whose behaviour is picked by kind, an int
 * fixed at construction. Most kinds just call the function and return Unit. Kind 17 first checks
 * the function for null. Kind 28 turns its result into a non-empty test. Any kind not listed
 * passes the result to v0.x_2.n and returns what that gives.
 */
package app.ui3;

import app.callbacks.ActionSuspendLambda;
import app.core.LoadingJobs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements sb.a_2 {
    public final int kind;
    public final Function0 action;

    public ActionDispatcher(int i, Function0 thunk) {
        this.kind = i;
        this.action = thunk;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            // Only kind 8 wraps the action in ActionSuspendLambda and hands it to
            // LoadingJobs.launchWithLoading instead of calling it here. Its result is not observed.
            case 8:
                // Runs the action from a coroutine instead of directly
                LoadingJobs.launchWithLoading(null, null, null, null, new ActionSuspendLambda(this.action, null, 1), 15);
                break;
            case 9:
                this.action.invoke();
                break;
            case 10:
                this.action.invoke();
                break;
            case 11:
                this.action.invoke();
                break;
            case 12:
                this.action.invoke();
                break;
            case 13:
                this.action.invoke();
                break;
            case 14:
                this.action.invoke();
                break;
            case 15:
                this.action.invoke();
                break;
            case 16:
                this.action.invoke();
                break;
            case 17:
                // Kind 17 alone tolerates a null action: with null it does nothing and still
                // returns Unit, where the direct-call kinds would throw NullPointerException.
                Function0 thunk = this.action;
                if (thunk != null) {
                    thunk.invoke();
                    break;
                }
                break;
            case 18:
                this.action.invoke();
                break;
            case 19:
                this.action.invoke();
                break;
            case 20:
                this.action.invoke();
                break;
            case 21:
                this.action.invoke();
                break;
            case 22:
                this.action.invoke();
                break;
            case 23:
                this.action.invoke();
                break;
            case 24:
                this.action.invoke();
                break;
            case 25:
                this.action.invoke();
                break;
            case 26:
                this.action.invoke();
                break;
            case 27:
                this.action.invoke();
                break;
            case 28:
                // The result must be a CharSequence or the cast throws, and a null result throws
                // NullPointerException; for example an action returning "" gives Boolean.FALSE and
                // one returning "ab" gives Boolean.TRUE.
                return Boolean.valueOf(((CharSequence) this.action.invoke()).length() > 0);
            default:
                // Reached for kinds above 28 or below 0; the action's raw result goes to v0.x_2.n
                // and that value is returned instead of Unit.
                return v0.x_2.n(this.action.invoke());
        }
        return Unit.INSTANCE;
    }
}
