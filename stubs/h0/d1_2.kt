// Stands in for androidx.compose.foundation.text.KeyboardActions as compiled: onDone and onGo.
package h0

@Suppress("UNCHECKED_CAST")
open class d1_2(onDone: Any? = null, onGo: Any? = null, mask: Int = 0) :
    androidx.compose.foundation.text.KeyboardActions(
        onDone = (if (mask and 1 != 0) null else onDone as ((Any?) -> Any?)?)?.let { f -> { f(this); Unit } },
        onGo = (if (mask and 2 != 0) null else onGo as ((Any?) -> Any?)?)?.let { f -> { f(this); Unit } },
    )
