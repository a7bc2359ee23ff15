// Stands in for foundation text selection's SelectionRegistrar: the selections by selectable id.
package l0

open class b1_2 {
    @JvmField val subselections = HashMap<Long, Any?>()
}
