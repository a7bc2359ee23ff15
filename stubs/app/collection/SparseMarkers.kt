// Stands in for androidx.collection's DELETED marker of sparse arrays.
package app.collection

object SparseMarkers {
    @JvmField
    val deleted = Any()
}
