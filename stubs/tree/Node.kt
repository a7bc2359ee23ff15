// Stands in for the markdown node base under the name the renderer uses.
package tree

typealias Node = aa.g_2
