package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.catpuppyapp.puppygit.play.pro.R

/** Label slots of the choice dialogs' text fields. */
object m0 {
    /** The target field's label. */
    @JvmField
    val c1: d1.i_2 = d1.o_2.c(-3, false, sb.p_2 { composer, _ -> Text(zb.k0_2.E(R.string.target, composer as Composer)); db.c0_2.a })
}
