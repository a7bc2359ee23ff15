// Stand-in for androidx.room.util.TableInfo.Column.
package dbschema

class ColumnInfo(
    @JvmField val name: String,
    @JvmField val type: String?,
    @JvmField val notNull: Boolean,
    @JvmField val primaryKeyPosition: Int,
    @JvmField val defaultValue: String?,
    @JvmField val createdFrom: Int
) {
    @JvmField val affinity: Int = affinityOf(type)

    override fun equals(other: Any?): Boolean {
        if (other !is ColumnInfo) return false
        // defaultValue is compared by plain equality whatever createdFrom is, whereas Room's
        // Column.equals weighs it by where each column came from.
        return name == other.name && primaryKeyPosition == other.primaryKeyPosition &&
            notNull == other.notNull && affinity == other.affinity && defaultValue == other.defaultValue
    }

    override fun hashCode(): Int = (name.hashCode() * 31 + affinity) * 31 + primaryKeyPosition

    override fun toString(): String =
        "Column {name = '$name', type = '$type', affinity = '$affinity', notNull = '$notNull', " +
            "primaryKeyPosition = '$primaryKeyPosition', defaultValue = '${defaultValue ?: "undefined"}'}"

    companion object {
        /** SQLite's type affinity rules: 1 text, 2 integer, 3 real, 4 blob, 5 numeric. */
        @JvmStatic
        fun affinityOf(type: String?): Int {
            val t = type?.uppercase() ?: return 4
            return when {
                "INT" in t -> 2
                "CHAR" in t || "CLOB" in t || "TEXT" in t -> 1
                "BLOB" in t || t.isEmpty() -> 4
                "REAL" in t || "FLOA" in t || "DOUB" in t -> 3
                else -> 5
            }
        }
    }
}
