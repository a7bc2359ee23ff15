/*
 * Carries a snapshot of screen state holders, callbacks and triggers into a coroutine body, which
 * hands them all to one LaunchStateBlock queued with LoadingJobs.launchWithLoading. The coroutine
 * machinery calls create to get a fresh copy bound to a continuation, and invoke then runs that
 * copy's invokeSuspend once. No field is written after the constructor, so every copy holds the
 * same references. Any change the block makes or sees travels through the shared state objects
 * themselves, not through this class.
 */
package app.ui2;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.core.LoadingJobs;
import app.dispatch.DispatchingFunction;
import app.state.CommitRef;
import app.state.FileTreeHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts LaunchStateBlock through LoadingJobs and does not wait for it, so this coroutine finishes
 * as soon as the launch call returns.
 */
public final class LaunchStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Each captured value is passed unchanged to LaunchStateBlock. The block's constructor takes
     * them in a different order from these fields, with title second and stateProvider last, so
     * keep both lists in step when adding a value.
     */
    public final boolean $enabled;
    public final Context $context;
    public final v0.d1_2 $versionTrigger;
    public final MutableState $dialogState;
    public final CommitRef $textState;
    public final MutableState $loadingState;
    public final Function1 $onConfirm;
    public final Function1 $onDismiss;
    public final MutableState $errorState;
    public final CommitRef $selectionState;
    public final Function1 $onSelect;
    public final v0.d1_2 $countTrigger;
    public final MutableState $pendingState;
    public final DispatchingFunction $navController;
    public final CommitRef $queryState;
    public final v0.d1_2 $reloadTrigger;
    public final v0.d1_2 $refreshTrigger;
    public final String $title;
    public final FileTreeHolder $stateProvider;

    public LaunchStateCoroutine(boolean enabled, String title, Context context, v0.d1_2 versionTrigger, MutableState dialogState, CommitRef textState, MutableState loadingState, Function1 onConfirm, Function1 onDismiss, MutableState errorState, CommitRef selectionState, Function1 onSelect, v0.d1_2 countTrigger, MutableState pendingState, DispatchingFunction navController, CommitRef queryState, v0.d1_2 reloadTrigger, v0.d1_2 refreshTrigger, FileTreeHolder stateProvider, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.$enabled = enabled;
        this.$title = title;
        this.$context = context;
        this.$versionTrigger = versionTrigger;
        this.$dialogState = dialogState;
        this.$textState = textState;
        this.$loadingState = loadingState;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$errorState = errorState;
        this.$selectionState = selectionState;
        this.$onSelect = onSelect;
        this.$countTrigger = countTrigger;
        this.$pendingState = pendingState;
        this.$navController = navController;
        this.$queryState = queryState;
        this.$reloadTrigger = reloadTrigger;
        this.$refreshTrigger = refreshTrigger;
        this.$stateProvider = stateProvider;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is not used. Every captured field is copied into a new instance tied to
        // the given continuation, so each run works on its own object.
        v0.d1_2 refreshTrigger = this.$refreshTrigger;
        FileTreeHolder stateProvider = this.$stateProvider;
        LaunchStateCoroutine coroutine = new LaunchStateCoroutine(this.$enabled, this.$title, this.$context, this.$versionTrigger, this.$dialogState, this.$textState, this.$loadingState, this.$onConfirm, this.$onDismiss, this.$errorState, this.$selectionState, this.$onSelect, this.$countTrigger, this.$pendingState, this.$navController, this.$queryState, this.$reloadTrigger, refreshTrigger, stateProvider, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope before create receives it, so a wrong argument type
        // fails here with ClassCastException. The copy runs synchronously, and Unit is returned
        // whatever invokeSuspend produced.
        LaunchStateCoroutine coroutine = (LaunchStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any block is built or
        // launched.
        ResultKt.throwOnFailure(result);
        FileTreeHolder stateProvider = this.$stateProvider;
        boolean enabled = this.$enabled;
        String title = this.$title;
        Context context = this.$context;
        v0.d1_2 versionTrigger = this.$versionTrigger;
        MutableState dialogState = this.$dialogState;
        CommitRef textState = this.$textState;
        MutableState loadingState = this.$loadingState;
        Function1 onConfirm = this.$onConfirm;
        Function1 onDismiss = this.$onDismiss;
        MutableState errorState = this.$errorState;
        CommitRef selectionState = this.$selectionState;
        Function1 onSelect = this.$onSelect;
        v0.d1_2 countTrigger = this.$countTrigger;
        MutableState pendingState = this.$pendingState;
        DispatchingFunction navController = this.$navController;
        CommitRef queryState = this.$queryState;
        v0.d1_2 reloadTrigger = this.$reloadTrigger;
        v0.d1_2 refreshTrigger = this.$refreshTrigger;
        // The mask 15 has its low four bits set, one for each of the four null arguments before
        // the block. The block receives the captured values in its own order, followed by null.
        LoadingJobs.launchWithLoading(null, null, null, null, new LaunchStateBlock(enabled, title, context, versionTrigger, dialogState, textState, loadingState, onConfirm, onDismiss, errorState, selectionState, onSelect, countTrigger, pendingState, navController, queryState, reloadTrigger, refreshTrigger, stateProvider, null), 15);
        return Unit.INSTANCE;
    }
}
