package app.ui3

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

/** Shared slot contents (kinds 0 to 29), called with or without a scope; each shows the plain "OK" of a button. */
class ValueLambda(@JvmField val kind: Int) : sb.p_2, sb.q_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(stringResource(android.R.string.ok))
        return db.c0_2.a
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}
