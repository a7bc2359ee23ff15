// Stand-in for the binding's tree object: an id in the object database, plus the native walk glue.
package com.github.veldevik.core;

import org.eclipse.jgit.lib.ObjectId;

public class Tree {
    private final ObjectId id;

    Tree(ObjectId id) {
        this.id = id;
    }

    public static Tree lookup(Repository repo, Oid oid) {
        // No object is read, so a missing or non-tree id still gives a Tree, whereas libgit2's
        // git_tree_lookup fails.
        return new Tree(oid.jgit());
    }

    public Oid id() {
        return Oid.of(this.id);
    }

    public interface WalkCb {
        int accept(String root, Object entry);
    }

    public static int invokeWalk(WalkCb cb, String root, long entryPtr) {
        return cb.accept(root, CAutoCloseable.get(entryPtr));
    }

    public static class Builder {
        public interface FilterCb {
            int accept(Object entry);
        }

        public static int invokeFilter(FilterCb cb, long entryPtr) {
            return cb.accept(CAutoCloseable.get(entryPtr));
        }
    }

    public static class Update extends CAutoCloseable {
        public Update(long rawPointer) {
            super(rawPointer);
        }
    }
}
