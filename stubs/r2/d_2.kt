// Stands in for androidx.compose.ui.text.AnnotatedString.Builder: a append, e push a style, c pop to it, f build.
package r2

open class d_2 {
    private val text = StringBuilder()
    private val ranges = ArrayList<Any?>()
    private val open = ArrayList<Pair<f0_2, Int>>()

    val length: Int get() = text.length

    fun a(value: String) {
        text.append(value)
    }

    fun append(value: String) = a(value)
    fun append(value: Char) {
        text.append(value)
    }
    fun append(value: g_2) {
        val start = text.length
        text.append(value.d)
        for (r in value.e) {
            if (r is g_2.Range<*>) ranges.add(r.copy(start = r.start + start, end = r.end + start)) else ranges.add(r)
        }
    }

    /** pushStyle: returns the index to pop back to. */
    fun e(style: f0_2): Int {
        open.add(style to text.length)
        return open.size - 1
    }

    fun pushStyle(style: f0_2): Int = e(style)

    /** pop(index): closes every style pushed at or after index. */
    fun c(index: Int) {
        while (open.size > index) pop()
    }

    fun pop() {
        val (style, start) = open.removeAt(open.size - 1)
        ranges.add(g_2.Range(style, start, text.length))
    }

    fun addStyle(style: f0_2, start: Int, end: Int) {
        ranges.add(g_2.Range(style, start, end))
    }

    fun f(): g_2 {
        val all = ArrayList(ranges)
        for ((style, start) in open) all.add(g_2.Range(style, start, text.length))
        return g_2(text.toString(), all)
    }

    fun toAnnotatedString(): g_2 = f()
}
