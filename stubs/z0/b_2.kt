// Stands in for kotlinx.collections.immutable's PersistentList (machine name z0.b_2): a read-only list.
package z0

class b_2(list: List<Any?>) : List<Any?> by list
