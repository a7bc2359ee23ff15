/*
 * Groups several suspend bodies chosen by branch: invoking a callback, resetting a ref, launching
 * or gating an ActionTarget, restarting a BackgroundTask job, setting up a Ktor Application,
 * launching repo coroutines, and running a block on the caller's dispatcher. Scope and target are
 * cast per branch, so a mismatched pair fails with ClassCastException when runBranch runs.
 * Branches 4, 6 and the default return their own result, and the others return Unit.
 */
package app.ui.compose

import app.action.ActionTarget
import app.blocks.AppContextBlock
import app.callbacks.MultiLambda
import app.jobs.RestartJobBlock
import app.launch.RepoStateBlock
import app.plugins.PluginConfigBlock
import r8.Ref as CommitRef
import app.repo.RepoBlock
import app.repo.RepoLauncherTarget
import app.settings.SettingsStore
import app.task.BackgroundTask
import app.sync.ApiClient
import app.ui2.SuspendBlock
import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.routing.routing
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import v4.CoroutineEffectBlock

class TaskCoroutine(
    private val scope: Any?,
    private val target: Any?,
    private val branch: Int
) {
    /**
     * Both secondary constructors leave scope null, so they suit only branches 4 and up, which
     * never read it.
     */
    constructor(target: Any?, branch: Int) : this(null, target, branch)

    constructor(target: suspend CoroutineScope.() -> Any?) : this(null, target, 7)

    // arg is the receiver the coroutine is started with; branches 4 and up work on it.
    @Suppress("UNCHECKED_CAST")
    suspend fun runBranch(arg: Any?): Any? {
        when (branch) {
            0 -> {
                (scope as (Any?) -> Unit).invoke(target)
            }
            // The ref is updated first, so it already holds the resolved default when the callback
            // runs.
            1 -> {
                (scope as CommitRef).set(SettingsStore.resolve(SettingsStore.defaultEntry))
                (target as () -> Unit).invoke()
            }
            2 -> {
                (scope as CoroutineScope).launch(
                    block = SuspendBlock(target as ActionTarget, null, 3)
                )
            }
            3 -> {
                try {
                    // The action runs only when the provider yields 1. A Double such as 1.9 also
                    // passes, because toInt truncates it to 1.
                    if ((scope as () -> Number).invoke()
                            .toInt() == 1
                    ) {
                        ActionTarget.perform(target as ActionTarget)
                    }
                } catch (e: Exception) {
                }
            }
            4 -> {
                val task = target as BackgroundTask
                // The previous job, or null, goes to RestartJobBlock, and the slot is emptied so
                // the compareAndSet below can succeed.
                var existing = task.jobRef.getAndSet(null)
                val newJob = (arg as CoroutineScope).launch(
                    block = RestartJobBlock(existing, task, null, 10)
                )
                // Store the new job unless another one got stored first.
                while (true) {
                    // Returns true if the slot was still null. If another job was stored since the
                    // getAndSet, returns false and that job stays, although newJob is already
                    // running. The loop repeats only if the slot reads null again.
                    if (task.jobRef.compareAndSet(null, newJob)) {
                        return true
                    }
                    existing = task.jobRef.get()
                    if (existing != null) {
                        return false
                    }
                }
            }
            5 -> {
                run {
                    val module = target as ApiClient
                    (arg as Application).let {
                        it.install(ContentNegotiation, PluginConfigBlock(5))
                        it.routing(MultiLambda(module, 29))
                    }
                }
            }
            6 -> {
                val launchScope = arg as CoroutineScope
                val viewModel = target as RepoLauncherTarget
                // A missing repo or status counts as false. Both flags are captured before either
                // block is launched, so both blocks get the same values.
                val currentRepoIsSynced = viewModel.currentRepo()?.status?.isSynced ?: false
                val currentRepoIsPulled = viewModel.currentRepo()?.status?.isPulled ?: false
                launchScope.launch(
                    block = RepoBlock(currentRepoIsPulled, viewModel, currentRepoIsSynced, null)
                )
                // Only the RepoStateBlock job is returned.
                return launchScope.launch(
                    block = RepoStateBlock(currentRepoIsSynced, viewModel, null)
                )
            }
            else -> {
                // The caller's interceptor is reused so that the block and the wait below run on
                // it. The !! throws if the context has none.
                val delegate = (arg as CoroutineScope).coroutineContext.get(ContinuationInterceptor.Key)
                val dispatcher = delegate!!
                val result = CompletableDeferred<Any?>()
                val scope2 = GlobalScope
                // UNDISPATCHED runs CoroutineEffectBlock on the current thread up to its first
                // suspension without waiting for the dispatcher.
                scope2.launch(
                    dispatcher,
                    CoroutineStart.UNDISPATCHED,
                    CoroutineEffectBlock(
                        result,
                        target as suspend CoroutineScope.() -> Any?,
                        null
                    )
                )
                // Block on the dispatcher until the result is there, retrying after interrupts.
                while (!result.isCompleted) {
                    try {
                        return runBlocking(
                            dispatcher,
                            AppContextBlock(result, null, 18)
                        )
                    } catch (e: InterruptedException) {
                        // After an interrupt the wait restarts only while result is still
                        // incomplete.
                        continue
                    }
                }
                // Here result is already complete, so getCompleted returns its value or rethrows
                // its exception.
                return result.getCompleted()
            }
        }
        return Unit
    }
}
