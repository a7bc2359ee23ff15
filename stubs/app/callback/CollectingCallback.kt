// Stands in for a compiled collecting lambda (kind 7 adds what it gets to the list).
package app.callback

class CollectingCallback(private val list: MutableList<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = list.add(item)
}
