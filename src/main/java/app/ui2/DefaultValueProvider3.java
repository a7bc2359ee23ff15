/*
 * Produces an initial value on each call to invoke, picked by the integer given at construction.
 * Most types return ComposeSetter.of over false or an empty string. A few wrap zero, null or a
 * fixed key string, and types 4 and 13 build a w_2 and a ProgressState directly. Nothing is
 * cached, so every call runs the chosen branch again.
 */
package app.ui2;

import w2.w_2;
import sb.a_2;
import git.sync.ProgressState;
import v0.ComposeSetter;

public final class DefaultValueProvider3 implements a_2 {
    /**
     * Fixed at construction and read on every invoke; it is the only input that decides the
     * result.
     */
    public final int $type;

    public DefaultValueProvider3(int i) {
        this.$type = i;
    }

    @Override
    public final Object invoke() {
        // Any type above 28 or below 0 reaches default, which returns the same as the false cases
        // instead of failing.
        switch (this.$type) {
            case 0:
                return ComposeSetter.of(Boolean.valueOf(false));
            case 1:
                return ComposeSetter.of(Boolean.valueOf(false));
            case 2:
                return ComposeSetter.of(Boolean.valueOf(false));
            case 3:
                return ComposeSetter.of(Boolean.valueOf(false));
            case 4:
                return new w_2(6, 0L, "");
            case 5:
                return ComposeSetter.of("");
            case 6:
                return ComposeSetter.of("");
            case 7:
                return ComposeSetter.of(Boolean.valueOf(false));
            case 8:
                return ComposeSetter.of("");
            case 9:
                return ComposeSetter.of(Boolean.valueOf(false));
            case 10:
                return ComposeSetter.of(0);
            case 11:
                return ComposeSetter.of(Boolean.valueOf(false));
            case 12:
                return ComposeSetter.of(0);
            case 13:
                return new ProgressState();
            case 14:
                // The wrapped content is null, so readers of this value must expect null.
                return ComposeSetter.of(null);
            case 15:
                return ComposeSetter.of("");
            case 16:
                return ComposeSetter.of("");
            case 17:
                return ComposeSetter.of(Boolean.valueOf(false));
            case 18:
                // The only non-empty string default; the literal is returned exactly as written.
                return ComposeSetter.of("nexist_last_clicked_item_key_1899_1253RBCZ");
            case 19:
                return ComposeSetter.of(Boolean.valueOf(false));
            case 20:
                return ComposeSetter.of("");
            case 21:
                return ComposeSetter.of(Boolean.valueOf(false));
            case 22:
                return ComposeSetter.of("");
            case 23:
                return ComposeSetter.of("");
            case 24:
                return ComposeSetter.of(Boolean.valueOf(false));
            case 25:
                return ComposeSetter.of(Boolean.valueOf(false));
            case 26:
                return ComposeSetter.of(Boolean.valueOf(false));
            case 27:
                return ComposeSetter.of(Boolean.valueOf(false));
            case 28:
                return ComposeSetter.of(Boolean.valueOf(false));
            default:
                return ComposeSetter.of(Boolean.valueOf(false));
        }
    }
}
