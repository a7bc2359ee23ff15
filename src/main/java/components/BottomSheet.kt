package components

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invokeComposable

/** A bottom sheet under [title] showing [content]; dismissing it turns [show] off. */
@Composable
fun BottomSheet(show: MutableState<Boolean>, sheetState: r0.c5_2, title: String, skipPartiallyExpanded: Boolean, modifier: Any?, changed: Int, content: Any?) {
    ModalBottomSheet(onDismissRequest = { show.value = false }, sheetState = sheetState) {
        Text(title)
        invokeComposable(content)
    }
}
