/*
 * Forwards a native (long, float) file event to the Diff handler for new, deleted, modified or
 * renamed files, chosen by kind. It passes along the wrapped Diff.FileCb and returns the handler's
 * int.
 */
package com.github.veldevik.core;

public final class FileCallbackAdapter implements Internals.JFCallback {
    public final Diff.FileCb targetNonIncl;
    public final int kind;

    public FileCallbackAdapter(Diff.FileCb targetNonIncl, int kind) {
        this.kind = kind;
        this.targetNonIncl = targetNonIncl;
    }

    @Override
    public final int accept(long l, float f) {
        switch (kind) {
            case 0:
                return Diff.onFileNew(targetNonIncl, l, f);
            case 1:
                return Diff.onFileDelete(targetNonIncl, l, f);
            case 2:
                return Diff.onFileModify(targetNonIncl, l, f);
            // Every kind other than 0, 1 or 2 is treated as a rename.
            default:
                return Diff.onFileRename(targetNonIncl, l, f);
        }
    }
}
