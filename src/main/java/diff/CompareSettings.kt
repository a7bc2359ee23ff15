package diff

/** How two refs are compared: at most [maxCount] commits are listed for each side. */
class CompareSettings(@JvmField val maxCount: Int = 1000)
