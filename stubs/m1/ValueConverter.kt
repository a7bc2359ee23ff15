// Stands in for a Compose focus value converter called by the view code.
package m1

fun interface ValueConverter {
    fun convert(value: Any?): Any?
}
