package app.repo

/** A row of a picker list, carrying the value it stands for. */
class ListItem(@JvmField val data: Any?)
