// Stands in for the code editor library's content reference handed to an analyzer.
package app.token

class TokenSourceAction(@JvmField val source: TokenSource)
