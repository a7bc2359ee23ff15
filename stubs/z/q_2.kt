// Stands in for androidx.compose.foundation.layout's columnMeasurePolicy (a).
package z


object q_2 {
    /**
     * Ignores composer and flags; nothing is remembered.
     */
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: androidx.compose.runtime.Composer, flags: Int): r_2 = r_2(arrangement, alignment)

    @JvmStatic
    fun columnPolicy(arrangement: Any?, alignment: Any?, composer: androidx.compose.runtime.Composer, flags: Int): r_2 =
        r_2(arrangement, alignment)
}
