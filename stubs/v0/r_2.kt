// Stands in for androidx.compose.runtime's composeRuntimeError (d).
package v0

object r_2 {
    @JvmStatic
    fun d(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
}
