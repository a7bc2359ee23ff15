/*
 * Builds the main scaffold's top bar pieces as composable lambdas: a title holding zero, one or
 * two keyword fields, a navigation icon that either ends the search or goes back, and a row of
 * action buttons. They share state through the MutableStates passed in. The find button sets the
 * search flag, the title reads it to show its field, and the navigation icon's Close clears it.
 * The refresh button bumps the refresh trigger counter.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R
import kotlinx.coroutines.CoroutineScope

/** A field over [state], which holds a text field value or a string. */
@Suppress("UNCHECKED_CAST")
private fun keywordField(state: MutableState<*>) {
    // The value is read once, so its type at composition decides both the text shown and the form
    // written back on edit.
    val value = state.value
    // A w2.w_2 value shows its text; anything else shows its toString, and null shows an empty
    // field.
    val text = if (value is w2.w_2) value.text else value?.toString() ?: ""
    // Each edit is stored in the form the state already held: a w2.w_2 is rebuilt around the new
    // string, with its length as the second argument, and otherwise the plain string is stored.
    // The cast is needed because the state's type is unknown here.
    OutlinedTextField(text, {
        (state as MutableState<Any?>).value = if (value is w2.w_2) w2.w_2(r2.g_2(it), it.length.toLong(), null) else it
    })
}

/** The main scaffold's title: the search field while searching, the filter field while filtering. */
class MainScaffoldTitle(
    val searchState: MutableState<Any?>,
    val searchTextState: MutableState<*>,
    val filterState: MutableState<Any?>,
    val filterTextState: MutableState<*>,
    val refreshTrigger: v0.d1_2,
    val scope: CoroutineScope,
    val sheetState: b0.c0_2,
    val expandedState: MutableState<Any?>,
) : sb.p_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column {
            // The two flags are checked separately, so searching and filtering at once show both
            // fields, one above the other.
            if (searchState.value == true) keywordField(searchTextState)
            if (filterState.value == true) keywordField(filterTextState)
        }
        return Unit
    }
}

/** The navigation icon: Close ends the search while searching, else Back runs [onBack]. */
class PageMeta(val searchState: MutableState<Any?>, val onBack: Function0<*>, val onRefresh: Function0<*>, val kind: Int) : sb.p_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Only an exact true counts as searching; Close sets the flag to false, so the next
        // composition shows Back instead.
        if (searchState.value == true) {
            IconButton(onClick = { searchState.value = false }) { Icon(Icons.Filled.Close, stringResource(R.string.close)) }
        } else {
            IconButton(onClick = { onBack.invoke() }) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.back)) }
        }
        return Unit
    }
}

/** The actions: search, refresh, and the menu toggle. */
class MainScaffoldActions(
    val searchState: MutableState<Any?>,
    val filterTextState: MutableState<*>,
    val onItemClick: Function1<*, *>,
    val deleteState: MutableState<Any?>,
    val selectedState: MutableState<Any?>,
    val sortState: MutableState<Any?>,
    val menuState: MutableState<Any?>,
    val refreshTrigger: v0.d1_2,
    val title: String,
    val sheetState: b0.c0_2,
    val scope: CoroutineScope,
    val dialogState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val searchTextState: MutableState<*>,
    val loadingState: MutableState<Any?>,
    val pendingState: MutableState<Any?>,
) : sb.q_2 {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        Row {
            TextButton(onClick = { searchState.value = true }) { Text(stringResource(R.string.find)) }
            // Each tap adds one, so the counter changes on every press, even on repeated presses.
            TextButton(onClick = { refreshTrigger.intValue = refreshTrigger.intValue + 1 }) { Text(stringResource(R.string.refresh)) }
            // Toggles the menu flag: anything other than true, null included, becomes true, and
            // true becomes false.
            TextButton(onClick = { menuState.value = menuState.value != true }) { Text(title) }
        }
        return Unit
    }
}
