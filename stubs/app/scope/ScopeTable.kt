// Stands in for the TextMate theme's scope table.
package app.scope

class ScopeTable(@JvmField val scopes: List<StyleScope?>)
