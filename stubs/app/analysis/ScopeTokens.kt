// Stands in for the TextMate theme's scope tokens: the tokens of each scope by index.
package app.analysis

open class ScopeTokens(@JvmField val tokens: List<List<String>>) {
    fun tokensFor(index: Int): List<String> = tokens.getOrNull(index) ?: emptyList()
}
