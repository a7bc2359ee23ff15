// Stand-in for the libgit2 binding's base of native-backed objects: a "pointer" is a key into a table of JGit objects.
package com.github.veldevik.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class CAutoCloseable implements AutoCloseable {
    static final Map<Long, Object> HANDLES = new ConcurrentHashMap<>();
    static final AtomicLong NEXT = new AtomicLong(1);
    protected final AtomicLong _rawPtr = new AtomicLong();

    protected CAutoCloseable(long rawPointer) {
        this._rawPtr.set(rawPointer);
    }

    /** Stores a JGit object in the table and returns its key. */
    public static long put(Object o) {
        long key = NEXT.getAndIncrement();
        HANDLES.put(key, o);
        return key;
    }

    /** The object behind a key, or null. */
    public static Object get(long key) {
        return HANDLES.get(key);
    }

    public long getRawPointer() {
        long p = this._rawPtr.get();
        if (p == 0) {
            throw new IllegalStateException("object has been released");
        }
        return p;
    }

    /** Frees what the key points at; by default drops it from the table. */
    public void releaseOnce(long cPtr) {
        HANDLES.remove(cPtr);
    }

    @Override
    public void close() {
        long p = this._rawPtr.getAndSet(0);
        if (p != 0) {
            releaseOnce(p);
        }
    }
}
