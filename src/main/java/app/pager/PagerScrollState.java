/*
 * Mutable holder of offset, constraints and animation, tied to the SqlStatement passed at
 * construction.
 */
package app.pager;

import j0.l_2;

public final class PagerScrollState {
    public float offset;
    public long constraints = d3.b_2.b(0, 0, 15);
    public l_2 animation;
    public final SqlStatement owner;

    public PagerScrollState(SqlStatement receiver) {
        this.owner = receiver;
    }
}
