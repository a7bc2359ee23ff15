// Stands in for the empty key-index map.
package maps

object EmptyMaps {
    @JvmField
    val EMPTY: KeyIndexMap<*> = KeyIndexMap<Any?>(0)
}
