// Stands in for androidx.compose.runtime.saveable's SaveableStateHolder implementation: a is
// SaveableStateProvider as compiled.
package e1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.saveable.SaveableStateHolder

open class d_2 : SaveableStateHolder {
    fun a(key: Any, content: Any?, composer: Composer, changed: Int) {
        (composer as v0.q_2).group("saveable:$key") { invokeComposable(content) }
    }

    override fun SaveableStateProvider(key: Any, content: () -> Unit) = a(key, content, v0.q_2.current(), 0)

    override fun removeState(key: Any) = Unit

    /** The saved states by key; this stand-in keeps none. */
    fun saveAll(): MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()
}
