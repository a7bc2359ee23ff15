/*
 * Routes a two-long native callback to one of four Diff binary handlers chosen by the kind set at
 * construction. It passes the wrapped Diff.BinaryCb and both arguments through, and returns the
 * handler's int.
 */
package com.github.veldevik.core;

public final class BinaryCallbackAdapter implements Internals.JJCallback {
    public final Diff.BinaryCb targetNonIncl;
    public final int kind;

    public BinaryCallbackAdapter(Diff.BinaryCb targetNonIncl, int kind) {
        this.kind = kind;
        this.targetNonIncl = targetNonIncl;
    }

    @Override
    public final int accept(long l1, long l2) {
        switch (kind) {
            case 0:
                return Diff.binaryAdd(targetNonIncl, l1, l2);
            case 1:
                return Diff.binaryDelete(targetNonIncl, l1, l2);
            case 2:
                return Diff.binaryModify(targetNonIncl, l1, l2);
            // Kinds 0, 1 and 2 are matched, and any other value, negative ones included, ends up
            // at the rename handler.
            default:
                return Diff.binaryRename(targetNonIncl, l1, l2);
        }
    }
}
