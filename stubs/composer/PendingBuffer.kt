// Stands in for Compose's slot writer as the group-closing code reads it.
package composer

interface PendingBuffer {
    val currentParent: Int
    val currentEnd: Int

    fun moveToGroupEnd()

    fun isNode(group: Int): Boolean

    fun endGroup()
}
