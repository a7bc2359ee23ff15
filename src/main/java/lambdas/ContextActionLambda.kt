package lambdas

import android.content.Context
import app.msg.Msg
import com.catpuppyapp.puppygit.play.pro.R

/** An action over [context], chosen by [kind]; each kind says what the long-pressed control does (kind 25: swap). */
class ContextActionLambda(@JvmField val context: Context, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            else -> Msg.requireShow(context.getString(R.string.swap))
        }
        return Unit
    }
}
