// Stand-in for the binding's patch: the unified text of one delta of a diff.
package com.github.veldevik.core;

public class Patch {
    private final String text;

    private Patch(String text) {
        this.text = text;
    }

    public static Patch fromDiff(Diff diff, int idx) {
        Diff.Delta d = diff.getDelta(idx);
        return new Patch(diff.format(d.status == Diff.DeltaT.DELETED ? d.oldPath : d.newPath));
    }

    public String toBuf() {
        return this.text;
    }

    public static int lineCallbackPatch(Diff.LineCb cb, long delta, long hunk, long line) {
        return cb.accept(CAutoCloseable.get(delta), CAutoCloseable.get(hunk), CAutoCloseable.get(line));
    }
}
