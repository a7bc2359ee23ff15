package saveable

/** A kept list holder as the git action task names it. */
typealias SaveableHolder = r8.RefList
