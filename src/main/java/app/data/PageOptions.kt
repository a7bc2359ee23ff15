package app.data

/** How the files page lists its entries. */
class PageOptions(@JvmField val showHidden: Boolean = false)
