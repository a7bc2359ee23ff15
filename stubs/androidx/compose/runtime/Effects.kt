// Stands in for androidx.compose.runtime's effects: run by key, on the composition's main-thread scope.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A LaunchedEffect's job: started when remembered, cancelled when keys change or it leaves. */
class LaunchedEffectImpl(
    private val scope: CoroutineScope,
    private val task: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: Job? = null
    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = task)
    }
    override fun onForgotten() {
        job?.cancel()
        job = null
    }
    override fun onAbandoned() = onForgotten()
}

open class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

interface DisposableEffectResult {
    fun dispose()
}

/** A DisposableEffect: runs its effect when remembered and its onDispose when forgotten. */
class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() {
        result = v0.h0_2().effect()
    }
    override fun onForgotten() {
        result?.dispose()
        result = null
    }
    override fun onAbandoned() = Unit
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val scope = v0.q_2.current().scope
    remember(key1) { LaunchedEffectImpl(scope, block) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    val scope = v0.q_2.current().scope
    remember(key1, key2) { LaunchedEffectImpl(scope, block) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    val scope = v0.q_2.current().scope
    remember(key1, key2, key3) { LaunchedEffectImpl(scope, block) }
}

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val scope = v0.q_2.current().scope
    remember(*keys) { LaunchedEffectImpl(scope, block) }
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    remember(key1) { DisposableEffectImpl(effect) }
}

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    remember(key1, key2) { DisposableEffectImpl(effect) }
}

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    remember(*keys) { DisposableEffectImpl(effect) }
}

@Composable
fun SideEffect(effect: () -> Unit) {
    v0.q_2.current().afterComposition(effect)
}

/** A scope bound to the composition: cancelled when the content leaves. */
class RememberedCoroutineScope(parent: CoroutineScope) : CoroutineScope, RememberObserver {
    override val coroutineContext: CoroutineContext =
        parent.coroutineContext + kotlinx.coroutines.SupervisorJob(parent.coroutineContext[Job])
    override fun onRemembered() = Unit
    override fun onForgotten() = coroutineContext.cancel()
    override fun onAbandoned() = Unit
}

/**
 * getContext is never called, unlike Compose, which adds the context it returns to the scope.
 */
@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val scope = v0.q_2.current().scope
    return remember { RememberedCoroutineScope(scope) }
}

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> =
    remember { mutableStateOf(newValue) }.apply { value = newValue }
