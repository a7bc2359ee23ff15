// Stands in for Compose's internal error helpers.
package app.diagnostics

object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
