/*
 * Carries an index edit's match and change flags with the added and deleted parts.
 */
package app.index

data class IndexModifyResult(
	val matched: Boolean,
	val modified: Boolean,
	val add: List<IndexStringPart>,
	val del: List<IndexStringPart>
)
