// Stands in for the text field value as the selection manager reads it.
package app.textvalue

class TextValue(@JvmField val annotated: r2.g_2, @JvmField val selection: Long)
