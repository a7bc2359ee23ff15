// Stand-in for the binding's apply: patch text applied by JGit's ApplyCommand, the index kept as it was for the work tree alone.
package com.github.veldevik.core;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.eclipse.jgit.api.ApplyResult;
import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.dircache.DirCacheEditor;
import org.eclipse.jgit.dircache.DirCacheEntry;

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
            DirCache before = location == LocationT.WORKDIR ? repo.jgit().readDirCache() : null;
            ApplyResult r = repo.git().apply()
                    .setPatch(new ByteArrayInputStream(diff.format(null).getBytes(StandardCharsets.UTF_8))).call();
            if (before != null) {
                DirCacheEditor editor = repo.jgit().lockDirCache().editor();
                for (java.io.File f : r.getUpdatedFiles()) {
                    String rel = repo.workdir().toPath().relativize(f.toPath()).toString().replace('\\', '/');
                    DirCacheEntry old = before.getEntry(rel);
                    editor.add(old == null ? new DirCacheEditor.DeletePath(rel) : new DirCacheEditor.PathEdit(old) {
                        public void apply(DirCacheEntry e) {
                            e.copyMetaData(old);
                        }
                    });
                }
                editor.commit();
            } else {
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
