// Stands in for Compose's precondition helpers.
package diagnostics

object Logger {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic
    fun warn(message: String) {
        android.util.Log.w("Compose", message)
    }
}
