// Stands in for androidx.compose.runtime.saveable's rememberSaveable: kept while the host lives.
package e1

object l_2 {
    @JvmStatic
    fun e(keys: Array<out Any?>, init: Function0<*>, composer: androidx.compose.runtime.Composer, flags: Int): Any? {
        var changed = false
        for (key in keys) changed = changed or composer.changed(key)
        val stored = composer.rememberedValue()
        if (changed || stored === androidx.compose.runtime.Composer.Empty) {
            val value = init.invoke()
            composer.updateRememberedValue(value)
            return value
        }
        return stored
    }
}
