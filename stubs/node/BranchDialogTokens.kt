// Stands in for ComposeUiNode's factory and setters under the name the compiled box code imports.
package node

typealias BranchDialogTokens = g2.j_2
