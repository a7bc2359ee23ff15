// Stands in for a TextMate theme rule: its key and the scope selector it matches.
package app.scope

class StyleScope(@JvmField val key: String, private val scopeSelector: String) {
    fun selector(): String = scopeSelector
}
