package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** A row with a switch. */
object SwitchRow {
    /** [title], [desc] and the credential's name beside a switch bound to [checked]; [onCheckedChange] also hears the new value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(
        checked: v0.y0_2<*>, ref: MutableState<*>?, index: Int, credential: k6.CredentialEntity?, enabled: Boolean, title: String?, desc: String?,
        state: v0.y0_2<*>?, onCheckedChange: Function1<*, *>?, composer: Composer, changed: Int,
    ) {
        Row {
            Column {
                if (!title.isNullOrEmpty()) Text(title)
                if (!desc.isNullOrEmpty()) Text(desc)
                if (credential != null) Text(credential.name)
            }
            Switch(checked = checked.value == true, onCheckedChange = {
                (checked as v0.y0_2<Any?>).value = it
                (onCheckedChange as Function1<Boolean, Any?>?)?.invoke(it)
            }, enabled = enabled)
        }
    }
}
