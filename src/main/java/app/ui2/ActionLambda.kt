package app.ui2

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

/** A shared slot content (kind 29), called with or without a scope: the plain "OK" of a button. */
class ActionLambda(@JvmField val kind: Int) : sb.p_2, sb.q_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(stringResource(android.R.string.ok))
        return db.c0_2.a
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}
