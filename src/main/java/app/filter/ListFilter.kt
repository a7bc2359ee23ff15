package app.filter

/** A list's filter: the keyword its rows are matched against, none when empty. */
class ListFilter(@JvmField var keyword: String = "")
