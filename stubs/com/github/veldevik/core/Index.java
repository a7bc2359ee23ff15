// Stand-in for the binding's index: staging through JGit's DirCache and porcelain commands.
package com.github.veldevik.core;

import java.io.IOException;
import org.eclipse.jgit.dircache.DirCache;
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
}
