/*
 * Zero-argument callback that runs the captured action once and returns db.c0_2.a. kind selects
 * one of 29 numbered cases (0 to 28) or the default, and every one of them makes the same single
 * call, so the result never depends on kind.
 */
package app.ui3;

public final class RepeatActionLambda
implements sb.a_2 {

    /**
     * action is invoked on every call to invoke. A null action makes invoke throw
     * NullPointerException whatever kind is.
     */
    public final sb.a_2 action;
    public final int kind;

    /**
     * kind may be any int. Values outside 0 to 28, including negatives, reach the default branch
     * with the same effect.
     */
    public RepeatActionLambda(int kind, sb.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {

        // To make a kind behave differently, only its own case needs editing, because no case
        // falls through into another.
        switch (kind) {

        case 0: {
            // Exceptions thrown by action propagate to the caller, and db.c0_2.a is returned only
            // when action completes normally.
            action.invoke();
            return db.c0_2.a;
        }

        case 1: {
            action.invoke();
            return db.c0_2.a;
        }

        case 2: {
            action.invoke();
            return db.c0_2.a;
        }

        case 3: {
            action.invoke();
            return db.c0_2.a;
        }

        case 4: {
            action.invoke();
            return db.c0_2.a;
        }

        case 5: {
            action.invoke();
            return db.c0_2.a;
        }

        case 6: {
            action.invoke();
            return db.c0_2.a;
        }

        case 7: {
            action.invoke();
            return db.c0_2.a;
        }

        case 8: {
            action.invoke();
            return db.c0_2.a;
        }

        case 9: {
            action.invoke();
            return db.c0_2.a;
        }

        case 10: {
            action.invoke();
            return db.c0_2.a;
        }

        case 11: {
            action.invoke();
            return db.c0_2.a;
        }

        case 12: {
            action.invoke();
            return db.c0_2.a;
        }

        case 13: {
            action.invoke();
            return db.c0_2.a;
        }

        case 14: {
            action.invoke();
            return db.c0_2.a;
        }

        case 15: {
            action.invoke();
            return db.c0_2.a;
        }

        case 16: {
            action.invoke();
            return db.c0_2.a;
        }

        case 17: {
            action.invoke();
            return db.c0_2.a;
        }

        case 18: {
            action.invoke();
            return db.c0_2.a;
        }

        case 19: {
            action.invoke();
            return db.c0_2.a;
        }

        case 20: {
            action.invoke();
            return db.c0_2.a;
        }

        case 21: {
            action.invoke();
            return db.c0_2.a;
        }

        case 22: {
            action.invoke();
            return db.c0_2.a;
        }

        case 23: {
            action.invoke();
            return db.c0_2.a;
        }

        case 24: {
            action.invoke();
            return db.c0_2.a;
        }

        case 25: {
            action.invoke();
            return db.c0_2.a;
        }

        case 26: {
            action.invoke();
            return db.c0_2.a;
        }

        case 27: {
            action.invoke();
            return db.c0_2.a;
        }

        case 28: {
            action.invoke();
            return db.c0_2.a;
        }

        default: {
            // The default repeats the numbered cases exactly, so adding new kind values needs no
            // change here.
            action.invoke();
            return db.c0_2.a;
        }
        }
    }
}
