// Stands in for the share sheet's launch helper: hands the items to the chosen target.
package actions

import items.ShareItems
import share.ShareTarget

object ShareActions {
    @JvmStatic
    fun shareTo(target: ShareTarget, items: ShareItems) {
        target.share(items)
    }
}
