// Stands in for snakeyaml-engine's ComposerException.
package app.yamlerrors

class ComposeException(@JvmField val kind: Int, message: String, @JvmField val problemMark: Any?) : RuntimeException(message)
