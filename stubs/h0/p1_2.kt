// Stands in for a foundation text context-menu item: c is its label's string resource.
package h0

class p1_2(@JvmField val c: Int)
