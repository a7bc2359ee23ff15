/*
 * Builds six text slots once, each drawing one string resource through the shared helper, so the
 * compare dialog reuses fixed instances for its header, its description and both fields' labels
 * and placeholders.
 */
package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.catpuppyapp.puppygit.play.pro.R

/** The fixed texts of the compare dialog, as composable slots. */
object ComposableSingletons {
    /**
     * The lambda ignores its second argument and returns db.c0_2.a; keys run from -11 to -16, one
     * per slot, even where two slots share a resource.
     */
    private fun text(key: Int, id: Int): d1.i_2 = d1.o_2.c(key, false, sb.p_2 { composer, _ -> Text(zb.k0_2.E(id, composer as Composer)); db.c0_2.a })

    @JvmField val headerText: d1.i_2 = text(-11, R.string.diff_commits)
    @JvmField val descriptionText: d1.i_2 = text(-12, R.string.select_compare)
    @JvmField val firstFieldLabel: d1.i_2 = text(-13, R.string.comparing)
    @JvmField val firstFieldPlaceholder: d1.i_2 = text(-14, R.string.hash_branch_tag)
    @JvmField val secondFieldLabel: d1.i_2 = text(-15, R.string.target)
    @JvmField val secondFieldPlaceholder: d1.i_2 = text(-16, R.string.hash_branch_tag)
}
