package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

/**
 * Small slots drawn from one state, picked by kind: 0 the text field's error text, 1 its error
 * icon (both only while the error is set), 24 an add button that sets the flag state.
 */
class StateContentLambda(
    private val state: MutableState<*>,
    private val kind: Int,
    private val flags: Byte,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            0 -> {
                val err = state.value?.toString().orEmpty()
                if (err.isNotBlank()) Text(err)
            }
            1 -> if (state.value?.toString().orEmpty().isNotBlank()) Icon(Icons.Filled.Info, null)
            else -> IconButton(onClick = { @Suppress("UNCHECKED_CAST") (state as MutableState<Any?>).value = true }) { Icon(Icons.Filled.Add, null) }
        }
    }
}
