/*
 * Adapts a two-argument callback into a call to ScreenRenderer.listScreen. The first argument is
 * cast to the composer and the second is ignored. The thirteen stored values are forwarded in the
 * order the constructor received them, followed by the composer and the adjusted flags.
 */
package app.ui5;

import java.util.List;

import app.notify.FileEntry;
import db.c0_2;
import sb.l_2;
import sb.p_2;
import v0.q_2;
import v0.x_2;
import v0.y0_2;

public final class ListScreen implements p_2 {
    public final FileEntry source;
    public final y0_2 state;
    public final List first;
    public final List second;
    public final List third;
    public final List fourth;
    public final String title;
    public final boolean enabled;
    public final y0_2 selected;
    public final l_2 onFirst;
    public final l_2 onSecond;
    public final l_2 onThird;
    public final l_2 onFourth;
    public final int flags;

    public ListScreen(FileEntry source, y0_2 state, List first, List second, List third, List fourth, String title, boolean enabled, y0_2 selected, l_2 onFirst, l_2 onSecond, l_2 onThird, l_2 onFourth, int flags) {

        this.source = source;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;

        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // flags | 1 always sets the lowest bit before x_2.v: flags = 6 becomes 7, and flags = 7
        // stays 7. A first argument that is not a q_2 throws ClassCastException.
        ScreenRenderer.listScreen(source, state, first, second, third, fourth, title, enabled, selected, onFirst, onSecond, onThird, onFourth, composer, x_2.v(flags | 1));
        return c0_2.a;
    }
}
