package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon

/** Slot contents the pages share. */
object CommonComposables {
    /** The trailing icon of a title row. */
    @JvmField
    val trailingIconContent = d1.i_2({ _: Any?, _: Any? -> Icon(Icons.Filled.MoreVert, null) }, false, 1526735409)
}
