// Stands in for an R8 outline class (machine name a2.r_2): runs of calls the shrinker pulled out of several call sites.
package a2;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class r_2 {
    private r_2() {
    }

    /** Starts a replace group and reads a state's value, which must not be null; the caller ends the group. */
    public static Object b(v0.q_2 composer, int key, State state, String name) {
        composer.Z(key);
        Object value = state.getValue();
        Intrinsics.checkNotNullExpressionValue(value, name);
        return value;
    }

    /** The readable record of a list holder's snapshot list: c is the list as it is now. */
    public static Record a(Object holder) {
        Object list = holder instanceof State ? ((State) holder).getValue() : holder;
        return new Record(new z0.b_2(new java.util.ArrayList<Object>((java.util.List<?>) list)));
    }

    /** The record a returns. */
    public static final class Record {
        public final z0.b_2 c;

        Record(z0.b_2 c) {
            this.c = c;
        }
    }

    /** A Spacer of the given height, then the string resource. */
    public static String e(Modifier modifier, float height, v0.q_2 composer, int id, v0.q_2 composer2) {
        z.c_2.c(androidx.compose.foundation.layout.c_2.f(modifier, height), composer);
        return zb.k0_2.E(id, composer2);
    }

    public static String e(Modifier modifier, int height, v0.q_2 composer, int id, v0.q_2 composer2) {
        return e(modifier, (float) height, composer, id, composer2);
    }

    /** The string resource inside its own replace group. */
    public static String l(v0.q_2 composer, int key, int id, v0.q_2 composer2, boolean isNode) {
        composer.Z(key);
        String text = zb.k0_2.E(id, composer2);
        composer.p(isNode);
        return text;
    }

    /** Joins a message prefix and a detail, which must not be null. */
    public static String i(String prefix, String detail, String name) {
        String message = prefix + detail;
        Intrinsics.checkNotNullParameter(message, name);
        return message;
    }
}
