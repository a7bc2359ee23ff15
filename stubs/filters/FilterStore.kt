// Stands in for the set of filtered names.
package filters

class FilterStore(@JvmField val names: Set<String>) {
    fun contains(name: String): Boolean = name in names
}
