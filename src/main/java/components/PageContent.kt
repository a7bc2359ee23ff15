package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/** A page body: a refresh button running [onRefresh] (when there is one) over [content]. */
@Composable
fun PageContent(contentPadding: PaddingValues, onRefresh: (() -> Unit)?, refreshState: Any?, content: Any?) {
    Column {
        if (onRefresh != null) TextButton(onClick = onRefresh) { Text(stringResource(R.string.refresh)) }
        invokeComposable(content)
    }
}
