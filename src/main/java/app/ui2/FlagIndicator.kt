package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon

/** A menu entry's leading mark: a check while [active]. */
class FlagIndicator(private val active: Boolean, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (active) Icon(Icons.Filled.Check, "active")
        return Unit
    }
}
