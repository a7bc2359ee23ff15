package app.ui2

import androidx.compose.material3.Text

/** Slot content showing [text], with or without a scope argument; the kind picks no other body. */
class TextContentLambda(@JvmField val text: String, @JvmField val kind: Int) : sb.p_2, sb.q_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(text)
        return db.c0_2.a
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}
