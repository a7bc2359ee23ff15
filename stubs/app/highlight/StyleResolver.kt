// Stands in for the TextMate theme's selector matcher: resolve hands each token the selector matches to the callback.
package app.highlight

object StyleResolver {
    @JvmStatic
    fun resolve(selector: String, tokens: List<String>, callback: (Any?) -> Any?) {
        for (token in tokens) if (token.startsWith(selector)) callback.invoke(token)
    }
}
