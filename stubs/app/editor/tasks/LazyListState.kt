// Stands in for androidx.compose.foundation.lazy's LazyListState and LazyListScope under the names the editor code imports.
package app.editor.tasks

typealias c0_2 = b0.c0_2
typealias LazyListState = b0.c0_2
typealias LazyRowScope = b0.j_2
