// Stands in for androidx.compose.runtime.collection.MutableVector: a the content, e the size.
package x0

class e_2<T>(@JvmField var a: Array<T>) {
    @JvmField var e: Int = 0

    /** addAll(index, elements). */
    fun c(index: Int, elements: List<T>) {
        val list = ArrayList<T>(a.asList().subList(0, e))
        list.addAll(index, elements)
        if (list.size > a.size) {
            a = java.util.Arrays.copyOf(a, list.size)
        }
        for (i in list.indices) {
            a[i] = list[i]
        }
        e = list.size
    }

    /** removeAt(index). */
    fun k(index: Int): T & Any {
        val item = a[index]
        System.arraycopy(a, index + 1, a, index, e - index - 1)
        // The freed last slot keeps its old element; MutableVector nulls it.
        e--
        return item!!
    }
}
