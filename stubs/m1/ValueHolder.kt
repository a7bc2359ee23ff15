// Stands in for a Compose focus value holder read by the view code.
package m1

interface ValueHolder {
    val value: Any?
}
