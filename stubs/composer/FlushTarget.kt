// Stands in for Compose's Applier as the group-closing code moves it.
package composer

interface FlushTarget {
    fun up()
}
