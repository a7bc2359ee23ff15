// Stand-in for the binding's commit object, read and written through JGit.
package com.github.veldevik.core;

import java.io.IOException;
import java.time.Instant;
import java.util.List;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;

public class Commit {
    private final Repository repo;
    private final RevCommit c;

    Commit(Repository repo, RevCommit c) {
        this.repo = repo;
        this.c = c;
    }

    public interface SigningCb {
        int accept(String signature, String signatureField, String commitContent);
    }

    public static Commit lookup(Repository repo, Oid oid) {
        try (RevWalk w = new RevWalk(repo.jgit())) {
            return new Commit(repo, w.parseCommit(oid.jgit()));
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    /**
     * Writes a commit of tree with the given parents and, when updateRef is set ("HEAD" or a
     * branch), moves that reference to it.
     */
    public static Oid create(Repository repo, String updateRef, Signature author, Signature committer,
                             String msgEncoding, String message, Tree tree, List<Commit> parents) {
        org.eclipse.jgit.lib.Repository r = repo.jgit();
        try (ObjectInserter ins = r.newObjectInserter()) {
            // msgEncoding is not written into the commit here; libgit2 records a non-null encoding
            // in the commit's encoding header.
            CommitBuilder b = new CommitBuilder();
            b.setTreeId(tree.id().jgit());
            ObjectId[] ps = new ObjectId[parents.size()];
            for (int i = 0; i < ps.length; i++) {
                ps[i] = parents.get(i).c.getId();
            }
            b.setParentIds(ps);
            b.setAuthor(author.jgit());
            b.setCommitter(committer.jgit());
            b.setMessage(message);
            ObjectId id = ins.insert(b);
            ins.flush();
            if (updateRef != null) {
                RefUpdate u = r.updateRef(updateRef);
                u.setNewObjectId(id);
                u.setRefLogMessage("commit: " + b.getMessage().split("\n", 2)[0], false);
                // forceUpdate moves the reference whatever it points at now; libgit2 refuses when
                // the reference already exists and its tip is not the first parent.
                RefUpdate.Result res = u.forceUpdate();
                if (res == RefUpdate.Result.LOCK_FAILURE || res == RefUpdate.Result.IO_FAILURE || res == RefUpdate.Result.REJECTED) {
                    throw new GitException("could not update " + updateRef + ": " + res);
                }
            }
            return Oid.of(id);
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    public Oid id() {
        return Oid.of(this.c.getId());
    }

    public int parentCount() {
        return this.c.getParentCount();
    }

    public Oid parentId(int i) {
        return Oid.of(this.c.getParent(i).getId());
    }

    public Commit parent(int i) {
        return lookup(this.repo, parentId(i));
    }

    public Instant time() {
        return Instant.ofEpochSecond(this.c.getCommitTime());
    }

    /** The committer's offset from UTC in minutes. */
    public int timeOffset() {
        return this.c.getCommitterIdent().getZoneOffset().getTotalSeconds() / 60;
    }

    public Signature author() {
        return Signature.of(this.c.getAuthorIdent());
    }

    public Signature committer() {
        return Signature.of(this.c.getCommitterIdent());
    }

    public String summary() {
        return this.c.getShortMessage();
    }

    public String message() {
        return this.c.getFullMessage();
    }

    public Oid treeId() {
        return Oid.of(this.c.getTree().getId());
    }

    public Tree tree() {
        return new Tree(this.c.getTree().getId().copy());
    }

    RevCommit jgit() {
        return this.c;
    }

    /** The handle of this object in the binding's table. */
    public long getRawPointer() {
        return CAutoCloseable.put(this);
    }
}
