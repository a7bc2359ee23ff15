// Stands in for tm4e's debug logging switch; off.
package app.grammar

object DebugLog {
    @JvmStatic
    fun isEnabled(): Boolean = false

    @JvmStatic
    fun log(message: String) {
        System.err.println(message)
    }
}
