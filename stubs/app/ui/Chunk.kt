// Stands in for Compose foundation's lazy layout interval content: the item key by index.
package app.ui

open class Chunk(@JvmField val key: ((Int) -> Any?)?)
