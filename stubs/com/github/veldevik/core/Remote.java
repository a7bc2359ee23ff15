// Stand-in for the binding's remote: remote config, fetch and push through JGit.
package com.github.veldevik.core;

import java.util.ArrayList;
import java.util.List;
import org.eclipse.jgit.api.FetchCommand;
import org.eclipse.jgit.api.PushCommand;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.transport.PushResult;
import org.eclipse.jgit.transport.RefSpec;
import org.eclipse.jgit.transport.RemoteConfig;
import org.eclipse.jgit.transport.RemoteRefUpdate;
import org.eclipse.jgit.transport.URIish;

public class Remote {
    private final Repository repo;
    private final String name;

    Remote(Repository repo, String name) {
        this.repo = repo;
        this.name = name;
    }

    /** Transfer callbacks; only the credential callback is used by this stand-in. */
    public static class Callbacks {
        public Credential.AcquireCb credAcquireCb;

        public static Callbacks create(long cPtr) {
            return new Callbacks();
        }

        public void setCredAcquireCb(Credential.AcquireCb cb) {
            this.credAcquireCb = cb;
        }
    }

    public static class FetchOptions {
        public Callbacks callbacks = new Callbacks();
        public boolean prune;
        /** 0 for full history. */
        public int depth;
    }

    public static class PushOptions {
        public Callbacks callbacks = new Callbacks();
    }

    public static Remote create(Repository repo, String name, String url) {
        try {
            repo.git().remoteAdd().setName(name).setUri(new URIish(url)).call();
            return new Remote(repo, name);
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    /** The named remote, or null when it is not configured. */
    public static Remote lookup(Repository repo, String name) {
        return repo.jgit().getConfig().getSubsections("remote").contains(name) ? new Remote(repo, name) : null;
    }

    public static List<String> list(Repository repo) {
        // Lists every remote section, even one without a url; libgit2 lists only remotes with a
        // url or pushurl set.
        return new ArrayList<>(repo.jgit().getConfig().getSubsections("remote"));
    }

    /** Drops the remote's config, its tracking refs and the branch settings that name it. */
    public static void delete(Repository repo, String name) {
        try {
            org.eclipse.jgit.lib.StoredConfig cfg = repo.jgit().getConfig();
            List<RefSpec> fetchSpecs = new RemoteConfig(cfg, name).getFetchRefSpecs();
            repo.git().remoteRemove().setRemoteName(name).call();
            for (String branch : cfg.getSubsections("branch")) {
                if (name.equals(cfg.getString("branch", branch, "remote"))) {
                    cfg.unset("branch", branch, "remote");
                    cfg.unset("branch", branch, "merge");
                }
            }
            cfg.save();
            for (Ref ref : repo.jgit().getRefDatabase().getRefs()) {
                if (fetchSpecs.stream().anyMatch(spec -> spec.matchDestination(ref.getName()))) {
                    RefUpdate u = repo.jgit().updateRef(ref.getName(), true);
                    u.setForceUpdate(true);
                    u.delete();
                }
            }
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    public static void setUrl(Repository repo, String name, String url) {
        repo.config().setString("remote." + name + ".url", url);
    }

    public static void setPushurl(Repository repo, String name, String url) {
        if (url == null) {
            repo.config().deleteEntry("remote." + name + ".pushurl");
        } else {
            repo.config().setString("remote." + name + ".pushurl", url);
        }
    }

    public String name() {
        return this.name;
    }

    public String url() {
        // Read from config on each call, with no url.insteadOf rewriting; libgit2 fixes the url at
        // lookup, with insteadOf applied.
        return this.repo.jgit().getConfig().getString("remote", this.name, "url");
    }

    public String pushurl() {
        return this.repo.jgit().getConfig().getString("remote", this.name, "pushurl");
    }

    private static Credential credential(Callbacks cbs, String url) {
        // Asked once, before the transfer, with no username and fixed types; libgit2 calls the
        // callback only when the server asks, passing the url's username and the allowed types.
        return cbs == null || cbs.credAcquireCb == null ? null : cbs.credAcquireCb.accept(url, null, Credential.USERPASS_PLAINTEXT | Credential.SSH_MEMORY);
    }

    /** Fetches the given refspecs, or the configured ones when the list is empty. */
    public void fetch(List<String> refspecs, FetchOptions opts, String reflogMessage) {
        try {
            FetchCommand f = this.repo.git().fetch().setRemote(this.name).setRemoveDeletedRefs(opts != null && opts.prune);
            if (refspecs != null && !refspecs.isEmpty()) {
                List<RefSpec> specs = new ArrayList<>();
                for (String s : refspecs) {
                    specs.add(new RefSpec(s));
                }
                f.setRefSpecs(specs);
            }
            if (opts != null && opts.depth > 0) {
                f.setDepth(opts.depth);
            }
            Credential c = credential(opts == null ? null : opts.callbacks, url());
            if (c != null) {
                c.applyTo(f);
            }
            // reflogMessage is ignored here; libgit2 writes it into the reflog of the refs it
            // updates.
            f.call();
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    /** Pushes refspecs such as "refs/heads/main:refs/heads/main" (a leading '+' forces). */
    public void push(List<String> refspecs, PushOptions opts) {
        try {
            PushCommand p = this.repo.git().push().setRemote(this.name);
            List<RefSpec> specs = new ArrayList<>();
            for (String s : refspecs) {
                specs.add(new RefSpec(s));
            }
            p.setRefSpecs(specs);
            String u = pushurl() != null ? pushurl() : url();
            Credential c = credential(opts == null ? null : opts.callbacks, u);
            if (c != null) {
                c.applyTo(p);
            }
            for (PushResult r : p.call()) {
                for (RemoteRefUpdate up : r.getRemoteUpdates()) {
                    RemoteRefUpdate.Status st = up.getStatus();
                    // libgit2's push does not fail on a rejected ref but reports it through the
                    // update-reference callback; this stub throws.
                    if (st != RemoteRefUpdate.Status.OK && st != RemoteRefUpdate.Status.UP_TO_DATE) {
                        throw new GitException("push of " + up.getRemoteName() + " failed: " + st
                                + (up.getMessage() == null ? "" : " " + up.getMessage()));
                    }
                }
            }
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }
}
