package app.ui3

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/** The confirm button's label: "Save", or "Commit" for the primary action. */
class ConfirmButtonContent(@JvmField val primary: Boolean, @JvmField val compact: Boolean, @JvmField val enabled: Boolean) : sb.q_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(stringResource(if (primary) R.string.commit else R.string.save))
        return db.c0_2.a
    }
}
