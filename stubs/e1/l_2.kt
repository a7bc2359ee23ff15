// Stands in for androidx.compose.runtime.saveable's rememberSaveable: kept while the host lives.
package e1

object l_2 {
    @JvmStatic
    fun e(keys: Array<out Any?>, init: Function0<*>, composer: v0.q_2, flags: Int): Any? {
        var changed = false
        for (key in keys) changed = changed or composer.f(key)
        val stored = composer.O()
        if (changed || stored === v0.l_2.a) {
            val value = init.invoke()
            composer.k0(value)
            return value
        }
        return stored
    }
}
