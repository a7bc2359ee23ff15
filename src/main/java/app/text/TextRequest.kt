package app.text

import android.content.Context

/** A request carrying a text field's value. */
class TextRequest(@JvmField val context: Context, @JvmField val text: TextValue)
