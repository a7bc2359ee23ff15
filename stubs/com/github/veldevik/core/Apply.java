// Stand-in for the binding's apply: patch text applied by JGit's ApplyCommand, the index kept as it was for the work tree alone; a failed apply changes nothing.
package com.github.veldevik.core;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.eclipse.jgit.api.ApplyResult;
import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.dircache.DirCacheBuilder;
import org.eclipse.jgit.dircache.DirCacheEditor;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.patch.FileHeader;
import org.eclipse.jgit.patch.Patch;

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

    /**
     * The options are ignored here, so delta and hunk callbacks never run, unlike the library,
     * where they can skip a delta or hunk or stop the apply.
     */
    public static void apply(Repository repo, Diff diff, LocationT location, Options opts) {
        byte[] patch = diff.format(null).getBytes(StandardCharsets.UTF_8);
        DirCache before = null;
        Map<java.io.File, byte[]> files = new HashMap<>();
        try {
            before = repo.jgit().readDirCache();
            // the files the patch names, as they are now: a failed apply puts them back
            Patch parsed = new Patch();
            parsed.parse(new ByteArrayInputStream(patch));
            for (FileHeader fh : parsed.getFiles()) {
                for (String path : new String[] {fh.getOldPath(), fh.getNewPath()}) {
                    java.io.File f = new java.io.File(repo.workdir(), path);
                    if (!DiffEntry.DEV_NULL.equals(path)) {
                        files.put(f, f.isFile() ? Files.readAllBytes(f.toPath()) : null);
                    }
                }
            }
            ApplyResult r = repo.git().apply().setPatch(new ByteArrayInputStream(patch)).call();
            if (location == LocationT.WORKDIR) {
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
                // With LocationT.INDEX this stub still patches the work tree, as it does for BOTH,
                // whereas the library's INDEX patches only the index and leaves the work tree as
                // it is.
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
            try {
                restore(repo, before, files);
            } catch (java.io.IOException ignored) {
                // the apply's own error is the one to report
            }
            throw GitException.of(e);
        }
    }

    /** Puts back the index [before] and the work-tree [files] (null: the file was absent) that a failed apply may have changed. */
    private static void restore(Repository repo, DirCache before, Map<java.io.File, byte[]> files) throws java.io.IOException {
        for (Map.Entry<java.io.File, byte[]> e : files.entrySet()) {
            if (e.getValue() == null) {
                Files.deleteIfExists(e.getKey().toPath());
            } else {
                Files.write(e.getKey().toPath(), e.getValue());
            }
        }
        if (before != null) {
            DirCacheBuilder builder = repo.jgit().lockDirCache().builder();
            for (int i = 0; i < before.getEntryCount(); i++) {
                builder.add(before.getEntry(i));
            }
            builder.commit();
        }
    }
}
