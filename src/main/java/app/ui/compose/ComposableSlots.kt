package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.catpuppyapp.puppygit.play.pro.R

/** Fixed slot contents in compiled form. */
object ComposableSlots {
    /** The path field's label. */
    @JvmField
    val textFieldLabel: d1.i_2 = d1.o_2.c(-1, false, sb.p_2 { composer, _ -> Text(zb.k0_2.E(R.string.path, composer as Composer)); db.c0_2.a })
}
