// Stands in for androidx.compose.foundation.layout.BoxScopeInstance under a readable name.
package layout

import androidx.compose.foundation.layout.BoxScope

class DefaultContentScope private constructor() : BoxScope {
    companion object {
        @JvmField
        val INSTANCE = DefaultContentScope()
    }
}
