// Stand-in for the binding's branch functions on JGit refs and branch config.
package com.github.veldevik.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.jgit.lib.BranchConfig;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.StoredConfig;

public class Branch {
    public enum BranchType {
        LOCAL, REMOTE, ALL
    }

    public static Reference create(Repository repo, String name, Commit target, boolean force) {
        String full = "refs/heads/" + name;
        if (!org.eclipse.jgit.lib.Repository.isValidRefName(full)) {
            throw new GitException("'" + name + "' is not a valid branch name");
        }
        try {
            // Unlike the library, force here also overwrites the branch HEAD is on, which the
            // library refuses to do.
            if (!force && repo.jgit().exactRef(full) != null) {
                throw new GitException("a reference with that name already exists: " + full);
            }
            RefUpdate u = repo.jgit().updateRef(full);
            u.setNewObjectId(target.id().jgit());
            u.setRefLogMessage("branch: Created from " + target.id(), false);
            RefUpdate.Result r = u.forceUpdate();
            if (r != RefUpdate.Result.NEW && r != RefUpdate.Result.FORCED && r != RefUpdate.Result.NO_CHANGE) {
                throw new GitException("failed to create branch '" + name + "': " + r);
            }
            return new Reference(repo, full, target.id().jgit());
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    /** A local ("main") or remote ("origin/main") branch, or null. */
    public static Reference lookup(Repository repo, String name, BranchType type) {
        // BranchType.ALL looks only under refs/heads/ here, while the library tries a local branch
        // first and then a remote one.
        return Reference.lookup(repo, (type == BranchType.REMOTE ? "refs/remotes/" : "refs/heads/") + name);
    }

    public static List<Reference> list(Repository repo, BranchType type) {
        List<Reference> out = new ArrayList<>();
        try {
            List<Ref> refs = new ArrayList<>();
            if (type != BranchType.REMOTE) {
                refs.addAll(repo.jgit().getRefDatabase().getRefsByPrefix("refs/heads/"));
            }
            if (type != BranchType.LOCAL) {
                refs.addAll(repo.jgit().getRefDatabase().getRefsByPrefix("refs/remotes/"));
            }
            for (Ref r : refs) {
                if (!r.isSymbolic() && r.getObjectId() != null) {
                    out.add(new Reference(repo, r.getName(), r.getObjectId()));
                }
            }
        } catch (IOException e) {
            throw GitException.of(e);
        }
        return out;
    }

    public static boolean isHead(Repository repo, Reference branch) {
        Reference head = repo.head();
        return head != null && !repo.headDetached() && head.name().equals(branch.name());
    }

    public static void delete(Repository repo, Reference branch) {
        if (branch.isBranch() && isHead(repo, branch)) {
            throw new GitException("cannot delete branch '" + branch.shorthand() + "' as it is the current HEAD");
        }
        branch.delete();
        if (branch.isBranch()) {
            StoredConfig c = repo.jgit().getConfig();
            c.unsetSection("branch", branch.shorthand());
            save(c);
        }
    }

    /** Sets "remote/branch" (or a local branch name) as upstream; null removes it. */
    public static void setUpstream(Repository repo, Reference branch, String upstreamName) {
        StoredConfig c = repo.jgit().getConfig();
        String name = branch.shorthand();
        if (upstreamName == null) {
            c.unset("branch", name, "remote");
            c.unset("branch", name, "merge");
        } else if (Reference.lookup(repo, "refs/remotes/" + upstreamName) != null || upstreamName.contains("/")) {
            int slash = upstreamName.indexOf('/');
            c.setString("branch", name, "remote", upstreamName.substring(0, slash));
            c.setString("branch", name, "merge", "refs/heads/" + upstreamName.substring(slash + 1));
        } else {
            c.setString("branch", name, "remote", ".");
            c.setString("branch", name, "merge", "refs/heads/" + upstreamName);
        }
        save(c);
    }

    /** The remote-tracking ref name a local branch follows ("refs/remotes/origin/main"), or null. */
    public static String upstreamName(Repository repo, Reference branch) {
        return new BranchConfig(repo.jgit().getConfig(), branch.shorthand()).getRemoteTrackingBranch();
    }

    private static void save(StoredConfig c) {
        try {
            c.save();
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }
}
