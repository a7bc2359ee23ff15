package app.ime

/** Takes an edited text field value in place of the old one; [onChange] runs when the text differs. */
object InputMerge {
    @JvmStatic
    fun merge(newValue: w2.w_2, oldValue: w2.w_2, onChange: () -> Any?): w2.w_2 {
        if (newValue.text != oldValue.text) onChange.invoke()
        return newValue
    }
}
