// Stands in for Compose runtime's MutableVector: a growable object array.
package containers

@Suppress("UNCHECKED_CAST")
class ObjectArray<T>(initial: Array<out T?>) {
    @JvmField
    var content: Array<Any?> = initial as Array<Any?>

    @JvmField
    var size = 0

    fun add(element: T): Boolean {
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = element
        return true
    }
}
