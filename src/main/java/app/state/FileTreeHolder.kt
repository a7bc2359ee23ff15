package app.state

/** The list state holder as the Java pages name it; [r8.a_2] is the one implementation. */
interface FileTreeHolder<T> : CommitRef<f1.r_2> {
    override fun get(): f1.r_2

    fun list(): MutableList<T>

    val entries: MutableList<T> get() = list()
}

/** The list holder where its users name no item type. */
typealias RefList = FileTreeHolder<Any?>
