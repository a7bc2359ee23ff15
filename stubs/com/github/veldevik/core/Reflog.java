// Stand-in for the binding's reflog: a reference's log entries, newest first, on JGit's reflog reader.
package com.github.veldevik.core;

import java.util.Collections;
import java.util.List;
import org.eclipse.jgit.lib.ReflogEntry;
import org.eclipse.jgit.lib.ReflogReader;

public class Reflog {
    private final List<ReflogEntry> entries;

    private Reflog(List<ReflogEntry> entries) {
        this.entries = entries;
    }

    /** The reflog of the reference name ("HEAD", "refs/heads/main"); empty when it has none. */
    public static Reflog read(Repository repo, String name) {
        try {
            ReflogReader r = repo.jgit().getRefDatabase().getReflogReader(name);
            return new Reflog(r == null ? Collections.emptyList() : r.getReverseEntries());
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    public int entryCount() {
        return this.entries.size();
    }

    /** Entry 0 is the newest. */
    public Entry entryByIndex(int i) {
        return new Entry(this.entries.get(i));
    }

    public static class Entry {
        private final ReflogEntry e;

        Entry(ReflogEntry e) {
            this.e = e;
        }

        public Oid idOld() {
            return Oid.of(this.e.getOldId());
        }

        public Oid idNew() {
            return Oid.of(this.e.getNewId());
        }

        public Signature committer() {
            return Signature.of(this.e.getWho());
        }

        public String message() {
            return this.e.getComment();
        }
    }
}
