package state

/** An int state as the git action task names it. */
typealias IntValue = v0.d1_2
