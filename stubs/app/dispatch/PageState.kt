// Stands in for a lazy layout's page state (readable name PageState): a PageEntry made from content, or a StaticPageEntry.
package app.dispatch

open class PageState
