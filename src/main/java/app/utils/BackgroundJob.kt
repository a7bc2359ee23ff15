/*
 * Packages a filter source's reload as a suspend function value; each invoke calls reload once.
 */
package app.utils

import app.filter.FilterSource
import kotlin.coroutines.Continuation

/** Loads [source]'s rows again. */
class BackgroundJob(private val source: FilterSource, completion: Continuation<*>?, @JvmField val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() = source.reload()
}
