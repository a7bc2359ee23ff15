// Stands in for the text input's token naming the session and its open connection.
package input

class InputToken(@JvmField val sessionState: Any?, @JvmField val connection: Any?)
