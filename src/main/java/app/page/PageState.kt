package app.page

/** What a page shows, told apart by [key]: blank until the page has loaded something. */
open class PageState(@JvmField val key: String)
