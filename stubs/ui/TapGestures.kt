// Stands in for Compose's detectTapGestures: each tap hands its position to onTap.
package ui

import common.PointerScope

object TapGestures {
    @JvmStatic
    suspend fun detect(scope: PointerScope, onTap: (Any?) -> Unit) {
        scope.awaitTaps(onTap)
    }
}
