// Stand-in for the binding's diff: two JGit tree iterators (tree, index or work tree) and their changes.
package com.github.veldevik.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.diff.DiffFormatter;
import org.eclipse.jgit.dircache.DirCacheIterator;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;
import org.eclipse.jgit.treewalk.CanonicalTreeParser;
import org.eclipse.jgit.treewalk.EmptyTreeIterator;
import org.eclipse.jgit.treewalk.FileTreeIterator;
import org.eclipse.jgit.treewalk.filter.PathFilter;

public class Diff {
    /** One side of a diff: a tree (null for empty), the index, or the work tree. */
    private static final int TREE = 0, INDEX = 1, WORKDIR = 2;

    public enum DeltaT {
        ADDED, DELETED, MODIFIED, RENAMED, COPIED
    }

    public static class Delta {
        public final String oldPath;
        public final String newPath;
        public final DeltaT status;

        Delta(String oldPath, String newPath, DeltaT status) {
            this.oldPath = oldPath;
            this.newPath = newPath;
            this.status = status;
        }
    }

    public static class Options {
        public List<String> pathspec = new ArrayList<>();
        /** Swaps the two sides. */
        public boolean reverse;
    }

    private final Repository repo;
    private final int oldKind;
    private final int newKind;
    private final Tree oldTree;
    private final Tree newTree;
    private final Options opts;
    /** Set for a diff parsed from patch text. */
    final String patchText;

    private Diff(Repository repo, int oldKind, Tree oldTree, int newKind, Tree newTree, Options opts, String patchText) {
        boolean swap = opts != null && opts.reverse;
        this.repo = repo;
        this.oldKind = swap ? newKind : oldKind;
        this.oldTree = swap ? newTree : oldTree;
        this.newKind = swap ? oldKind : newKind;
        this.newTree = swap ? oldTree : newTree;
        this.opts = opts;
        this.patchText = patchText;
    }

    public static Diff treeToTree(Repository repo, Tree oldTree, Tree newTree, Options opts) {
        return new Diff(repo, TREE, oldTree, TREE, newTree, opts, null);
    }

    /** Staged changes: tree (HEAD's) against the index. */
    public static Diff treeToIndex(Repository repo, Tree oldTree, Index index, Options opts) {
        return new Diff(repo, TREE, oldTree, INDEX, null, opts, null);
    }

    /** Unstaged changes: index against the work tree. */
    public static Diff indexToWorkdir(Repository repo, Index index, Options opts) {
        return new Diff(repo, INDEX, null, WORKDIR, null, opts, null);
    }

    /** A tree against the work tree. */
    public static Diff treeToWorkdir(Repository repo, Tree oldTree, Options opts) {
        return new Diff(repo, TREE, oldTree, WORKDIR, null, opts, null);
    }

    /** A diff read from patch text, for Apply. */
    public static Diff fromBuffer(byte[] buffer) {
        return new Diff(null, TREE, null, TREE, null, null, new String(buffer, StandardCharsets.UTF_8));
    }

    private AbstractTreeIterator iterator(int kind, Tree tree, ObjectReader reader) throws IOException {
        switch (kind) {
            case INDEX:
                return new DirCacheIterator(this.repo.jgit().readDirCache());
            case WORKDIR:
                return new FileTreeIterator(this.repo.jgit());
            default:
                return tree == null ? new EmptyTreeIterator() : new CanonicalTreeParser(null, reader, tree.id().jgit());
        }
    }

    private DiffFormatter formatter(java.io.OutputStream out, String onlyPath) {
        DiffFormatter df = new DiffFormatter(out);
        df.setRepository(this.repo.jgit());
        if (onlyPath != null) {
            df.setPathFilter(PathFilter.create(onlyPath));
        } else if (this.opts != null && !this.opts.pathspec.isEmpty()) {
            df.setPathFilter(org.eclipse.jgit.treewalk.filter.PathFilterGroup.createFromStrings(this.opts.pathspec));
        }
        return df;
    }

    /** A tree against the work tree leaves out untracked files (not in the index), as libgit2 does by default. */
    private List<DiffEntry> tracked(List<DiffEntry> all) throws IOException {
        if (!(this.oldKind == TREE && this.newKind == WORKDIR || this.oldKind == WORKDIR && this.newKind == TREE)) {
            return all;
        }
        org.eclipse.jgit.dircache.DirCache index = this.repo.jgit().readDirCache();
        List<DiffEntry> out = new ArrayList<>();
        for (DiffEntry e : all) {
            String onlyInWorkdir = e.getChangeType() == DiffEntry.ChangeType.ADD && this.newKind == WORKDIR ? e.getNewPath()
                    : e.getChangeType() == DiffEntry.ChangeType.DELETE && this.oldKind == WORKDIR ? e.getOldPath() : null;
            if (onlyInWorkdir == null || index.findEntry(onlyInWorkdir) >= 0) {
                out.add(e);
            }
        }
        return out;
    }

