package data

/** A list a dialog shows numbered, one ListItem a row. */
class ItemList(@JvmField val items: List<Any?>)
