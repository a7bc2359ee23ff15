// Stand-in for the binding's pack builder callbacks.
package com.github.veldevik.core;

public class PackBuilder {
    public interface ProgressCb {
        int accept(int stage, int current, int total);
    }

    public interface ForeachCb {
        int accept(byte[] buf);
    }

    public static int invokeIndexerProgress(Indexer.ProgressCb cb, long statsPtr) {
        return cb.accept(CAutoCloseable.get(statsPtr));
    }
}
