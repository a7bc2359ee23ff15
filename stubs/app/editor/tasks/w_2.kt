// Stands in for the lazy list's animate-scroll scope (LazyListAnimateScrollScope) under its machine name.
package app.editor.tasks

class w_2(@JvmField val kind: Int, @JvmField val scope: w.e1_2, @JvmField val state: b0.c0_2)
