// Stands in for the code editor library's TextMate language: its tokenizer styles a text.
package app.language

open class MarchingLanguage {
    @JvmField val tokenizer = app.token.Tokenizer()
}
