// Stands in for androidx.compose.foundation.layout's window insets: carried on the modifier, nothing is padded.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.ValueElement

interface WindowInsets {
    fun getBottom(density: androidx.compose.ui.unit.Density): Int = 0
    fun getTop(density: androidx.compose.ui.unit.Density): Int = 0

    companion object {
        @JvmField val None: WindowInsets = object : WindowInsets {}
    }
}

/**
 * Every named inset resolves to this object, so all sizes read as zero, whereas Compose reports
 * the window's real insets.
 */
private val noInsets: WindowInsets get() = WindowInsets.None

val WindowInsets.Companion.ime: WindowInsets @Composable get() = noInsets
val WindowInsets.Companion.navigationBars: WindowInsets @Composable get() = noInsets
val WindowInsets.Companion.statusBars: WindowInsets @Composable get() = noInsets
val WindowInsets.Companion.systemBars: WindowInsets @Composable get() = noInsets
val WindowInsets.Companion.safeDrawing: WindowInsets @Composable get() = noInsets

fun WindowInsets.asPaddingValues(density: androidx.compose.ui.unit.Density): PaddingValues = object : PaddingValues {}

fun Modifier.imePadding(): Modifier = this then ValueElement("imePadding", null)
fun Modifier.navigationBarsPadding(): Modifier = this then ValueElement("navigationBarsPadding", null)
fun Modifier.statusBarsPadding(): Modifier = this then ValueElement("statusBarsPadding", null)
fun Modifier.systemBarsPadding(): Modifier = this then ValueElement("systemBarsPadding", null)
fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = this then ValueElement("windowInsetsPadding", insets)
