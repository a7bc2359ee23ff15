// Stand-in for the binding's status list, with libgit2's status bits, from JGit's StatusCommand.
package com.github.veldevik.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Status {
    public static final int INDEX_NEW = 1;
    public static final int INDEX_MODIFIED = 2;
    public static final int INDEX_DELETED = 4;
    public static final int WT_NEW = 128;
    public static final int WT_MODIFIED = 256;
    public static final int WT_DELETED = 512;
    /**
     * Only these seven libgit2 status bits are defined in this stub, so no rename, typechange or
     * ignored bit is ever set.
     */
    public static final int CONFLICTED = 32768;

    public static class Entry {
        public final String path;
        public final int status;

        public Entry(String path, int status) {
            this.path = path;
            this.status = status;
        }
    }

    public static class StatusList {
        private final List<Entry> entries;

        StatusList(List<Entry> entries) {
            this.entries = entries;
        }

        public static StatusList listNew(Repository repo) {
            try {
                org.eclipse.jgit.api.Status s = repo.git().status().call();
                Map<String, Integer> bits = new TreeMap<>();
                mark(bits, s.getAdded(), INDEX_NEW);
                mark(bits, s.getChanged(), INDEX_MODIFIED);
                mark(bits, s.getRemoved(), INDEX_DELETED);
                mark(bits, s.getUntracked(), WT_NEW);
                mark(bits, s.getModified(), WT_MODIFIED);
                mark(bits, s.getMissing(), WT_DELETED);
                mark(bits, s.getConflicting(), CONFLICTED);
                List<Entry> out = new ArrayList<>();
                for (Map.Entry<String, Integer> e : bits.entrySet()) {
                    out.add(new Entry(e.getKey(), e.getValue()));
                }
                return new StatusList(out);
            } catch (Exception e) {
                throw GitException.of(e);
            }
        }

        private static void mark(Map<String, Integer> bits, Set<String> paths, int bit) {
            for (String p : paths) {
                bits.merge(p, bit, (a, b) -> a | b);
            }
        }

        public int entryCount() {
            return this.entries.size();
        }

        public Entry byIndex(int i) {
            // An out-of-range index throws here from List.get, whereas libgit2's
            // git_status_byindex gives null.
            return this.entries.get(i);
        }
    }
}
