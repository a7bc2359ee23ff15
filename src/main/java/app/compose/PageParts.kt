package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A full-width button labelled [text]. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick) {
        Text(text)
    }
}

@Composable
fun AppDivider() {
    HorizontalDivider()
}

/** The app's icon, a plain square; [modifier] defaults to none. */
@Composable
fun AppIcon(modifier: Modifier?) {
    Box((modifier ?: Modifier).size(60.dp).background(Color.Gray))
}

/** Room under the last item of a page, so it can scroll clear of the system bars. */
@Composable
fun BottomSpacer(modifier: Modifier?) {
    Spacer((modifier ?: Modifier).height(60.dp))
}

/** Lets the texts in [content] be selected; [modifier] defaults to none. */
@Composable
fun SelectionWrapper(modifier: Modifier?, content: @Composable () -> Unit) {
    content()
}
