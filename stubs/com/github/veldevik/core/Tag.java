// Stand-in for the binding's tag functions on JGit.
package com.github.veldevik.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.jgit.lib.Ref;

public class Tag {
    public static Oid createLightweight(Repository repo, String name, Commit target, boolean force) {
        if (!force && Reference.lookup(repo, "refs/tags/" + name) != null) {
            throw new GitException("tag '" + name + "' already exists");
        }
        try {
            repo.git().tag().setName(name).setObjectId(target.jgit()).setAnnotated(false).setForceUpdate(force).call();
            return target.id();
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    public static Oid create(Repository repo, String name, Commit target, Signature tagger, String message, boolean force) {
        if (!force && Reference.lookup(repo, "refs/tags/" + name) != null) {
            throw new GitException("tag '" + name + "' already exists");
        }
        try {
            Ref r = repo.git().tag().setName(name).setObjectId(target.jgit()).setTagger(tagger.jgit())
                    .setMessage(message).setAnnotated(true).setForceUpdate(force).call();
            return Oid.of(r.getObjectId());
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    public static void delete(Repository repo, String name) {
        Reference r = Reference.lookup(repo, "refs/tags/" + name);
        if (r == null) {
            throw new GitException("reference 'refs/tags/" + name + "' not found");
        }
        r.delete();
    }

    public static List<String> list(Repository repo) {
        List<String> out = new ArrayList<>();
        try {
            for (Ref r : repo.jgit().getRefDatabase().getRefsByPrefix("refs/tags/")) {
                out.add(r.getName().substring("refs/tags/".length()));
            }
        } catch (IOException e) {
            throw GitException.of(e);
        }
        return out;
    }
}
