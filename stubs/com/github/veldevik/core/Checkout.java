// Stand-in for the binding's checkout: updates index and work tree to a commit with JGit's DirCacheCheckout.
package com.github.veldevik.core;

import java.io.IOException;
import org.eclipse.jgit.dircache.DirCacheCheckout;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevWalk;

public class Checkout {
    public static final int SAFE = 1;
    public static final int FORCE = 2;

    public interface NotifyCb {
        int accept(int why, String path, Object baseline, Object target, Object workdir);
    }

    public static class Options {
        public int strategy = SAFE;

        public static Options defaultOptions() {
            return new Options();
        }

        public static int invokeNotify(NotifyCb cb, int why, String path, long baseline, long target, long workdir) {
            return cb.accept(why, path, CAutoCloseable.get(baseline), CAutoCloseable.get(target), CAutoCloseable.get(workdir));
        }
    }

    /** Checks out the tree of a commit without moving HEAD; a safe checkout fails on local changes in the way. */
    public static void tree(Repository repo, Oid commit, Options opts) {
        org.eclipse.jgit.lib.Repository r = repo.jgit();
        try (RevWalk w = new RevWalk(r)) {
            ObjectId headId = r.resolve("HEAD^{tree}");
            ObjectId target = w.parseCommit(commit.jgit()).getTree().getId();
            DirCacheCheckout dco = headId == null
                    ? new DirCacheCheckout(r, r.lockDirCache(), target)
                    : new DirCacheCheckout(r, headId, r.lockDirCache(), target);
            boolean force = opts != null && opts.strategy == FORCE;
            dco.setFailOnConflict(!force);
            dco.setForce(force);
            dco.checkout();
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }
}
