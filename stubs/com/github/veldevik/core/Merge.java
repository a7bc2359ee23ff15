// Stand-in for the binding's merge: analysis and a merge into index and work tree that leaves the commit to the caller.
package com.github.veldevik.core;

import java.io.IOException;
import org.eclipse.jgit.api.MergeCommand;
import org.eclipse.jgit.api.MergeResult;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;

public class Merge {
    public static final int ANALYSIS_NORMAL = 1;
    public static final int ANALYSIS_UP_TO_DATE = 2;
    public static final int ANALYSIS_FASTFORWARD = 4;
    public static final int ANALYSIS_UNBORN = 8;

    public static int analysis(Repository repo, AnnotatedCommit their) {
        org.eclipse.jgit.lib.Repository r = repo.jgit();
        try (RevWalk w = new RevWalk(r)) {
            Oid headId = repo.revparseSingle("HEAD");
            if (headId == null) {
                return ANALYSIS_FASTFORWARD | ANALYSIS_UNBORN;
            }
            RevCommit head = w.parseCommit(headId.jgit());
            RevCommit other = w.parseCommit(their.id().jgit());
            if (w.isMergedInto(other, head)) {
                return ANALYSIS_UP_TO_DATE;
            }
            return w.isMergedInto(head, other) ? ANALYSIS_NORMAL | ANALYSIS_FASTFORWARD : ANALYSIS_NORMAL;
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    /**
     * Merges their commit into index and work tree and records MERGE_HEAD, as git_merge. Returns
     * false when conflicts are left in the index.
     */
    public static boolean merge(Repository repo, AnnotatedCommit their) {
        try {
            MergeResult res = repo.git().merge().include(their.id().jgit()).setCommit(false)
                    .setFastForward(MergeCommand.FastForwardMode.NO_FF).call();
            if (res.getMergeStatus() == MergeResult.MergeStatus.FAILED) {
                throw new GitException("merge failed: local changes would be overwritten " + res.getFailingPaths());
            }
            return res.getMergeStatus() != MergeResult.MergeStatus.CONFLICTING;
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }
}
