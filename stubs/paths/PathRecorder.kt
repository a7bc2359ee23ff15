// Stands in for androidx.compose.ui.graphics.vector.PathBuilder under the name the icon code imports.
package paths

typealias PathRecorder = v9.a_2
