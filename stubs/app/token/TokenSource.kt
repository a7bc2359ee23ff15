// Stands in for the code editor library's text content: the text, and whether it is read only once.
package app.token

class TokenSource(@JvmField val text: String, @JvmField val oneShot: Boolean)
