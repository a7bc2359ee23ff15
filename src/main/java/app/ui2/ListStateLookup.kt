package app.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The scroll state [provider] holds, for the scroll to the top (kind 2) or the bottom (kind 3) that follows. */
class ListStateLookup(val provider: r8.b_2<Any?>, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> u.n1_2 {
    override suspend fun invoke(scope: CoroutineScope): u.n1_2 = provider.value as u.n1_2
}
