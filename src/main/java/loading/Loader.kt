package loading

import android.media.MediaMetadataRetriever

/** Reads the metadata of one media file off the retriever it was opened with. */
class Loader(private val retriever: MediaMetadataRetriever) {
    fun read(key: Int): String? = retriever.extractMetadata(key)
}
