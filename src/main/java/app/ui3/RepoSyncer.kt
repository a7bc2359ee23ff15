package app.ui3

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

/**
 * Shared button contents (kinds 0 to 24), called with or without a row scope. The buttons that
 * show them (compare, repo actions, list actions, credential links) give no text of their own, so
 * every kind shows the dialog buttons' plain "OK".
 */
class RepoSyncer(@JvmField val kind: Int) : sb.p_2, sb.q_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(stringResource(android.R.string.ok))
        return db.c0_2.a
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}
