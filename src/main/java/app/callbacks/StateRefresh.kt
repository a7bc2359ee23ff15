package app.callbacks

import androidx.compose.runtime.MutableState
import java.util.UUID

/**
 * [update] in the receiver form the state setters call, for any state: a fresh value makes whatever
 * reads it load again. [key] and [value] name what the request is for and don't change the result.
 */
@Suppress("UNCHECKED_CAST")
fun MutableState<*>.refresh(key: String? = null, value: Any? = null) {
    (this as MutableState<Any?>).value = UUID.randomUUID().toString()
}
