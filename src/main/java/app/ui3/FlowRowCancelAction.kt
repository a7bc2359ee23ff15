/*
 * Builds the content lambda for a FlowRow: the caller's content, then a cancel menu item only when
 * showCancel is true, then a spacer of the given spacing.
 */
package app.ui3

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

// FlowRow 的内容：先显示传入的内容，需要时加一个取消项，最后加间隔
fun flowRowCancelAction(
    content: @Composable () -> Unit,
    showCancel: Boolean,
    textFieldState: r0.c5_2,
    textStyle: v0.y0_2<Any?>,
    onCancel: () -> Unit,
    spacing: Int,
): @Composable FlowRowScope.() -> Unit = {
    content()
    if (showCancel) {
        // The string is resolved inside the returned lambda because stringResource only works
        // during composition.
        val cancelText = stringResource(R.string.cancel)
        MenuItem(
            textFieldState,
            textStyle,
            cancelText,
            onClick = { onCancel() },
        )
    }

    MenuSpacer(spacing)
}
