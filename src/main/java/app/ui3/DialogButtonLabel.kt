package app.ui3

import android.content.Context
import androidx.compose.material3.Text
import com.catpuppyapp.puppygit.play.pro.R

/** The commit dialog's button labels: kind 0 "Commit", kind 1 "Commit" then "Push". */
class DialogButtonLabel(@JvmField val context: Context, @JvmField val kind: Int) : sb.q_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val commit = context.getString(R.string.commit)
        Text(if (kind == 0) commit else commit + " & " + context.getString(R.string.push))
        return db.c0_2.a
    }
}
