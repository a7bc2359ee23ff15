/*
 * Pairs a found position with where the next search resumes; EMPTY uses SearchPos.EMPTY for both.
 */
package app.conflict

data class SearchPosResult(
    val foundPos: SearchPos, // found position
    val nextPos: SearchPos // next search position
) {
    companion object {
        @JvmField
        val EMPTY = SearchPosResult(
            foundPos = SearchPos.EMPTY,
            nextPos = SearchPos.EMPTY
        )
    }
}
