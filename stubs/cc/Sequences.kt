// Stands in for kotlin.sequences.Sequence (machine name cc.j_2), for Kotlin callers.
package cc

typealias j_2 = Sequence<Any?>
