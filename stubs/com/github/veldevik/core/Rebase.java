// Stand-in for the binding's rebase, run by JGit's RebaseCommand; a stop on conflicts leaves the rebase in progress.
package com.github.veldevik.core;

import org.eclipse.jgit.api.RebaseCommand;
import org.eclipse.jgit.api.RebaseResult;

public class Rebase {
    private static boolean run(RebaseCommand c) {
        try {
            RebaseResult r = c.call();
            if (r.getStatus() == RebaseResult.Status.UNCOMMITTED_CHANGES || r.getStatus() == RebaseResult.Status.FAILED) {
                throw new GitException("rebase failed: " + r.getStatus());
            }
            return r.getStatus().isSuccessful();
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    /** Replays the current branch onto upstream; false when it stopped on conflicts. */
    public static boolean init(Repository repo, AnnotatedCommit upstream) {
        return run(repo.git().rebase().setUpstream(upstream.id().jgit()));
    }

    /** Goes on after the conflicts were resolved and staged. */
    public static boolean continueRebase(Repository repo) {
        return run(repo.git().rebase().setOperation(RebaseCommand.Operation.CONTINUE));
    }

    public static void abort(Repository repo) {
        run(repo.git().rebase().setOperation(RebaseCommand.Operation.ABORT));
    }
}
