/*
 * Owns a native write stream pointer through CAutoCloseable. It writes byte buffers through JNI
 * and, on release, closes the stream and then frees it.
 */
package com.github.veldevik.core;

public class WriteStream extends CAutoCloseable {
    public WriteStream(long cPointer) {
        super(cPointer);
    }

    @Override
    public void releaseOnce(long cPointer) {
        // Close runs before free so the stream is closed while its pointer is still valid. The int
        // from close is discarded.
        jniClose(cPointer);
        jniFree(cPointer);
    }

    public int write(byte[] buffer) {
        // The current raw pointer is read on each call, and the native int result is returned
        // unchanged.
        return jniWrite(this.getRawPointer(), buffer);
    }

    public static native int jniWrite(long cPtr, byte[] buffer);

    public static native int jniClose(long cPtr);

    public static native void jniFree(long cPtr);
}
