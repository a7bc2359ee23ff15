// Stand-in for the binding's stash functions on JGit's stash commands.
package com.github.veldevik.core;

import java.util.ArrayList;
import java.util.List;
import org.eclipse.jgit.revwalk.RevCommit;

public class Stash {
    public static final int FLAGS_DEFAULT = 0;
    public static final int FLAGS_INCLUDE_UNTRACKED = 2;

    public interface StashCb {
        int accept(int index, String message, Oid stashId);
    }

    public interface ProgressCb {
        int accept(int progress);
    }

    public static class ApplyOptions {
        public static int invokeProgress(ProgressCb cb, int progress) {
            return cb.accept(progress);
        }
    }

    public static int invokeStash(StashCb cb, int index, String message, byte[] stashId) {
        return cb.accept(index, message, Oid.of(stashId));
    }

    /** Stashes the worktree's changes as "On branch: message" (as git_stash_save; "WIP on ..." without one). */
    public static Oid save(Repository repo, Signature stasher, String message, int flags) {
        try {
            // JGit formats the message with {0} as the branch: the given text is quoted
            String pattern = message == null || message.isEmpty() ? "WIP on {0}: {1} {2}" : "On {0}: '" + message.replace("'", "''") + "'";
            RevCommit c = repo.git().stashCreate().setPerson(stasher.jgit()).setWorkingDirectoryMessage(pattern)
                    .setIncludeUntracked((flags & FLAGS_INCLUDE_UNTRACKED) != 0).call();
            if (c == null) {
                throw new GitException("cannot stash changes - there is nothing to stash.");
            }
            return Oid.of(c.getId());
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    public static void apply(Repository repo, int index, ApplyOptions opts) {
        try {
            repo.git().stashApply().setStashRef("stash@{" + index + "}").setRestoreUntracked(true).call();
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    public static void drop(Repository repo, int index) {
        try {
            repo.git().stashDrop().setStashRef(index).call();
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    /** Applies stash@{index}, then drops it; a failed apply keeps it. */
    public static void pop(Repository repo, int index, ApplyOptions opts) {
        apply(repo, index, opts);
        drop(repo, index);
    }

    /** Hands each stash to cb, newest first, through the binding's callback adapter as the native foreach does; a non-zero return stops. */
    public static void foreach(Repository repo, StashCb cb) {
        Internals.ISBarrCalback adapter = new CallbackAdapter(cb, 0);
        try {
            int i = 0;
            for (RevCommit c : repo.git().stashList().call()) {
                byte[] id = new byte[20];
                c.getId().copyRawTo(id, 0);
                if (adapter.accept(i++, c.getFullMessage(), id) != 0) {
                    break;
                }
            }
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    public static List<String> list(Repository repo) {
        List<String> out = new ArrayList<>();
        foreach(repo, (i, msg, id) -> {
            out.add(msg);
            return 0;
        });
        return out;
    }
}
