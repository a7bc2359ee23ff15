// Stand-in for the binding's index: staging through JGit's DirCache and porcelain commands.
package com.github.veldevik.core;

import java.io.IOException;
import java.util.TreeSet;
import java.util.Set;
import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;

public class Index {
    private final Repository repo;

    Index(Repository repo) {
        this.repo = repo;
    }

    public interface Callback {
        void accept(String path, String matchedPathspec);
    }

    /** Stages a file of the work tree (new, changed or a resolved conflict). */
    public void add(String path) {
        try {
            this.repo.git().add().addFilepattern(path).call();
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    /** Takes a path out of the index, leaving the file alone. */
    public void removeByPath(String path) {
        try {
            this.repo.git().rm().setCached(true).addFilepattern(path).call();
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    /** Changes are written as they are made; kept for the native call order. */
    public void write() {
    }

    public Oid writeTree() {
        try (ObjectInserter ins = this.repo.jgit().newObjectInserter()) {
            DirCache dc = this.repo.jgit().readDirCache();
            if (dc.hasUnmergedPaths()) {
                throw new GitException("cannot create a tree from a not fully merged index");
            }
            ObjectId id = dc.writeTree(ins);
            ins.flush();
            return Oid.of(id);
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    public boolean hasConflicts() {
        try {
            return this.repo.jgit().readDirCache().hasUnmergedPaths();
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    /** Paths with conflict stages. */
    public Set<String> conflicts() {
        Set<String> out = new TreeSet<>();
        try {
            DirCache dc = this.repo.jgit().readDirCache();
            for (int i = 0; i < dc.getEntryCount(); i++) {
                DirCacheEntry e = dc.getEntry(i);
                if (e.getStage() != 0) {
                    out.add(e.getPathString());
                }
            }
        } catch (IOException e) {
            throw GitException.of(e);
        }
        return out;
    }

    public int entryCount() {
        try {
            return this.repo.jgit().readDirCache().getEntryCount();
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }
}
