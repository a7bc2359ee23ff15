package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/** The label of an on (variant 1) or off (variant 0) choice, marked when [state] holds that choice. */
class ItemLabel(val contentColor: Long, val state: MutableState<Any?>, val secondaryColor: Long, val variant: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val on = variant == 1
        val label = stringResource(if (on) R.string.enable else R.string.disable)
        Text(if (state.value == on) "$label ✓" else label)
        return Unit
    }
}
