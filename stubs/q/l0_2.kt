// Stands in for androidx.collection.MutableScatterSet: a the metadata groups, b the slots, in the
// layout the files' loops read (a full slot's control byte is below 0x80, an empty one 0x80).
package q

open class l0_2<E>(initialCapacity: Int = 6) {
    @JvmField var b: Array<Any?> = arrayOfNulls(capacityFor(initialCapacity))
    @JvmField var a: LongArray = emptyMetadata(b.size)
    private var count = 0

    val size: Int get() = count
    fun isEmpty(): Boolean = count == 0
    fun isNotEmpty(): Boolean = count != 0

    operator fun contains(element: E): Boolean = indexOf(element) >= 0

    /** add. */
    fun j(element: E): Boolean = add(element)
    fun a(element: E): Boolean = add(element)

    fun add(element: E): Boolean {
        if (indexOf(element) >= 0) return false
        if (count == b.size) {
            val grown = arrayOfNulls<Any?>(capacityFor(b.size * 2))
            System.arraycopy(b, 0, grown, 0, count)
            b = grown
            a = emptyMetadata(grown.size)
            for (i in 0 until count) mark(i, true)
        }
        b[count] = element
        mark(count, true)
        count++
        return true
    }

    /** remove. */
    fun l(element: E): Boolean = remove(element)

    /**
     * The last element moves into the freed slot, so forEach order changes; the library marks the
     * slot deleted and leaves the others where they are.
     */
    fun remove(element: E): Boolean {
        val i = indexOf(element)
        if (i < 0) return false
        count--
        b[i] = b[count]
        b[count] = null
        mark(count, false)
        return true
    }

    fun clear() {
        for (i in 0 until count) {
            b[i] = null
            mark(i, false)
        }
        count = 0
    }

    @Suppress("UNCHECKED_CAST")
    fun forEach(block: (E) -> Unit) {
        for (i in 0 until count) block(b[i] as E)
    }

    private fun indexOf(element: Any?): Int {
        for (i in 0 until count) if (b[i] == element) return i
        return -1
    }

    private fun mark(slot: Int, full: Boolean) {
        val group = slot shr 3
        val shift = (slot and 7) shl 3
        val cleared = a[group] and (0xffL shl shift).inv()
        // Full slots get control byte 0x00, not the library's 7-bit hash fragment, and contains is
        // a linear scan rather than a hashed probe.
        a[group] = cleared or ((if (full) 0x00L else 0x80L) shl shift)
    }

    private companion object {
        fun capacityFor(n: Int): Int = maxOf(7, ((n + 7) / 8) * 8 - 1)

        fun emptyMetadata(capacity: Int): LongArray {
            val words = (capacity + 1 + 7) / 8 + 1
            val m = LongArray(words) { -0x7f7f7f7f7f7f7f80L }
            // the sentinel byte after the last slot
            val group = capacity shr 3
            val shift = (capacity and 7) shl 3
            m[group] = (m[group] and (0xffL shl shift).inv()) or (0xffL shl shift)
            return m
        }
    }
}
