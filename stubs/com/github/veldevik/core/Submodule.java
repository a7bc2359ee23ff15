// Stand-in for the binding's submodule: .gitmodules, config and recorded commit through JGit's SubmoduleWalk.
package com.github.veldevik.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.submodule.SubmoduleWalk;
import org.eclipse.jgit.treewalk.filter.PathFilter;

public class Submodule {
    public enum StatusT {
        IN_HEAD, IN_INDEX, IN_CONFIG, IN_WD
    }

    public interface Callback {
        int accept(Submodule sm, String name);
    }

    public static class UpdateOptions {
        public Remote.FetchOptions fetchOpts = new Remote.FetchOptions();
        public boolean allowFetch = true;
    }

    private final Repository repo;
    private final String name;
    private final String path;

    Submodule(Repository repo, String name, String path) {
        this.repo = repo;
        this.name = name;
        this.path = path;
    }

    public static int invokeSubmodule(Callback cb, String name, long smPtr) {
        return cb.accept((Submodule) CAutoCloseable.get(smPtr), name);
    }

    /** Opens the repository of a checked-out submodule work tree. */
    public static Object lookupSubmodule(String workdirPath) {
        return Repository.open(workdirPath);
    }

    /** Every submodule named in the index, in path order. */
    public static List<Submodule> list(Repository repo) {
        // Only submodules in the index are listed, whereas libgit2 also finds submodules known
        // only from HEAD, .gitmodules or the config.
        List<Submodule> out = new ArrayList<>();
        try (SubmoduleWalk w = SubmoduleWalk.forIndex(repo.jgit())) {
            while (w.next()) {
                out.add(new Submodule(repo, w.getModuleName(), w.getPath()));
            }
        } catch (Exception e) {
            throw GitException.of(e);
        }
        return out;
    }

    public static Submodule lookup(Repository repo, String name) {
        for (Submodule sm : list(repo)) {
            if (sm.name.equals(name) || sm.path.equals(name)) {
                return sm;
            }
        }
        throw new GitException("no submodule named '" + name + "'");
    }

    public String name() {
        return this.name;
    }

    public String path() {
        return this.path;
    }

    /** The url from .gitmodules. */
    public String url() {
        try (SubmoduleWalk w = walk(null)) {
            return w.getModulesUrl();
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    private SubmoduleWalk walk(ObjectId tree) throws IOException {
        SubmoduleWalk w = tree == null ? SubmoduleWalk.forIndex(this.repo.jgit()) : new SubmoduleWalk(this.repo.jgit()).setTree(tree);
        w.setFilter(PathFilter.create(this.path));
        if (!w.next()) {
            w.close();
            return null;
        }
        return w;
    }

    /** The commit recorded for the submodule in HEAD's tree, or null. */
    public Oid headId() {
        Oid headTree = this.repo.revparseSingle("HEAD^{tree}");
        if (headTree == null) {
            return null;
        }
        try (SubmoduleWalk w = walk(headTree.jgit())) {
            return w == null ? null : Oid.of(w.getObjectId());
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    /** Where the submodule is found: HEAD, index, config, work tree. */
    public Set<StatusT> location() {
        Set<StatusT> out = EnumSet.noneOf(StatusT.class);
        if (headId() != null) {
            out.add(StatusT.IN_HEAD);
        }
        try (SubmoduleWalk w = walk(null)) {
            if (w != null) {
                out.add(StatusT.IN_INDEX);
                // IN_CONFIG is set from the repository config's url, and only for a submodule that
                // is in the index, whereas libgit2 sets it when .gitmodules names the submodule.
                if (w.getConfigUrl() != null) {
                    out.add(StatusT.IN_CONFIG);
                }
            }
        } catch (Exception e) {
            throw GitException.of(e);
        }
        File wd = new File(this.repo.workdir(), this.path);
        if (new File(wd, ".git").exists()) {
            out.add(StatusT.IN_WD);
        }
        return out;
    }

    /** Copies the url into the repository's config. */
    public void init(boolean overwrite) {
        // The overwrite flag is ignored, unlike libgit2's git_submodule_init, which replaces a url
        // already in the config when it is true.
        try {
            this.repo.git().submoduleInit().addPath(this.path).call();
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    /** Clones the submodule if needed and checks out the recorded commit. */
    public void update(boolean init, UpdateOptions opts) {
        try {
            if (init) {
                init(false);
            }
            org.eclipse.jgit.api.SubmoduleUpdateCommand c = this.repo.git().submoduleUpdate().addPath(this.path)
                    .setFetch(opts == null || opts.allowFetch);
            Remote.Callbacks cbs = opts == null ? null : opts.fetchOpts.callbacks;
            if (cbs != null && cbs.credAcquireCb != null) {
                Credential cred = cbs.credAcquireCb.accept(url(), null, Credential.USERPASS_PLAINTEXT | Credential.SSH_MEMORY);
                if (cred != null) {
                    cred.applyTo(c);
                }
            }
            c.call();
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }
}
