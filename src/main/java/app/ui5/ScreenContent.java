/*
 * Adapts a two-argument callback into a call to ScreenRenderer.screenContent, casting the first
 * argument to the composer and ignoring the second. The eleven stored values go out in constructor
 * order, then the composer, then both flag words.
 */
package app.ui5;

import java.util.List;

import db.c0_2;
import sb.a_2;
import sb.l_2;
import sb.p_2;
import v0.q_2;
import v0.x_2;

public final class ScreenContent implements p_2 {
    public final List items;
    public final l_2 onFirst;
    public final l_2 onSecond;
    public final l_2 onThird;
    public final boolean enabled;
    public final l_2 onFourth;
    public final l_2 onFifth;
    public final a_2 onSixth;
    public final a_2 onSeventh;
    public final String title;
    public final l_2 onEighth;
    public final int flags;
    public final int flagsExtra;

    public ScreenContent(List items, l_2 onFirst, l_2 onSecond, l_2 onThird, boolean enabled, l_2 onFourth, l_2 onFifth, a_2 onSixth, a_2 onSeventh, String title, l_2 onEighth, int flags, int flagsExtra) {

        this.items = items;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.enabled = enabled;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.onSeventh = onSeventh;

        this.title = title;
        this.onEighth = onEighth;

        this.flags = flags;
        this.flagsExtra = flagsExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // Only flags gets its lowest bit set and passes through x_2.v; for example, 0 becomes 1.
        // flagsExtra is forwarded unchanged.
        ScreenRenderer.screenContent(items, onFirst, onSecond, onThird, enabled, onFourth, onFifth, onSixth, onSeventh, title, onEighth, composer, x_2.v(flags | 1), flagsExtra);
        return c0_2.a;
    }
}
