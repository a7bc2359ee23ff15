// Stand-in for the binding's note iteration callback.
package com.github.veldevik.core;

public class Note {
    public interface ForeachCb {
        int accept(Oid blobId, Oid annotatedObjectId);
    }

    public static int invokeNoteForeach(ForeachCb cb, byte[] blobId, byte[] annotatedObjectId) {
        return cb.accept(Oid.of(blobId), Oid.of(annotatedObjectId));
    }
}
