// Stands in for androidx.compose.ui.graphics.vector.PathBuilder under the name the icon code imports.
package path

typealias IconPathBuilder = v9.a_2
