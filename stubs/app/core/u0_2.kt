// Stands in for the compiled job that loads a font list's remaining fonts (machine name app.core.u0_2; kind 17): it loads none here.
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class u0_2(private val request: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
