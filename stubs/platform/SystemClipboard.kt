// Stands in for Compose's AndroidClipboard: sets the system clip.
package platform

import android.content.ClipData
import android.content.ClipboardManager

class SystemClipboard(@JvmField val manager: ClipboardManager) : ClipboardAccess {
    fun setClip(entry: ClipData) {
        manager.setPrimaryClip(entry)
    }
}
