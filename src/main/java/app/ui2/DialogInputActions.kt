package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.catpuppyapp.puppygit.play.pro.R

/** A dialog field edited: the new text goes into the state. */
class TextChangeAction(private val state: v0.y0_2<Any?>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/** The remote dialog's fields name their edit action so. */
typealias InputChangeAction = TextChangeAction

/** The hint under an upstream field: kind 1 the remote's, kind 2 the branch's, inset by [padding] dp. */
class PaddedContent(private val kind: Int, private val padding: Float) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        Text(stringResource(if (kind == 1) R.string.specify_remote_name else R.string.branch_optional), Modifier.padding(horizontal = padding.dp))
    }
}

/** The state's value as a line (kind 16: the repo about to be removed). */
class StateContent(private val state: v0.y0_2<Any?>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        Text(state.value?.toString().orEmpty())
    }
}

/** A tapped text: kind 18 turns the state on. */
class ClickAction(private val state: v0.y0_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
