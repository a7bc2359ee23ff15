// Stand-in for the binding's object id: a 20-byte SHA-1 on JGit's ObjectId.
package com.github.veldevik.core;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectId;

public final class Oid {
    private final ObjectId id;

    private Oid(ObjectId id) {
        this.id = id;
    }

    public static Oid of(String hex) {
        return new Oid(ObjectId.fromString(hex));
    }

    public static Oid of(byte[] raw) {
        return new Oid(ObjectId.fromRaw(raw));
    }

    static Oid of(AnyObjectId id) {
        return id == null ? null : new Oid(id.copy());
    }

    public ObjectId jgit() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Oid && ((Oid) o).id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return this.id.name();
    }
}
