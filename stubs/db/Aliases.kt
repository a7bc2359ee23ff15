// Stands in for kotlin.Pair, kotlin.Triple and kotlin.Deprecated (machine names db.l_2, db.r_2, db.c_2), for Kotlin callers.
package db

typealias l_2<A, B> = Pair<A, B>
typealias r_2<A, B, C> = Triple<A, B, C>
typealias c_2 = Deprecated
