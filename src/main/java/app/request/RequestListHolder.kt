package app.request

/** The list of requests that pages post to one another; the start hands it over once. */
object RequestListHolder {
    @JvmStatic
    var requests: MutableList<Any?> = ArrayList()
        private set

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun init(list: MutableList<*>) {
        requests = list as MutableList<Any?>
    }
}
