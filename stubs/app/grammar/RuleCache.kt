// Stands in for tm4e's rule cache: buckets of entries by key hash.
package app.grammar

class RuleCache {
    class Bucket {
        @JvmField
        val entries = HashMap<Any?, Any?>()

        fun find(key: Any?): Any? = entries[key]
    }

    @JvmField
    val buckets = ArrayList<Bucket>()
}
