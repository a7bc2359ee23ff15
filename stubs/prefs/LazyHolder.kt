// Stands in for a lazy provider: makes its value on first get.
package prefs

class LazyHolder(init: () -> Any?) {
    private val value by lazy(init)

    fun get(): Any? = value
}
