// Stands in for kotlinx.collections.immutable.PersistentList (machine name z0.b_2): a list that never changes.
package z0

class b_2<E>(items: List<E>) : List<E> by items.toList()
