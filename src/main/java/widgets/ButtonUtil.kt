package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.invokeComposable
import com.catpuppyapp.puppygit.play.pro.R

/** Buttons the pages share. */
object ButtonUtil {
    /** A Back button, shown once the page is scrolled down; tapping it runs onClick. */
    @JvmStatic
    fun render(scroll: u.n1_2, padding: z.w0_2?, onClick: sb.a_2, composer: v0.q_2, changed: Int) {
        if (scroll.value > 0) {
            TextButton({ onClick.invoke() }) { Text(zb.k0_2.E(R.string.back, composer)) }
        }
    }

    /** [icon] and [text] side by side, then [content]. */
    @JvmStatic
    fun show(text: String, icon: u1.f_2, content: Any?, composer: v0.q_2, changed: Int) {
        Row {
            Icon(icon, text)
            Text(text)
            if (content != null) invokeComposable(content)
        }
    }
}
