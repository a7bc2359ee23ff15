// Stands in for androidx.compose.ui.hapticfeedback: feedback is asked for and not given.
package androidx.compose.ui.hapticfeedback

fun interface HapticFeedback {
    fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType)
}

@JvmInline
value class HapticFeedbackType(val value: Int) {
    companion object {
        val LongPress = HapticFeedbackType(0)
        val TextHandleMove = HapticFeedbackType(9)
    }
}
