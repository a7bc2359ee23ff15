package app.ui2

import androidx.compose.runtime.MutableState

/** A text field's onValueChange: keeps the new value in [ref] and clears the error text in [errorState]. */
class TextValueUpdater(@JvmField val errorState: v0.y0_2<Any?>, @JvmField val ref: MutableState<Any?>) : sb.l_2 {
    override fun invoke(p1: Any?): Any? {
        ref.value = p1
        errorState.value = ""
        return db.c0_2.a
    }
}
