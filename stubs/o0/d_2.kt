// Stands in for androidx.compose.ui.text.font's typeface settings helper: t applies a request's variation settings (none here).
package o0

object d_2 {
    @JvmStatic
    fun t(settings: Any?, typeface: Any?, font: Any?, weight: Any?, style: Int): Any? = typeface
}