    private List<DiffEntry> entries() {
        try (ObjectReader reader = this.repo.jgit().newObjectReader(); DiffFormatter df = formatter(new ByteArrayOutputStream(), null)) {
            return tracked(df.scan(iterator(this.oldKind, this.oldTree, reader), iterator(this.newKind, this.newTree, reader)));
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }

    public int numDeltas() {
        return entries().size();
    }

    public Delta getDelta(int i) {
        DiffEntry e = entries().get(i);
        DeltaT t;
        switch (e.getChangeType()) {
            case ADD:
                t = DeltaT.ADDED;
                break;
            case DELETE:
                t = DeltaT.DELETED;
                break;
            case RENAME:
                t = DeltaT.RENAMED;
                break;
            case COPY:
                t = DeltaT.COPIED;
                break;
            default:
                t = DeltaT.MODIFIED;
        }
        return new Delta(e.getOldPath(), e.getNewPath(), t);
    }

    /** The whole diff as unified patch text, or the text of one path. */
    String format(String onlyPath) {
        if (this.patchText != null) {
            return this.patchText;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectReader reader = this.repo.jgit().newObjectReader(); DiffFormatter df = formatter(out, onlyPath)) {
            df.format(tracked(df.scan(iterator(this.oldKind, this.oldTree, reader), iterator(this.newKind, this.newTree, reader))));
            df.flush();
        } catch (IOException e) {
            throw GitException.of(e);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    public String toBuf() {
        return format(null);
    }

    public interface FileCb {
        int accept(Object delta, float progress);
    }

    public interface BinaryCb {
        int accept(Object delta, Object binary);
    }

    public interface HunkCb {
        int accept(Object delta, Object hunk);
    }

    public interface LineCb {
        int accept(Object delta, Object hunk, Object line);
    }

    private static Object h(long ptr) {
        return CAutoCloseable.get(ptr);
    }

    public static int onFileNew(FileCb cb, long delta, float progress) {
        return cb.accept(h(delta), progress);
    }

    public static int onFileDelete(FileCb cb, long delta, float progress) {
        return cb.accept(h(delta), progress);
    }

    public static int onFileModify(FileCb cb, long delta, float progress) {
        return cb.accept(h(delta), progress);
    }

    public static int onFileRename(FileCb cb, long delta, float progress) {
        return cb.accept(h(delta), progress);
    }

    public static int binaryAdd(BinaryCb cb, long delta, long binary) {
        return cb.accept(h(delta), h(binary));
    }

    public static int binaryDelete(BinaryCb cb, long delta, long binary) {
        return cb.accept(h(delta), h(binary));
    }

    public static int binaryModify(BinaryCb cb, long delta, long binary) {
        return cb.accept(h(delta), h(binary));
    }

    public static int binaryRename(BinaryCb cb, long delta, long binary) {
        return cb.accept(h(delta), h(binary));
    }

    public static int hunkHeader(HunkCb cb, long delta, long hunk) {
        return cb.accept(h(delta), h(hunk));
    }

    public static int hunkBody(HunkCb cb, long delta, long hunk) {
        return cb.accept(h(delta), h(hunk));
    }

    public static int hunkAdded(HunkCb cb, long delta, long hunk) {
        return cb.accept(h(delta), h(hunk));
    }

    public static int hunkRemoved(HunkCb cb, long delta, long hunk) {
        return cb.accept(h(delta), h(hunk));
    }

    public static int lineOrigin(LineCb cb, long delta, long hunk, long line) {
        return cb.accept(h(delta), h(hunk), h(line));
    }

    public static int lineContext(LineCb cb, long delta, long hunk, long line) {
        return cb.accept(h(delta), h(hunk), h(line));
    }

    public static int lineAdded(LineCb cb, long delta, long hunk, long line) {
        return cb.accept(h(delta), h(hunk), h(line));
    }

    public static int lineDeleted(LineCb cb, long delta, long hunk, long line) {
        return cb.accept(h(delta), h(hunk), h(line));
    }

    public static int lineEof(LineCb cb, long delta, long hunk, long line) {
        return cb.accept(h(delta), h(hunk), h(line));
    }
}
