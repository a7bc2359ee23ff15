// Stands in for foundation's MapDraggableAnchors: the anchors by value.
package s0

class x_2(@JvmField val a: Map<Any?, Float>)
