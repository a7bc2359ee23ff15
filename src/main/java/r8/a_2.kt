package r8

/** The list form of [b_2]: one list, kept by key, changed in place. */
class a_2<T>(key: String, initialValue: List<T>) : b_2<MutableList<T>>(key, ArrayList(initialValue)) {

    fun list(): MutableList<T> = value

    companion object {
        private val saved = HashMap<String, a_2<*>>()

        /** The list holder kept under [key], starting empty. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> of(key: String): a_2<T> =
            synchronized(saved) { saved.getOrPut(key) { a_2<T>(key, emptyList()) } } as a_2<T>
    }
}

/** The list holder where its users name no item type. */
typealias RefList = a_2<Any?>
