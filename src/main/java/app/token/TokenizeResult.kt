/*
 * Holds a line's tokens in two lists, one of words and one of separators.
 */
package app.token

data class TokenizeResult(val words: List<TextToken>, val separators: List<TextToken>)
