package app.ui2

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

/** A text slot under [key]: the string resource [id]. */
internal fun textSlot(key: Int, id: Int) = d1.i_2({ _: Any?, _: Any? -> Text(stringResource(id)) }, false, key)

/** A text slot under [key]: [value] as it is. */
internal fun literalSlot(key: Int, value: String) = d1.i_2({ _: Any?, _: Any? -> Text(value) }, false, key)
