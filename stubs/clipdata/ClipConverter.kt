// Stands in for Compose's toClipEntry(): plain text clip data.
package clipdata

import android.content.ClipData
import clip.ClipContent

object ClipConverter {
    @JvmStatic
    fun toClipEntry(content: ClipContent): ClipData = ClipData.newPlainText("plain text", content.text)
}
