// Stands in for a pooled (column, style) record of the text code.
package app.style

class StyleRecord(@JvmField var column: Int, @JvmField var style: Long) {
    companion object {
        @JvmField
        val pool = StylePool({ column, style -> StyleRecord(column, style) }, java.util.concurrent.ArrayBlockingQueue(16))
    }
}
