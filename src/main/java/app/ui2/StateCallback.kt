package app.ui2

/** Whether a choice of a settings list is the one [state] holds (SettingsSelectorContent kinds 23, 25). */
class StateCallback(val state: v0.y0_2<Any?>, val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(index: Any?, item: Any?): Boolean = state.value == item
}
