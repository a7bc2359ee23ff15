// Stand-in for the binding's apply: patch text applied to the work tree (and index) by JGit's ApplyCommand.
package com.github.veldevik.core;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.eclipse.jgit.api.ApplyResult;

public class Apply {
    public enum LocationT {
        WORKDIR, INDEX, BOTH
    }

    public interface DeltaCb {
        int accept(Object delta);
    }

    public interface HunkCb {
        int accept(Object hunk);
    }

    public static class Options {
        public static int invokeDelta(DeltaCb cb, long deltaPtr) {
            return cb.accept(CAutoCloseable.get(deltaPtr));
        }

        public static int invokeHunk(HunkCb cb, long hunkPtr) {
            return cb.accept(CAutoCloseable.get(hunkPtr));
        }
    }

    public static void apply(Repository repo, Diff diff, LocationT location, Options opts) {
        try {
            ApplyResult r = repo.git().apply()
                    .setPatch(new ByteArrayInputStream(diff.format(null).getBytes(StandardCharsets.UTF_8))).call();
            if (location != LocationT.WORKDIR) {
                Index index = repo.index();
                for (java.io.File f : r.getUpdatedFiles()) {
                    String rel = repo.workdir().toPath().relativize(f.toPath()).toString().replace('\\', '/');
                    if (f.exists()) {
                        index.add(rel);
                    } else {
                        index.removeByPath(rel);
                    }
                }
            }
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }
}
