// Stands in for a (name, id) pair parsed from "name:id".
package app.page

data class PageHandle(val string: String, val set: Long) {
    companion object {
        @JvmField
        val EMPTY = PageHandle("", 0L)
    }
}
