package r8

/** The list form of [b_2]: one snapshot list, kept by key, changed in place. */
class a_2<T>(key: String) : b_2<f1.r_2>(key, f1.r_2()), app.state.FileTreeHolder<T> {

    @Suppress("UNCHECKED_CAST")
    override fun list(): MutableList<T> = value as MutableList<T>

    /** [list] as the selection handlers name it. */
    fun selectedItems(): MutableList<T> = list()

    /** [list] as the selection predicates name it. */
    fun entries(): MutableList<T> = list()

    /** [list] as the change appliers name it. */
    fun getChanges(): MutableList<T> = list()

    companion object {
        private val saved = HashMap<String, a_2<*>>()

        /** The list holder kept under [key], starting empty. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> of(key: String): a_2<T> =
            synchronized(saved) { saved.getOrPut(key) { a_2<T>(key) } } as a_2<T>
    }
}

/** The list holder where its users name no item type. */
typealias RefList = a_2<Any?>
