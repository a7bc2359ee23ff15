package app.ui3

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import com.catpuppyapp.puppygit.play.pro.R

/** A bottom sheet shown while its state holds true. */
object SheetHost {
    /** [name] over [text], with a button running [onAction]; dismissing it sets [state] to false. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(state: v0.y0_2<*>, name: String?, text: String?, onAction: sb.a_2?, onTextChange: sb.l_2?, onResult: sb.q_2?, composer: Composer, flags: Int, changed: Int) {
        if (state.value != true) return
        ModalBottomSheet(onDismissRequest = { (state as v0.y0_2<Any?>).value = false }) {
            if (!name.isNullOrEmpty()) Text(name)
            if (!text.isNullOrEmpty()) Text(text)
            if (onAction != null) TextButton(onClick = { onAction.invoke() }) { Text(zb.k0_2.E(R.string.ok, composer)) }
        }
    }
}
