/*
 * Calls saveAll on the store passed as registry and returns the resulting map, or null when the
 * map holds no entries. A single shared INSTANCE is exposed through the companion object.
 */
package app.ui

import e1.d_2 as SavedStateStore
import fn.TwoArgFunction
import kotlin.jvm.internal.Lambda

/**
 * Returns the saved map, or null when it is empty.
 */
class NonEmptyMapSelector(arity: Int) : Lambda<Any?>(arity), TwoArgFunction {
    override fun invoke(owner: Any?, registry: Any?): Any? {
        val register = (registry as SavedStateStore).saveAll()

        val components = if (register.isEmpty()) null else register
        return components
    }

    companion object {
        @JvmField
        val INSTANCE = NonEmptyMapSelector(2)
    }
}
