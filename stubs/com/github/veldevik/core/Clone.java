// Stand-in for the binding's clone on JGit's CloneCommand.
package com.github.veldevik.core;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;
import org.eclipse.jgit.api.CloneCommand;

public class Clone {
    public interface RepositoryCreateCb {
        int accept(AtomicLong out, String path, boolean bare);
    }

    public interface RemoteCreateCb {
        int accept(AtomicLong out, Object repo, String name, String url);
    }

    public static class Options {
        public boolean bare;
        /** The branch to check out; null for the remote's HEAD. */
        public String checkoutBranch;
        public boolean singleBranch;
        public boolean recursive;
        public Remote.FetchOptions fetchOpts = new Remote.FetchOptions();

        public static Options defaultOpts() {
            return new Options();
        }

        public static int invokeRepositoryCreate(RepositoryCreateCb cb, AtomicLong out, String path, int bare) {
            return cb.accept(out, path, bare != 0);
        }

        public static int invokeRemoteCreate(RemoteCreateCb cb, AtomicLong out, long repoPtr, String name, String url) {
            return cb.accept(out, CAutoCloseable.get(repoPtr), name, url);
        }
    }

    public static Repository cloneRepo(String url, String localPath, Options opts) {
        Options o = opts == null ? new Options() : opts;
        try {
            CloneCommand c = org.eclipse.jgit.api.Git.cloneRepository().setURI(url).setDirectory(new File(localPath))
                    .setBare(o.bare).setCloneSubmodules(o.recursive);
            if (o.checkoutBranch != null) {
                c.setBranch(o.checkoutBranch);
                if (o.singleBranch) {
                    c.setCloneAllBranches(false).setBranchesToClone(java.util.List.of("refs/heads/" + o.checkoutBranch));
                }
            }
            if (o.fetchOpts.depth > 0) {
                c.setDepth(o.fetchOpts.depth);
            }
            Remote.Callbacks cbs = o.fetchOpts.callbacks;
            if (cbs != null && cbs.credAcquireCb != null) {
                // The credential callback is asked once, before the clone starts, with a null user
                // name from the URL, and its answer serves the whole transfer; libgit2 calls it
                // only when the server asks for authentication, passing the user name parsed from
                // the URL.
                Credential cred = cbs.credAcquireCb.accept(url, null, Credential.USERPASS_PLAINTEXT | Credential.SSH_MEMORY);
                if (cred != null) {
                    cred.applyTo(c);
                }
            }
            return Repository.wrap(c.call().getRepository());
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }
}
