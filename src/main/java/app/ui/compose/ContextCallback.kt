package app.ui.compose

import android.content.Context

/** The text of a choice in a settings list (SettingsSelectorContent kinds 5 and 7). */
class ContextCallback(val context: Context, val kind: Int) : (Any?, Any?) -> String {
    override fun invoke(index: Any?, item: Any?): String = item?.toString() ?: ""
}
