package app.index

/**
 * Carries the items to add and to remove, with both match flags.
 */
data class IndexModifyResult(
	val matched: Boolean,
	val matchedByReverseSearch: Boolean,
	val add: List<LazyCheckerListItem>,
	val del: List<LazyCheckerListItem>
)
