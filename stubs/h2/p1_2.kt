// Stands in for androidx.compose.ui.platform.ClipEntry: a ClipData.
package h2

class p1_2(@JvmField val a: android.content.ClipData) {
    val clipData: android.content.ClipData get() = a
}
