// Stands in for androidx.compose.foundation.lazy.LazyListItemInfo under its machine name.
package b0

typealias v_2 = androidx.compose.foundation.lazy.LazyListItemInfo
