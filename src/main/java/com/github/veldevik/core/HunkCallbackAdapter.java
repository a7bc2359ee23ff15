/*
 * Forwards a two-long native hunk event to one of four Diff hunk handlers chosen by kind: header,
 * body, added or removed. It passes along the wrapped Diff.HunkCb and returns the handler's int.
 */
package com.github.veldevik.core;

public final class HunkCallbackAdapter implements Internals.JJCallback {
    public final Diff.HunkCb targetNonIncl;
    public final int kind;

    public HunkCallbackAdapter(Diff.HunkCb targetNonIncl, int kind) {
        this.kind = kind;
        this.targetNonIncl = targetNonIncl;
    }

    @Override
    public final int accept(long l1, long l2) {
        switch (kind) {
            case 0:
                return Diff.hunkHeader(targetNonIncl, l1, l2);
            case 1:
                return Diff.hunkBody(targetNonIncl, l1, l2);
            case 2:
                return Diff.hunkAdded(targetNonIncl, l1, l2);
            // Any kind other than 0, 1 or 2 reaches the removed-hunk handler.
            default:
                return Diff.hunkRemoved(targetNonIncl, l1, l2);
        }
    }
}
