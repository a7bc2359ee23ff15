// Stand-in for the binding's annotated commit: a commit id with the ref it was reached from.
package com.github.veldevik.core;

public class AnnotatedCommit extends CAutoCloseable {
    protected AnnotatedCommit(long rawPointer) {
        super(rawPointer);
    }

    public static AnnotatedCommit lookup(Repository repo, Oid id) {
        return new AnnotatedCommit(put(id));
    }

    public Oid id() {
        return (Oid) get(getRawPointer());
    }
}
