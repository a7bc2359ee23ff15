/*
 * A two-argument suspend lambda runs one of four screen-loading jobs, and which one is fixed by
 * the constructor that built it: caseIndex 0, 1, 2 or 3. Each constructor stores its arguments
 * into the same eleven fields, but in a different order, so what a field holds depends on the
 * case. create rebuilds a fresh copy of the same case from those fields, and invoke runs that
 * copy's invokeSuspend. invokeSuspend builds a case-specific loader and hands it to
 * Utils.doJobThenOffLoading. Cases 0 and 3 pass loading callbacks and log exceptions, while cases
 * 1 and 2 pass nulls and let exceptions propagate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui2

import android.content.Context

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.core.ErrorLog as ErrorLogger
import r8.Ref as CommitRef
import r8.RefList as RefListState
import app.callbacks.AppLogger as MyLog
import utils.Utils

// One launched-effect job shared by several screens; caseIndex picks which one runs.
class BranchEffectTask : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Set only by the constructors: 2, 0, 1 and 3 in declaration order. create and invokeSuspend
     * branch on it, and any value other than 0 to 2 takes their else branch, which is what the
     * case-3 constructor relies on.
     */
    val caseIndex: Int
    val name: String
    val stateA: v0.y0_2<Any?>
    val stateB: CommitRef
    /**
     * Declared Any? because its type differs per case: it is a Function1 in cases 0 and 3 and a
     * CommitRef in cases 1 and 2. The other Any? fields vary the same way, so every read casts
     * them back to the type its case expects.
     */
    val loadingOn: Any?
    val stateC: v0.y0_2<Any?>
    val loadingOff: Any?
    val listHolder: Any?
    val dataHolder: Any?
    val stateHolder: Any?
    val actionHolder: Any?
    val contextHolder: Any?

    constructor(
        name: String, stateA: v0.y0_2<Any?>, stateB: CommitRef, loadingOn: CommitRef, stateC: v0.y0_2<Any?>,
        loadingOff: v0.d1_2, listHolder: v0.d1_2, dataHolder: CommitRef, stateHolder: v0.y0_2<Any?>,
        actionHolder: v0.y0_2<Any?>, contextHolder: v0.d1_2, completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        // This is the case-2 constructor. Its parameter order matches the ListLoadTask arguments
        // that invokeSuspend builds in case 2.
        caseIndex = 2
        this.name = name
        this.stateA = stateA
        this.stateB = stateB
        this.loadingOn = loadingOn
        this.stateC = stateC
        this.loadingOff = loadingOff
        this.listHolder = listHolder
        this.dataHolder = dataHolder
        this.stateHolder = stateHolder
        this.actionHolder = actionHolder
        this.contextHolder = contextHolder
    }

    /**
     * Returns a new instance bound to the given completion, rebuilt through the constructor of the
     * same case so the casts restore each field's type; value is ignored. If a field no longer
     * holds the type its case expects, this throws ClassCastException before any job starts.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> BranchEffectTask(
                loadingOn as Function1<*, *>, loadingOff as Function0<*>, listHolder as RefListState, name, stateB,
                stateA, stateC, stateHolder as v0.y0_2<Any?>, actionHolder as v0.y0_2<Any?>, contextHolder as v0.y0_2<Any?>,
                dataHolder as RefListState, completion
            )
            1 -> BranchEffectTask(
                stateA, stateB, loadingOn as CommitRef, stateC, name, stateHolder as v0.y0_2<Any?>,
                actionHolder as v0.y0_2<Any?>, loadingOff as Function<*>, contextHolder as v0.y0_2<Any?>,
                listHolder as v0.y0_2<Any?>, dataHolder as v0.y0_2<Any?>, completion
            )
            2 -> BranchEffectTask(
                name, stateA, stateB, loadingOn as CommitRef, stateC, loadingOff as v0.d1_2,
                listHolder as v0.d1_2, dataHolder as CommitRef, stateHolder as v0.y0_2<Any?>, actionHolder as v0.y0_2<Any?>,
                contextHolder as v0.d1_2, completion
            )
            else -> BranchEffectTask(
                stateA, loadingOn as Function1<*, *>, loadingOff as Function0<*>, listHolder as RefListState,
                dataHolder as RefListState, name, stateB, stateHolder as RefListState,
                actionHolder as Function0<*>, stateC, contextHolder as Context, completion
            )
        } as Continuation<Unit>
    }

    /**
     * The body runs on a fresh copy, not on this instance, resumed with a success of Unit.
     * Whatever invokeSuspend returns is dropped, and Unit is returned.
     */
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        (create(coroutineScope, continuation) as BranchEffectTask).invokeSuspend(Result.success(Unit))
        return Unit
    }

    /**
     * Each branch first calls getOrThrow, so a failed resume value is rethrown before any work
     * starts. It then passes a loader to Utils.doJobThenOffLoading together with a trailing int
     * (12 in cases 0 and 3, 15 in cases 1 and 2) and returns Unit.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // branch list: first load
                result.getOrThrow()
                // Exceptions thrown while starting the branch-list job are caught and logged under
                // the BranchListScreen tag, so the effect itself does not fail.
                try {
                    Utils.doJobThenOffLoading(
                        loadingOn as Function1<*, *>, loadingOff as Function0<*>, null, null,
                        BranchListLoader(
                            listHolder as RefListState, name, stateB, stateA, stateC, stateHolder as v0.y0_2<Any?>,
                            actionHolder as v0.y0_2<Any?>, contextHolder as v0.y0_2<Any?>, dataHolder as RefListState, null
                        ),
                        12
                    )
                } catch (e: Exception) {
                    ErrorLogger.error(e, "#LaunchedEffect() err: ", MyLog.instance, "BranchListScreen")
                }
                return Unit
            }
            1 -> {
                // Case 1 passes null for the four leading arguments, so no loading callbacks are
                // given. There is also no try block, so any exception from doJobThenOffLoading
                // reaches the caller.
                result.getOrThrow()
                Utils.doJobThenOffLoading(
                    null, null, null, null,
                    ListRefreshTask(
                        stateA, stateB, loadingOn as CommitRef, stateC, name, stateHolder as v0.y0_2<Any?>,
                        actionHolder as v0.y0_2<Any?>, loadingOff as Function<*>, contextHolder as v0.y0_2<Any?>,
                        listHolder as v0.y0_2<Any?>, dataHolder as v0.y0_2<Any?>, null
                    ),
                    15
                )
                return Unit
            }
            2 -> {
                result.getOrThrow()
                // Case 2 works like case 1 but builds ListLoadTask, using the argument order of
                // the case-2 constructor.
                Utils.doJobThenOffLoading(
                    null, null, null, null,
                    ListLoadTask(
                        name, stateA, stateB, loadingOn as CommitRef, stateC, loadingOff as v0.d1_2,
                        listHolder as v0.d1_2, dataHolder as CommitRef, stateHolder as v0.y0_2<Any?>,
                        actionHolder as v0.y0_2<Any?>, contextHolder as v0.d1_2, null
                    ),
                    15
                )
                return Unit
            }
            else -> {
                // submodule list: first load
                result.getOrThrow()
                try {
                    // stateA must hold a String here. A null or non-String value throws inside the
                    // try and is logged rather than propagated.
                    val keyword = stateA.value as String
                    // The predicate receives both the keyword as read at this moment and stateA
                    // itself.
                    val predicate = FilterPredicate(keyword, stateA, 0)
                    Utils.doJobThenOffLoading(
                        loadingOn as Function1<*, *>, loadingOff as Function0<*>, null, null,
                        SubmoduleListLoader(
                            listHolder as RefListState, dataHolder as RefListState, name, stateB,
                            stateHolder as RefListState, actionHolder as Function0<*>, predicate, stateC,
                            contextHolder as Context, null
                        ),
                        12
                    )
                } catch (e: Exception) {
                    // Failures are logged under the SubmoduleListScreen tag, and the method still
                    // returns Unit.
                    ErrorLogger.error(e, "SubmoduleListScreen#LaunchedEffect() err: ", MyLog.instance, "SubmoduleListScreen")
                }
                return Unit
            }
        }
    }

    constructor(
        loadingOn: Function1<*, *>, loadingOff: Function0<*>, listHolder: RefListState, name: String,
        stateB: CommitRef, stateA: v0.y0_2<Any?>, stateC: v0.y0_2<Any?>, stateHolder: v0.y0_2<Any?>, actionHolder: v0.y0_2<Any?>,
        contextHolder: v0.y0_2<Any?>, dataHolder: RefListState, completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        // This is the case-0 constructor. Its parameter order mirrors both the case-0 branch of
        // create and the BranchListLoader arguments.
        caseIndex = 0
        this.loadingOn = loadingOn
        this.loadingOff = loadingOff
        this.listHolder = listHolder
        this.name = name
        this.stateB = stateB
        this.stateA = stateA
        this.stateC = stateC
        this.stateHolder = stateHolder
        this.actionHolder = actionHolder
        this.contextHolder = contextHolder
        this.dataHolder = dataHolder
    }

    constructor(
        stateA: v0.y0_2<Any?>, stateB: CommitRef, loadingOn: CommitRef, stateC: v0.y0_2<Any?>, name: String,
        stateHolder: v0.y0_2<Any?>, actionHolder: v0.y0_2<Any?>, loadingOff: Function<*>, contextHolder: v0.y0_2<Any?>,
        listHolder: v0.y0_2<Any?>, dataHolder: v0.y0_2<Any?>, completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        // This is the case-1 constructor. Here loadingOn is a CommitRef and loadingOff is a plain
        // Function.
        caseIndex = 1
        this.stateA = stateA
        this.stateB = stateB
        this.loadingOn = loadingOn
        this.stateC = stateC
        this.name = name
        this.stateHolder = stateHolder
        this.actionHolder = actionHolder
        this.loadingOff = loadingOff
        this.contextHolder = contextHolder
        this.listHolder = listHolder
        this.dataHolder = dataHolder
    }

    constructor(
        stateA: v0.y0_2<Any?>, loadingOn: Function1<*, *>, loadingOff: Function0<*>, listHolder: RefListState,
        dataHolder: RefListState, name: String, stateB: CommitRef, stateHolder: RefListState,
        actionHolder: Function0<*>, stateC: v0.y0_2<Any?>, contextHolder: Context, completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        // This is the case-3 constructor. Only in this case does contextHolder hold a Context, and
        // stateHolder and dataHolder are RefLists.
        caseIndex = 3
        this.stateA = stateA
        this.loadingOn = loadingOn
        this.loadingOff = loadingOff
        this.listHolder = listHolder
        this.dataHolder = dataHolder
        this.name = name
        this.stateB = stateB
        this.stateHolder = stateHolder
        this.actionHolder = actionHolder
        this.stateC = stateC
        this.contextHolder = contextHolder
    }
}
