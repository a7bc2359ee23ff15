/*
 * Draws a page made of a title, a lazily built list and three navigation buttons. Everything it
 * shows is read from the caller's state holders, so a change to any of them redraws the page. The
 * buttons only call the caller's functions, and this code keeps no state.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/** The page ScreenContent draws. */
object PageHandle {
    /**
     * On [contentPadding]: the text [titleState] holds, what [itemsState] holds as a list on
     * [listState] (one row a item), and Back, Forward and Refresh buttons.
     */
    @JvmStatic
    @Composable
    fun show(
        contentPadding: z.w0_2, titleState: v0.y0_2<*>, listState: b0.c0_2, itemsState: v0.y0_2<*>,
        onBack: sb.a_2, onForward: sb.a_2, onRefresh: sb.a_2, composer: Composer, changed: Int,
    ) {
        Column(Modifier.padding(contentPadding)) {
            // A null title value shows as an empty line rather than the text "null".
            Text(titleState.value?.toString() ?: "")
            // A list value is shown as it is, any other non-null value becomes a one-row list, and
            // null gives no rows.
            val items = itemsState.value as? List<*> ?: listOfNotNull(itemsState.value)
            LazyColumn(state = listState) {
                // Each row shows its item's toString, so a null element reads "null".
                items(items.size) { Text(items[it].toString()) }
            }
            Row {
                TextButton(onClick = { onBack.invoke() }) { Text(stringResource(R.string.back)) }
                TextButton(onClick = { onForward.invoke() }) { Text(stringResource(R.string.forward)) }
                TextButton(onClick = { onRefresh.invoke() }) { Text(stringResource(R.string.refresh)) }
            }
        }
    }
}
