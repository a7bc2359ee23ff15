package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A bottom sheet's menu entry: [text]; tapping it runs [onClick]. The sheet and text style states are left as they are. */
@Composable
fun MenuItem(sheetState: r0.c5_2, textStyle: v0.y0_2<Any?>, text: String, onClick: () -> Unit) {
    Text(text, Modifier.clickable { onClick() })
}

/** The space under a sheet menu's entries. */
@Composable
fun MenuSpacer(spacing: Int) {
    Spacer(Modifier.height(spacing.dp))
}
