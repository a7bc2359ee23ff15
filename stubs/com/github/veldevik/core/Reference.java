// Stand-in for the binding's reference: a full ref name and the commit it resolves to.
package com.github.veldevik.core;

import java.io.IOException;
import java.util.function.Function;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.Repository;

public class Reference {
    private final com.github.veldevik.core.Repository repo;
    private final String name;
    private final ObjectId target;

    Reference(com.github.veldevik.core.Repository repo, String name, ObjectId target) {
        this.repo = repo;
        this.name = name;
        this.target = target;
    }

    public interface ForeachCb {
        int accept(long cPtr);
    }

    public interface ForeachNameCb {
        int accept(String name);
    }

    public static int invokeReferenceFunction(Function cb, long refPtr) {
        return (Integer) cb.apply(CAutoCloseable.get(refPtr));
    }

    /** Looks up a full ref name, following symbolic refs; null when missing. */
    public static Reference lookup(com.github.veldevik.core.Repository repo, String name) {
        try {
            // libgit2's lookup returns a symbolic ref as itself; here it is resolved, so a
            // symbolic ref to an unborn branch gives null.
            Ref r = repo.jgit().exactRef(name);
            return r == null || r.getObjectId() == null ? null : new Reference(repo, name, r.getObjectId());
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    public String name() {
        return this.name;
    }

    public String shorthand() {
        // JGit strips only refs/heads/, refs/tags/ and refs/remotes/; libgit2 also strips a bare
        // refs/ prefix.
        return Repository.shortenRefName(this.name);
    }

    public Oid id() {
        return Oid.of(this.target);
    }

    public boolean isBranch() {
        return this.name.startsWith("refs/heads/");
    }

    public void delete() {
        try {
            RefUpdate u = this.repo.jgit().updateRef(this.name);
            u.setForceUpdate(true);
            RefUpdate.Result res = u.delete();
            if (res != RefUpdate.Result.FORCED && res != RefUpdate.Result.NO_CHANGE) {
                throw new GitException("could not delete " + this.name + ": " + res);
            }
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }
}
