// Stands in for androidx.compose.foundation.layout's rowMeasurePolicy (a).
package z


object b1_2 {
    /**
     * Ignores composer and flags, whereas Compose remembers its policy.
     */
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: androidx.compose.runtime.Composer, flags: Int): c1_2 = c1_2(arrangement, alignment)

    @JvmStatic
    fun rowPolicy(arrangement: Any?, alignment: Any?, composer: androidx.compose.runtime.Composer, flags: Int): c1_2 =
        c1_2(arrangement, alignment)

    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: androidx.compose.runtime.Composer, flags: Int): c1_2 =
        c1_2(arrangement, alignment)
}
