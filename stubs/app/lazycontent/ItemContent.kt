// Stands in for Compose foundation's lazy layout interval content: the item type by index.
package app.lazycontent

class ItemContent(@JvmField val typeProvider: ((Int) -> Any?)?)
