package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.catpuppyapp.puppygit.play.pro.R

/** A panel of options shown while its state holds true. */
object OptionsPanel {
    /** [name] over the value [selected] holds, with a button running [onAction]. */
    @JvmStatic
    fun show(name: String?, state: v0.y0_2<*>, selected: MutableState<*>?, flags: Int, extra: v0.y0_2<*>?, target: app.notify.NotifyTarget?, onAction: sb.a_2?, composer: Composer, changed: Int) {
        if (state.value != true) return
        Column {
            if (!name.isNullOrEmpty()) Text(name)
            selected?.value?.let { Text(it.toString()) }
            if (onAction != null) TextButton(onClick = { onAction.invoke() }) { Text(zb.k0_2.E(R.string.ok, composer)) }
        }
    }
}
