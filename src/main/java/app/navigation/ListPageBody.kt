package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/**
 * A list page's body: its title with back and open buttons, then the loading text, the empty-list
 * text or the items; tapping an item selects it and runs [onSelect].
 */
@Composable
fun ListPageBody(
    itemsState: v0.y0_2<*>, empty: Boolean, loading: Boolean, title: String, onBack: sb.a_2, onOpen: sb.a_2,
    selectedState: v0.y0_2<*>, onSelect: sb.a_2,
) {
    Column {
        Row {
            TextButton(onClick = { onBack.invoke() }) { Text(stringResource(R.string.back)) }
            Text(title)
            TextButton(onClick = { onOpen.invoke() }) { Text(stringResource(R.string.go)) }
        }
        when {
            loading -> Text(stringResource(R.string.loading))
            empty -> Text(stringResource(R.string.item_list_is_empty))
            else -> (itemsState.value as? List<*>)?.forEach { item ->
                Row(Modifier.clickable {
                    @Suppress("UNCHECKED_CAST")
                    (selectedState as v0.y0_2<Any?>).value = item
                    onSelect.invoke()
                }) { Text(item.toString()) }
            }
        }
    }
}
