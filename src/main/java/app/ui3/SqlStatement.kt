package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The two layouts of a named shape row; the colours are left to the theme. */
object SqlStatement {
    /** [name] in a row. */
    @JvmStatic
    fun PrimaryLayout(id: Int, name: String?, left: Long, top: Long, right: Long, bottom: Long, shape: sb.r_2?, composer: Composer, changed: Int) {
        Row { Text(name ?: "") }
    }

    /** [name] in a column. */
    @JvmStatic
    fun SecondaryLayout(id: Int, name: String?, left: Long, top: Long, right: Long, bottom: Long, shape: sb.r_2?, composer: Composer, changed: Int) {
        Column { Text(name ?: "") }
    }
}
