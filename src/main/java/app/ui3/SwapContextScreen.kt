package app.ui3

import android.content.Context
import androidx.compose.material3.Text
import com.catpuppyapp.puppygit.play.pro.R

/** The swap slot of the compare page. */
object SwapContextScreen {
    /** The swap label. */
    @JvmStatic
    fun SwapContext(context: Context, composer: v0.q_2, changed: Int) {
        Text(context.getString(R.string.swap))
    }
}
