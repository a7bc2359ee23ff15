/*
 * Supplies a button body that draws the platform's OK string.
 */
package app.ui3

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

/** A confirm dialog's button text: "OK". */
class ConfirmButtonContent(@JvmField val primary: Boolean, @JvmField val compact: Boolean, @JvmField val enabled: Boolean) : sb.q_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // This uses the framework string, not an app resource.
        Text(stringResource(android.R.string.ok))
        return db.c0_2.a
    }
}
