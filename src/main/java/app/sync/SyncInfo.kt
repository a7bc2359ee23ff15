/*
 * Holds the base columns as a data class; values() gives the four columns in COLUMNS' order, which
 * differs from the constructor's, and read builds an instance back from a row map.
 */
package app.sync

/**
 * The base columns every table shares (embedded in each entity).
 */
data class SyncInfo(
    var baseStatus: Int = 1,
    var baseIsDel: Int = 0,
    var baseCreateTime: Long = System.currentTimeMillis(),
    var baseUpdateTime: Long = baseCreateTime,
) {
    fun values(): List<Any?> = listOf(baseStatus, baseCreateTime, baseUpdateTime, baseIsDel)

    companion object {
        @JvmField val COLUMNS = listOf("baseStatus", "baseCreateTime", "baseUpdateTime", "baseIsDel")

        // Each of the four values must be a Long in the map; a missing key fails the cast.
        @JvmStatic
        fun read(row: Map<String, Any?>) = SyncInfo(
            (row["baseStatus"] as Long).toInt(),
            (row["baseIsDel"] as Long).toInt(),
            row["baseCreateTime"] as Long,
            row["baseUpdateTime"] as Long,
        )
    }
}
