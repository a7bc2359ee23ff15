// Stands in for androidx.collection's MutableLongList: a growable long array.
package app.collection

class LongListBuffer(capacity: Int) {
    @JvmField
    var content = LongArray(capacity)

    @JvmField
    var size = 0
}
