package app.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A top bar's title: one line of [text]. */
@Composable
fun NavigationTitle(text: String, composer: Composer, changed: Int, defaults: Int) {
    Text(text, maxLines = 1)
}
