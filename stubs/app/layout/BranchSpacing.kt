// Stands in for a Compose node updater block (the node and the value it sets).
package app.layout

typealias BranchSpacing = (Any?, Int) -> Unit
