package app.ui2

import androidx.compose.runtime.MutableState

/** [StateSetterAction]'s setter [kind] on a state the page holds under its source-form type. */
class StateAction(state: MutableState<*>, kind: Int) : () -> Unit {
    private val setter = StateSetterAction(state as v0.y0_2<*>, kind)

    override fun invoke() {
        setter.invoke()
    }
}
