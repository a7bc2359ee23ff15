// Stand-in for the binding's cherry-pick: applies a commit to index and work tree and records CHERRY_PICK_HEAD, no commit.
package com.github.veldevik.core;

import org.eclipse.jgit.api.CherryPickResult;

public class Cherrypick {
    /** Returns false when conflicts are left in the index. */
    public static boolean cherrypick(Repository repo, Commit commit) {
        try {
            CherryPickResult r = repo.git().cherryPick().include(commit.jgit()).setNoCommit(true).call();
            if (r.getStatus() == CherryPickResult.CherryPickStatus.FAILED) {
                throw new GitException("cherry-pick failed: local changes would be overwritten " + r.getFailingPaths());
            }
            repo.jgit().writeCherryPickHead(commit.jgit().getId());
            repo.jgit().writeMergeCommitMsg(commit.message());
            return r.getStatus() == CherryPickResult.CherryPickStatus.OK;
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }
}
