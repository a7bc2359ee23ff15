// Stand-in for Room's ObservedTableStates.ObserveOp (what to do with a table's triggers).
package t4

enum class j_2 { NO_OP, ADD, REMOVE }
