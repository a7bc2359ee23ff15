// Stands in for foundation text selection's Selectable: c gives its layout coordinates, if placed.
package l0

interface p_2 {
    fun c(): Any?
}
