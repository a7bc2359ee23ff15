// Stands in for a lazy layout page made from its content (readable name PageEntry).
package app.dispatch

class PageEntry(@JvmField val content: t1.ContentSource) : PageState()
