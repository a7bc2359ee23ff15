// Stands in for foundation text selection's registrar helpers: a is hasSelection.
package l0

object e1_2 {
    @JvmStatic
    fun a(registrar: b1_2?, selectableId: Long): Boolean = registrar?.subselections?.containsKey(selectableId) ?: false
}
