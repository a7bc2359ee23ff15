// Stands in for androidx.compose.runtime.saveable's rememberSaveable: kept while the host lives, and
// while its back stack entry stays on the stack.
package e1

object l_2 {
    /** The saved values of the back stack entry being composed, by slot. */
    @JvmField
    var registry: MutableMap<String, Any?>? = null

    /** The slots read in this composition: a value whose composable has gone is not restored. */
    @JvmField
    var touched: MutableSet<String> = HashSet()

    @JvmStatic
    fun e(keys: Array<out Any?>, init: Function0<*>, composer: androidx.compose.runtime.Composer, flags: Int): Any? {
        var changed = false
        for (key in keys) changed = changed or composer.changed(key)
        val saved = registry
        val slot = (composer as v0.q_2).nextSlotKey()
        if (saved != null) touched.add(slot)
        val stored = composer.rememberedValue()
        if (changed || stored === androidx.compose.runtime.Composer.Empty) {
            val value = if (!changed && saved != null && saved.containsKey(slot)) saved[slot] else init.invoke()
            composer.updateRememberedValue(value)
            saved?.put(slot, value)
            return value
        }
        return stored
    }
}
