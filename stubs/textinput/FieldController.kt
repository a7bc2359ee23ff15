// Stands in for foundation's text field state as the field's callbacks use it: its value, IME options and taps.
package textinput

import app.ime.TextFieldValue

open class FieldController(@JvmField var value: TextFieldValue, @JvmField val options: Any?) {
    fun currentValue(): TextFieldValue = value

    fun handleTap() {}
}
