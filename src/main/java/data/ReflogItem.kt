package data

/** One reflog entry: who moved the ref from oldOid to newOid, when (date in the entry's offset, minutes) and why. */
data class ReflogItem(
    val username: String = "",
    val email: String = "",
    val date: String = "",
    val dateOffset: Int = 0,
    val timezoneOffset: Int = 0,
    val newOid: String = "",
    val oldOid: String = "",
    val msg: String = "",
)
