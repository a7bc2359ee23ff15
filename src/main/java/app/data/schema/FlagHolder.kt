package app.data.schema

/** A settings entry as its row shows it: a title and a description (blank for none). */
class FlagHolder(val title: String, val desc: String)
