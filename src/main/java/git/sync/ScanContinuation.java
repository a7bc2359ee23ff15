/*
 * Holds the suspended state of GitUtils.matchRemotesByDomain: the scanner function, repository,
 * credential repository, path, target credential, entry list and four loop counters. Unlike the
 * SyncController frames it keeps no owner reference, because the resumed call is static.
 * invokeSuspend flags label and calls it with null arguments and this frame.
 */
package git.sync;

import com.github.veldevik.core.Repository;

import app.util.GitUtils;

import app.data.repository.CredentialRepository;
import k6.CredentialEntity;

import fn.TwoArgFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ScanContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public TwoArgFunction scanner;
    public Repository repository;
    public CredentialRepository config;
    public String path;
    public CredentialEntity target;
    public List entries;
    public int count;
    public int total;
    public int position;
    public int step;

    public ScanContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GitUtils.matchRemotesByDomain(null, null, null, this);
    }
}
