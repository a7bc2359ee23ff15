package app.ui3

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.catpuppyapp.puppygit.play.pro.R

/**
 * Shared slot contents (kinds 0 to 29), called with or without a scope. Kind 17 is a text field's
 * label ("Message"); the others are button texts and show "OK".
 */
class IndexLambda(@JvmField val kind: Int) : sb.p_2, sb.q_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            17 -> Text(stringResource(R.string.msg))
            else -> Text(stringResource(android.R.string.ok))
        }
        return db.c0_2.a
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}
