// Stands in for an R8 grab-bag class; the member the callers use is kotlin's stackTraceToString.
package app.core

object ScopeEncoder {
    @JvmStatic
    fun stackTraceString(e: Throwable): String = e.stackTraceToString()
}
