// Stands in for Compose's window info that takes each value of the collected state.
package platform

fun interface WindowStateSource {
    fun update(value: Any?)
}
