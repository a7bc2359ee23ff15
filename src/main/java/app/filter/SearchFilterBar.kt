/*
 * Shows a single text button. Its click sets isSearching to true before calling onFilterClick, so
 * the handler already sees search mode on.
 */
package app.filter

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/** The list's filter button: it turns searching on and runs [onFilterClick]. */
@Composable
fun SearchFilterBar(isSearching: MutableState<Boolean>, betterMatching: Boolean, onFilterClick: () -> Unit) {
    Row {
        TextButton(onClick = {
            isSearching.value = true
            onFilterClick()
        }) { Text(stringResource(R.string.filter)) }
    }
}
