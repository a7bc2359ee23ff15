// Stands in for Compose UI's depth-first node comparator.
package app.layout

object NodeComparators {
    @JvmField
    val depthFirst: Comparator<TreeNode> = Comparator { a, b ->
        val d = a.depth.compareTo(b.depth)
        if (d != 0) d else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}
