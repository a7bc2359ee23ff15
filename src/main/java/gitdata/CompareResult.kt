package gitdata

/** The commits (ids, newest first) one side of a compare has and the other doesn't. */
class CompareResult(@JvmField val commits: List<String>)
