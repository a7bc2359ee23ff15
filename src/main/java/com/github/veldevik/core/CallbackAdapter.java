/*
 * Lets one class stand in for many callback interfaces by holding an untyped target and casting it
 * to the type each accept overload expects. Only the accept(long) and accept(String, long)
 * overloads read kind to pick a handler. Every other overload ignores kind and always uses the
 * same handler or interface method. If the target does not match the overload that is called, the
 * cast throws ClassCastException.
 */
package com.github.veldevik.core;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;

/** Adapter from functions to actual callback class */
public final class CallbackAdapter
        implements Internals.JCallback,
                Internals.ISJJJCallback,
                Internals.ASICallback,
                Internals.ALSSCallback,
                Internals.BArrBarrCallback,
                Internals.BArrCallback,
                Internals.IIICallback,
                Internals.JISCallback,
                Internals.SSIJCallback,
                Internals.SSSCallback,
                Internals.ISBarrCalback,
                Internals.ICallback,
                Internals.SJCallback,
                Config.ForeachCb,
                Index.Callback {
    /**
     * Holds the real callback, or for the Config.Entry overload the list passed to
     * Config.addEntry, so its runtime type must suit whichever accept will be called.
     */
    public final Object target;
    /**
     * Read only by the two overloads that switch on it, so its meaning depends on which overload
     * the caller drives.
     */
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int accept(long pid) {
        // Kinds 0, 1, 5 and 7 each select a handler. Every other kind, including 15, which the
        // string overload uses, reaches the tree filter here.
        switch (kind) {
            case 0:
                return Apply.Options.invokeDelta((Apply.DeltaCb) target, pid);
            case 1:
                return Apply.Options.invokeHunk((Apply.HunkCb) target, pid);
            case 5:
                return Indexer.Options.invokeIndexer((Indexer.Options) target, pid);
            case 7:
                return PackBuilder.invokeIndexerProgress((Indexer.ProgressCb) target, pid);
            default:
                return Tree.Builder.invokeFilter((Tree.Builder.FilterCb) target, pid);
        }
    }

    @Override
    public int accept(String s, long l) {
        // Only kind 15 goes to the submodule handler. Any other kind, such as 0 or 7 from the long
        // overload, is treated as a tree walk.
        switch (kind) {
            case 15:
                return Submodule.invokeSubmodule((Submodule.Callback) target, s, l);
            default:
                return Tree.invokeWalk((Tree.WalkCb) target, s, l);
        }
    }

    @Override
    public int accept(String s1, String s2, String s3) {
        // Calls the signing callback directly, with no static helper between them, and returns its
        // int as-is.
        return ((Commit.SigningCb) target).accept(s1, s2, s3);
    }

    @Override
    public int accept(AtomicLong atomicLong, String s, int i) {
        return Clone.Options.invokeRepositoryCreate(
                (Clone.RepositoryCreateCb) target, atomicLong, s, i);
    }

    @Override
    public int accept(long l1, int l2, String s) {
        return Proxy.Options.invokeCertificateCheck(
                (Transport.CertificateCheckCb) target, l1, l2, s);
    }

    @Override
    public int accept(AtomicLong atomicLong, long l, String s1, String s2) {
        return Clone.Options.invokeRemoteCreate(
                (Clone.RemoteCreateCb) target, atomicLong, l, s1, s2);
    }

    @Override
    public long accept(String s1, String s2, int l) {
        return Proxy.Options.invokeAcquire((Credential.AcquireCb) target, s1, s2, l);
    }

    @Override
    public int accept(int i) {
        return Stash.ApplyOptions.invokeProgress((Stash.ProgressCb) target, i);
    }

    @Override
    public int accept(int i, String s, byte[] bytes) {
        return Stash.invokeStash((Stash.StashCb) target, i, s, bytes);
    }

    @Override
    public int accept(int i1, String s, long l2, long i2, long i3) {
        return Checkout.Options.invokeNotify((Checkout.NotifyCb) target, i1, s, l2, i2, i3);
    }

    @Override
    public int accept(int i, int i1, int i2) {
        return ((PackBuilder.ProgressCb) target).accept(i, i1, i2);
    }

    @Override
    public int accept(byte[] bytes) {
        return ((PackBuilder.ForeachCb) target).accept(bytes);
    }

    @Override
    public int accept(Config.Entry entry) {
        // The raw ArrayList cast skips element type checks, so the list's declared element type is
        // not enforced here.
        return Config.addEntry((ArrayList) target, entry);
    }

    @Override
    public int accept(byte[] k, byte[] v) {
        return Note.invokeNoteForeach((Note.ForeachCb) target, k, v);
    }

    /**
     * Unchecked cast. The consumer's result cannot be reported back, so this overload returns
     * nothing.
     */
    @Override
    public void accept(String k, String v) {
        ((BiConsumer<String, String>) target).accept(k, v);
    }
}
