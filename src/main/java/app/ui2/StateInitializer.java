/*
 * Produces starting values picked by a kind code. Most kinds pass Boolean.FALSE or the empty
 * string to v0.x_2.n. A few return plain objects: a new v0.d1_2 built with 0, a new RepoEntry,
 * DefaultHolder.defaultValue, eb.v_2.c or a new w2.w_2. Kinds 11 and 19 read SharedLocks.mutex
 * before returning.
 */
package app.ui2;

import app.storage.DefaultHolder;
import git.sync.RepoEntry;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.sync.Mutex;

public final class StateInitializer implements Function0 {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return v0.x_2.n(Boolean.FALSE);
            case 1:
                return v0.x_2.n(Boolean.FALSE);
            case 2:
                return v0.x_2.n(Boolean.FALSE);
            case 3:
                return v0.x_2.n("");
            case 4:
                return v0.x_2.n("");
            case 5:
                return v0.x_2.n(Boolean.FALSE);
            case 6:
                return new v0.d1_2(0);
            case 7:
                return v0.x_2.n(Boolean.FALSE);
            case 8:
                return v0.x_2.n(Boolean.FALSE);
            case 9:
                return v0.x_2.n("");
            case 10:
                return v0.x_2.n(Boolean.FALSE);
            // Unlike kinds 3, 4 and the default, this branch returns the empty string directly,
            // without passing it to v0.x_2.n.
            case 11: {
                // reading the field makes sure SharedLocks is initialized
                Mutex mutex = SharedLocks.mutex;
                return "";
            }
            case 12:
                return v0.x_2.n("");
            case 13:
                return v0.x_2.n(Boolean.FALSE);
            case 14:
                return new RepoEntry();
            case 15:
                return v0.x_2.n(Boolean.FALSE);
            case 16:
                return v0.x_2.n(Boolean.FALSE);
            case 17:
                return v0.x_2.n(Boolean.FALSE);
            case 18:
                // Returns the shared DefaultHolder.defaultValue itself, so every call for kind 18
                // yields the same object. Kinds 6, 14 and 25 build a new one on each call.
                return DefaultHolder.defaultValue;
            case 19: {
                // Reads SharedLocks.mutex the same way kind 11 does, then returns eb.v_2.c.
                Mutex mutex = SharedLocks.mutex;
                return eb.v_2.c;
            }
            case 20:
                return v0.x_2.n(Boolean.FALSE);
            case 21:
                return v0.x_2.n(Boolean.FALSE);
            case 22:
                return v0.x_2.n(Boolean.FALSE);
            case 23:
                return v0.x_2.n(Boolean.FALSE);
            case 24:
                return v0.x_2.n(Boolean.FALSE);
            case 25:
                // A new w2.w_2 built from 6, 0L and an empty string on each call.
                return new w2.w_2(6, 0L, "");
            case 26:
                return v0.x_2.n("");
            case 27:
                return v0.x_2.n("");
            case 28:
                return v0.x_2.n(Boolean.FALSE);
            // Any kind above 28 or below 0 passes the empty string to v0.x_2.n.
            default:
                return v0.x_2.n("");
        }
    }
}
