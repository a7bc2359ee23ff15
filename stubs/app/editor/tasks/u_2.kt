// Stands in for the lazy list's measure result (LazyListMeasureResult) under its machine name: only the density it was measured with.
package app.editor.tasks

class u_2(@JvmField val i: androidx.compose.ui.unit.Density)
