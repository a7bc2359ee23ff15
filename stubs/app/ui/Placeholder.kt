// Stands in for Compose foundation's default lazy item key: the item index.
package app.ui

data class Placeholder(@JvmField val index: Int)
