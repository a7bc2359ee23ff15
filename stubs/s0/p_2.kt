// Stands in for foundation's DraggableAnchorsConfig: a holds each anchor's position.
package s0

class p_2 {
    @JvmField val a = LinkedHashMap<Any?, Float>()
}
