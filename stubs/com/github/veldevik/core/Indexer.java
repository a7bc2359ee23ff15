// Stand-in for the binding's pack indexer options and progress callback.
package com.github.veldevik.core;

public class Indexer {
    public interface ProgressCb {
        int accept(Object stats);
    }

    public static class Options {
        public ProgressCb progressCb;

        public static int invokeIndexer(Options opts, long statsPtr) {
            return opts.progressCb == null ? 0 : opts.progressCb.accept(CAutoCloseable.get(statsPtr));
        }
    }
}
