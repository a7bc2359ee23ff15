// Stand-in for the binding's repository: an open JGit repository kept in the handle table.
package com.github.veldevik.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.storage.file.FileRepositoryBuilder;

/**
 * libgit2 reports an interactive rebase as REBASE_INTERACTIVE; this stub reports it as
 * REBASE_MERGE and never returns REBASE_INTERACTIVE, APPLY_MAILBOX_OR_REBASE or either sequence
 * state.
 */
public class Repository extends CAutoCloseable {
    /** Repository states with libgit2's numbers. */
    public enum StateT {
        NONE(0), MERGE(1), REVERT(2), REVERT_SEQUENCE(3), CHERRYPICK(4), CHERRYPICK_SEQUENCE(5), BISECT(6),
        REBASE(7), REBASE_INTERACTIVE(8), REBASE_MERGE(9), APPLY_MAILBOX(10), APPLY_MAILBOX_OR_REBASE(11);

        private final int bit;

        StateT(int bit) {
            this.bit = bit;
        }

        public int getBit() {
            return this.bit;
        }
    }

    protected Repository(long rawPointer) {
        super(rawPointer);
    }

    static Repository wrap(org.eclipse.jgit.lib.Repository r) {
        return new Repository(put(r));
    }

    /** Opens the repository at a work tree or a git dir (bare repos too). */
    public static Repository open(String path) {
        try {
            File dir = new File(path);
            FileRepositoryBuilder b = new FileRepositoryBuilder().setMustExist(true);
            if (new File(dir, ".git").exists()) {
                b.setWorkTree(dir);
            } else {
                b.setGitDir(dir);
            }
            return wrap(b.build());
        } catch (IOException e) {
            throw new GitException("could not open repository at '" + path + "'", e);
        }
    }

    public static Repository init(String path, boolean isBare) {
        try {
            return wrap(Git.init().setDirectory(new File(path)).setBare(isBare).call().getRepository());
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    @Override
    public void releaseOnce(long cPtr) {
        ((org.eclipse.jgit.lib.Repository) get(cPtr)).close();
        super.releaseOnce(cPtr);
    }

    public org.eclipse.jgit.lib.Repository jgit() {
        return (org.eclipse.jgit.lib.Repository) get(getRawPointer());
    }

    public Git git() {
        return Git.wrap(jgit());
    }

    public Config config() {
        return new Config(jgit());
    }

    public boolean isBare() {
        return jgit().isBare();
    }

    /** The work tree, or null for a bare repository. */
    public File workdir() {
        return isBare() ? null : jgit().getWorkTree();
    }

    /** The git dir. */
    public File path() {
        return jgit().getDirectory();
    }

    public Index index() {
        return new Index(this);
    }

    /** The reference HEAD points at, resolved; null on an unborn branch. */
    public Reference head() {
        try {
            Ref r = jgit().exactRef("HEAD");
            if (r == null || r.getObjectId() == null) {
                return null;
            }
            return new Reference(this, r.isSymbolic() ? r.getTarget().getName() : "HEAD", r.getObjectId());
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    public boolean headDetached() {
        try {
            Ref r = jgit().exactRef("HEAD");
            return r != null && !r.isSymbolic();
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    /** Points HEAD at a reference name, or detaches it at a commit, with git's checkout reflog message. */
    public void setHead(String refname) {
        updateHead(refname, null);
    }

    public void setHeadDetached(Oid commitish) {
        updateHead(null, commitish);
    }

    private void updateHead(String refname, Oid oid) {
        try {
            RefUpdate u = jgit().updateRef("HEAD", oid != null);
            u.setRefLogMessage("checkout: moving from " + org.eclipse.jgit.lib.Repository.shortenRefName(jgit().getFullBranch())
                    + " to " + (oid != null ? oid.jgit().name() : org.eclipse.jgit.lib.Repository.shortenRefName(refname)), false);
            RefUpdate.Result res;
            if (oid != null) {
                // The id is written as given; libgit2 peels it to a commit and fails when it is
                // not a commit-ish.
                u.setNewObjectId(oid.jgit());
                res = u.forceUpdate();
            } else {
                // libgit2 links HEAD only to a branch and detaches it at the commit for any other
                // existing ref, such as a tag; this stub always links HEAD symbolically.
                res = u.link(refname);
            }
            if (res == RefUpdate.Result.LOCK_FAILURE || res == RefUpdate.Result.REJECTED || res == RefUpdate.Result.IO_FAILURE) {
                throw new GitException("could not update HEAD: " + res);
            }
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    public StateT state() {
        switch (jgit().getRepositoryState()) {
            case MERGING:
            case MERGING_RESOLVED:
                return StateT.MERGE;
            case CHERRY_PICKING:
            case CHERRY_PICKING_RESOLVED:
                return StateT.CHERRYPICK;
            case REVERTING:
            case REVERTING_RESOLVED:
                return StateT.REVERT;
            case REBASING_MERGE:
            case REBASING_INTERACTIVE:
                return StateT.REBASE_MERGE;
            case REBASING:
            case REBASING_REBASING:
                return StateT.REBASE;
            case APPLY:
                return StateT.APPLY_MAILBOX;
            case BISECTING:
                return StateT.BISECT;
            default:
                return StateT.NONE;
        }
    }

    /** Removes the merge, cherry-pick and revert files, as git_repository_state_cleanup. */
    public void stateCleanup() {
        try {
            org.eclipse.jgit.lib.Repository r = jgit();
            // libgit2's cleanup also removes the bisect log and the rebase and sequencer
            // directories; this stub leaves them.
            r.writeMergeHeads(null);
            r.writeMergeCommitMsg(null);
            r.writeCherryPickHead(null);
            r.writeRevertHead(null);
            r.writeSquashCommitMsg(null);
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    /** The commits in MERGE_HEAD. */
    public List<Oid> mergeHeads() {
        List<Oid> out = new ArrayList<>();
        try {
            List<ObjectId> heads = jgit().readMergeHeads();
            if (heads != null) {
                for (ObjectId id : heads) {
                    out.add(Oid.of(id));
                }
            }
        } catch (IOException e) {
            throw GitException.of(e);
        }
        return out;
    }

    /** The commit in CHERRY_PICK_HEAD, or null. */
    public Oid cherrypickHead() {
        try {
            return Oid.of(jgit().readCherryPickHead());
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    /** Resolves a revision expression to an object id, or null. */
    public Oid revparseSingle(String spec) {
        try {
            return Oid.of(jgit().resolve(spec));
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    /** user.name and user.email from config, as git_signature_default. */
    public Signature defaultSignature() {
        Config c = config();
        String name = c.getString("user.name").orElse(null);
        String email = c.getString("user.email").orElse(null);
        if (name == null || email == null) {
            throw new GitException("config value 'user.name' or 'user.email' was not found");
        }
        return Signature.now(name, email);
    }
}
