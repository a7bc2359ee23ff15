// Stands in for androidx.compose.foundation.layout.ColumnScopeInstance (a), the one ColumnScope.
package z

import androidx.compose.foundation.layout.ColumnScope

object s_2 : ColumnScope {
    @JvmField
    val a: s_2 = this
}
