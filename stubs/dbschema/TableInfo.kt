// Stand-in for androidx.room.util.TableInfo: a table's layout as expected or as read from the file.
package dbschema

class TableInfo(
    @JvmField val name: String,
    @JvmField val columns: Map<String, ColumnInfo>,
    @JvmField val foreignKeys: Set<Any>,
    @JvmField val indices: Set<Any>?
) {
    override fun equals(other: Any?): Boolean {
        if (other !is TableInfo) return false
        if (name != other.name || columns != other.columns || foreignKeys != other.foreignKeys) return false
        return indices == null || other.indices == null || indices == other.indices
    }

    override fun hashCode(): Int = (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode()

    override fun toString(): String =
        "TableInfo {name = '$name', columns = {${columns.values.sortedBy { it.name }.joinToString(",\n")}}, " +
            "foreignKeys = {$foreignKeys}, indices = {$indices}}"
}
