// Stands in for foundation's draggable state under its machine name: a drags by a delta.
package s0

open class l_2 {
    @JvmField var offset = 0f

    open fun a(delta: Float) {
        offset += delta
    }
}
