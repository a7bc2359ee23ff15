package app.ui3

import androidx.compose.material3.Text

/**
 * The text inside a dialog or panel button (the RowScope content of a TextButton): [label], shown
 * as given whatever the kind.
 */
class ButtonLabel(@JvmField val label: String?, @JvmField val enabled: Boolean, @JvmField val timestamp: Long, @JvmField val kind: Int) : sb.q_2 {
    constructor(kind: Int, timestamp: Long, label: String?) : this(label, true, timestamp, kind)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(label ?: "")
        return db.c0_2.a
    }
}
