/*
 * Renders a throwable's stack trace, including its causes, as one multi-line string.
 */
package app.util

object Throwables {
    @JvmStatic
    fun stackTraceText(e: Throwable): String = e.stackTraceToString()
}
