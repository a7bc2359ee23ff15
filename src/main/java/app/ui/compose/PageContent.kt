/*
 * Draws a page body as one Compose column from the caller's values and state holders, keeping no
 * state of its own. Text lines come first, each drawn only when its value is present, then the
 * item rows, then a row of buttons. Every tap, long press and button press goes straight back to a
 * function the caller passed in.
 */
package app.ui.compose

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/**
 * A page body: [title] and [path], the loading and error lines while their states say so, [label],
 * [message], the [items] (tapping one hands it to [onItemClick], a long press runs [onLongPress])
 * between [prefix] and [suffix], and Refresh and Close buttons.
 */
object PageContent {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(
        title: String?, scrollState: u.n1_2?, textState: v0.y0_2<*>?, focusState: v0.y0_2<*>?, errorState: v0.y0_2<*>?, loadingState: v0.y0_2<*>?,
        onDismiss: Function0<*>?, settings: z.w0_2?, path: String?, commitRef: r8.b_2<*>?, expandedState: v0.y0_2<*>?, label: String?,
        onSelect: Function1<*, *>?, selectedState: v0.y0_2<*>?, checkedState: v0.y0_2<*>?, pendingState: v0.y0_2<*>?, countState: v0.y0_2<*>?,
        indexState: v0.d1_2?, onRefresh: Function0<*>?, itemsSource: r8.a_2<*>?, listState: b0.c0_2?, emptyItems: r8.a_2<*>?, prefix: String?,
        suffix: String?, items: List<*>?, message: String?, firstState: v0.y0_2<*>?, secondState: v0.y0_2<*>?, onItemClick: Function1<*, *>?,
        hintState: v0.y0_2<*>?, otherState: v0.y0_2<*>?, commitRef2: r8.b_2<*>?, scrollState2: b0.c0_2?, enabled: Boolean, tag: String?,
        valueState: v0.y0_2<*>?, onLongPress: Function0<*>?, onChange: Function1<*, *>?, source: r8.a_2<*>?, onCancel: Function1<*, *>?,
        s1State: v0.y0_2<*>?, s2State: v0.y0_2<*>?, s3State: v0.y0_2<*>?, s4State: v0.y0_2<*>?, source2: r8.a_2<*>?, valueState2: v0.y0_2<*>?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, changed4: Int, defaults: Int,
    ) {
        // settings is applied as padding only when it is given; when it is null, the column uses
        // the plain Modifier.
        Column(if (settings != null) Modifier.padding(settings) else Modifier) {
            if (!title.isNullOrEmpty()) Text(title)
            if (!path.isNullOrEmpty()) Text(path)
            // The loading line shows only for an exact true value, so a null holder, a null value
            // and false all hide it.
            if (loadingState?.value == true) Text(stringResource(R.string.loading))
            // The error value is shown through toString, so an error that is not a string still
            // renders. A null holder, a null value or an empty text shows nothing.
            val error = errorState?.value?.toString()
            if (!error.isNullOrEmpty()) Text(error)
            if (!label.isNullOrEmpty()) Text(label)
            if (!message.isNullOrEmpty()) Text(message)
            // items wins over itemsSource even when items is an empty list. itemsSource's list is
            // read only when items is null, and when both are null no rows are drawn.
            for (item in items ?: itemsSource?.list() ?: emptyList<Any?>()) {
                // A null affix counts as empty, so item 3 with prefix "#" and no suffix reads
                // "#3", and a null item reads "null". With enabled false, neither tap nor long
                // press fires.
                Text((prefix ?: "") + item + (suffix ?: ""), Modifier.combinedClickable(
                    enabled = enabled, onLongClick = onLongPress?.let { { it.invoke(); Unit } },
                ) { (onItemClick as Function1<Any?, Any?>?)?.invoke(item) })
            }
            Row {
                // Each button appears only when its callback is given, so a page with neither
                // callback gets an empty row.
                if (onRefresh != null) TextButton(onClick = { onRefresh.invoke() }) { Text(stringResource(R.string.refresh)) }
                if (onDismiss != null) TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.close)) }
            }
        }
    }
}
