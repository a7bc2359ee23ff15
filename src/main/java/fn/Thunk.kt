package fn

/** The no-argument function, as the scaffold bodies name it. */
typealias Thunk = sb.a_2
