package state

/** A state as the git action task names it. */
typealias MutableValue<T> = v0.y0_2<T>
