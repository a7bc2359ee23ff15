package app.ui3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** File rows and path inputs in compiled form. */
object UiComponents {
    private fun pathRow(modifier: h1.r_2?, icon: u1.f_2?, name: String?, path: String?, enabled: Boolean, onClick: sb.a_2?, onLongClick: sb.a_2?) {
        val base: Modifier = modifier ?: Modifier
        Row(if (onClick != null) base.combinedClickable(enabled = enabled, onLongClick = onLongClick?.let { { it.invoke(); Unit } }) { onClick.invoke() } else base) {
            if (icon != null) Icon(icon, null)
            Column {
                if (!name.isNullOrEmpty()) Text(name)
                if (!path.isNullOrEmpty()) Text(path)
            }
        }
    }

    /** A file row: its icon, name and path; tap and long-press run the given actions. */
    @JvmStatic
    fun FileItem(
        context: Context?, modifier: h1.r_2?, iconModifier: h1.r_2?, name: String?, icon: u1.f_2?, path: String?, painter: w1.a_2?,
        selected: Boolean, color: Long, enabled: Boolean, iconSize: Float, onClick: sb.a_2?, onLongClick: sb.a_2?,
        composer: Composer, changed: Int, changed1: Int,
    ) = pathRow(modifier, icon, name, path, enabled, onClick, onLongClick)

    /** A path input: [label] over [path] with an icon; tapping it (unless read-only) runs [onClick]. */
    @JvmStatic
    fun PathInput(
        modifier: h1.r_2?, iconModifier: h1.r_2?, label: String?, icon: u1.f_2?, path: String?, enabled: Boolean, tint: o1.s_2?,
        readOnly: Boolean, painter: w1.a_2?, context: Context?, iconSize: Float, onClick: sb.a_2?, onLongClick: sb.a_2?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = pathRow(modifier, icon, label, path, enabled && !readOnly, onClick, onLongClick)
    /** A column of [content] on [modifier]. */
    @JvmStatic
    fun AlignedContainer(modifier: h1.r_2?, alignment: h1.d_2?, arrangement: z.h?, content: sb.p_2, composer: Composer, changed: Int, defaults: Int) {
        Column(modifier ?: Modifier) { content.invoke(composer, 0) }
    }

    /** A row of [content] (given the row scope) on [modifier]. */
    @JvmStatic
    fun ScopedContainer(modifier: h1.r_2?, arrangement: z.f_2?, alignment: h1.i_2?, content: sb.q_2, composer: Composer, changed: Int, defaults: Int) {
        Row(modifier ?: Modifier) { content.invoke(this, composer, 0) }
    }

    @JvmStatic
    fun LambdaContainer(modifier: h1.r_2?, arrangement: z.f_2?, alignment: h1.i_2?, content: d1.i_2, composer: Composer, changed: Int, defaults: Int) =
        ScopedContainer(modifier, arrangement, alignment, content, composer, changed, defaults)

    /** A box of [content] that runs [onClick] when tapped and enabled. */
    @JvmStatic
    fun SelectableContainer(padding: z.w0_2?, enabled: Boolean, onClick: sb.a_2?, content: d1.i_2, composer: Composer, changed: Int, defaults: Int) {
        Box(if (onClick != null) Modifier.clickable(enabled = enabled) { onClick.invoke() } else Modifier) { content.invoke(composer, 0) }
    }
}
