// Stands in for the share sheet's target (the app picked to receive shared items).
package share

import items.ShareItems

fun interface ShareTarget {
    fun share(items: ShareItems)
}
