package app.ui2

import android.content.Context

/** Picks a choice of a settings list (SettingsSelectorContent kinds 3 and 4): [state] takes it. */
class StateContextCallback(val state: v0.y0_2<Any?>, val context: Context, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(index: Any?, item: Any?) {
        state.value = item
    }
}
