// Stands in for the ignore-file screen's source: the repo it belongs to.
package ignore

class IgnoreSource(@JvmField val repoKey: String)
