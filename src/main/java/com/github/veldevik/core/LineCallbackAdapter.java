/*
 * Forwards a three-long native line event to a Diff line handler chosen by kind, for origin,
 * context, added, deleted or end-of-file lines. All other kinds go to Patch.lineCallbackPatch. The
 * wrapped Diff.LineCb and all three arguments are passed through unchanged.
 */
package com.github.veldevik.core;

public final class LineCallbackAdapter implements Internals.JJJCallback {
    public final Diff.LineCb targetNonIncl;
    public final int kind;

    public LineCallbackAdapter(Diff.LineCb targetNonIncl, int kind) {
        this.kind = kind;
        this.targetNonIncl = targetNonIncl;
    }

    @Override
    public final int accept(long l1, long l2, long l3) {
        switch (kind) {
            case 0:
                return Diff.lineOrigin(targetNonIncl, l1, l2, l3);
            case 1:
                return Diff.lineContext(targetNonIncl, l1, l2, l3);
            case 2:
                return Diff.lineAdded(targetNonIncl, l1, l2, l3);
            case 3:
                return Diff.lineDeleted(targetNonIncl, l1, l2, l3);
            case 4:
                return Diff.lineEof(targetNonIncl, l1, l2, l3);
            // Kinds outside 0 to 4, including negative ones, are routed to the patch handler
            // rather than a Diff one.
            default:
                return Patch.lineCallbackPatch(targetNonIncl, l1, l2, l3);
        }
    }
}
