package app.ui.util2

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** An editable text showing [label], with [placeholder] while it is empty. */
@Composable
fun Text(label: String, modifier: Modifier, placeholder: String, textStyle: TextStyle, onValueChange: (String) -> Unit) {
    TextField(label, onValueChange, modifier, textStyle = textStyle, placeholder = { androidx.compose.material3.Text(placeholder) })
}
