// Stands in for a lazy layout page that keeps its content (readable name StaticPageEntry).
package app.dispatch

class StaticPageEntry : PageState()
