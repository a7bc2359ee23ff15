/*
 * Ties a view and an input service to a coroutine scope, delegating CoroutineScope to the given
 * scope and running each session request in a nested coroutine scope.
 */
package app.view

import app.core.DispatchingFunction
import android.view.View
import app.task.BackgroundTask
import app.ui2.MultiActionCoroutine
import j0.SessionRequest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.ime.InputService

/**
 * A [Host] for [view] whose coroutines are run in [scope].
 */
public class ViewCoroutineHost(
    public override val view: View,
    public val inputService: InputService,
    scope: CoroutineScope,
) : Host, CoroutineScope by scope {
    public val pendingJob: AtomicReference<Any?> = AtomicReference(null)

    public override suspend fun run(request: SessionRequest): Nothing {
        // The request and this host, plus a BackgroundTask on the input service, feed a
        // MultiActionCoroutine that shares pendingJob across calls.
        val initializer = DispatchingFunction(15, request, this)
        val session = BackgroundTask(inputService, 5)
        return coroutineScope(MultiActionCoroutine(initializer::create, pendingJob, session)) as Nothing
    }
}
