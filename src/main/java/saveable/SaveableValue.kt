package saveable

/** A kept single-value holder as the git action task names it. */
typealias SaveableValue<T> = r8.b_2<T>
