// Stands in for a library's observer whose changes the callback forwards to a channel (machine name b2.d_2).
package b2

open class d_2
