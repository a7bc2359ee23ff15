// Stands in for androidx.compose.foundation.lazy.LazyListScope under its machine name: l adds one item.
package b0

import androidx.compose.foundation.lazy.LazyListScope

interface j_2 : LazyListScope {
    companion object {
        /** item(content) as compiled: content takes (LazyItemScope, Composer, Int). */
        @JvmStatic
        fun l(scope: j_2, content: Any?) {
            (scope as androidx.compose.foundation.lazy.LazyListScopeImpl).addCompiled(null, content)
        }
    }
}
