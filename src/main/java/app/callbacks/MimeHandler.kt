package app.callbacks

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon

/**
 * The icon of one open-with choice, in compiled form (composer, flags): 0 text, 1 image, 2 audio,
 * 3 video, 4 zip, 5 binary, any other kind (6 any type, 7 the default) a question mark.
 */
class MimeHandler(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val name = when (kind) {
            0 -> "TextSnippet"
            1 -> "Image"
            2 -> "AudioFile"
            3 -> "VideoFile"
            4 -> "FolderZip"
            5 -> "DataObject"
            else -> "QuestionMark"
        }
        Icon(Icons.named(name), null)
        return Unit
    }
}
