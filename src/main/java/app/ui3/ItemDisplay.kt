package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A file or folder row: its [icon] text, then [name] over [path]. */
fun display(name: String, path: String, context: Context, icon: String, size: Long, modifier: Any?, onClick: Any?, onLongClick: Any?, composer: Composer, changed: Int, defaults: Int) {
    Row {
        Text(icon)
        Column {
            Text(name)
            Text(path)
        }
    }
}
