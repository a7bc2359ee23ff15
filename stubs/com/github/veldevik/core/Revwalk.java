// Stand-in for the binding's revision walker on JGit's RevWalk.
package com.github.veldevik.core;

import java.io.IOException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevSort;
import org.eclipse.jgit.revwalk.RevWalk;

public class Revwalk extends CAutoCloseable {
    public static final int SORT_NONE = 0;
    public static final int SORT_TOPOLOGICAL = 1;
    public static final int SORT_TIME = 2;
    public static final int SORT_REVERSE = 4;

    protected Revwalk(long rawPointer) {
        super(rawPointer);
    }

    public static Revwalk create(Repository repo) {
        return new Revwalk(put(new RevWalk(repo.jgit())));
    }

    private RevWalk walk() {
        return (RevWalk) get(getRawPointer());
    }

    @Override
    public void releaseOnce(long cPtr) {
        ((RevWalk) get(cPtr)).close();
        super.releaseOnce(cPtr);
    }

    public void sorting(int mode) {
        RevWalk w = walk();
        // Unlike libgit2, where changing the sort mode resets the walker, the walker is not reset
        // here.
        w.sort(RevSort.NONE);
        if ((mode & SORT_TOPOLOGICAL) != 0) {
            w.sort(RevSort.TOPO, true);
        }
        if ((mode & SORT_TIME) != 0) {
            w.sort(RevSort.COMMIT_TIME_DESC, true);
        }
        if ((mode & SORT_REVERSE) != 0) {
            w.sort(RevSort.REVERSE, true);
        }
    }

    public void push(Oid id) {
        try {
            RevWalk w = walk();
            w.markStart(w.parseCommit(id.jgit()));
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    public void hide(Oid id) {
        try {
            RevWalk w = walk();
            w.markUninteresting(w.parseCommit(id.jgit()));
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    /** The next commit id, or null at the end. */
    public Oid next() {
        try {
            // libgit2 resets the walker once the walk is over; here the walker is not reset.
            RevCommit c = walk().next();
            return c == null ? null : Oid.of(c.getId());
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }
}
