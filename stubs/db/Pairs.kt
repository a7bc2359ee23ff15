// Stands in for kotlin.Pair and kotlin.Triple (machine names db.l_2, db.r_2), for Kotlin callers.
package db

typealias l_2<A, B> = Pair<A, B>
typealias r_2<A, B, C> = Triple<A, B, C>
