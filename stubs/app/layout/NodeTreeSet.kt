// Stands in for Compose UI's DepthSortedSet.
package app.layout

import java.util.TreeSet

class NodeTreeSet(comparator: Comparator<TreeNode>) {
    private val set = TreeSet(comparator)

    /**
     * Unattached nodes are accepted here, unlike Compose, which throws.
     */
    fun add(node: TreeNode) = set.add(node)

    fun remove(node: TreeNode): Boolean = set.remove(node)

    override fun toString(): String = set.toString()
}
