package app.callbacks

import android.media.MediaMetadataRetriever
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import loading.Loader

object Coroutines {
    /** Waits for the mutex and takes it; the caller unlocks it. */
    @JvmStatic
    suspend fun lockMutex(mutex: Mutex?) {
        mutex!!.lock()
    }

    /**
     * Runs block with both mutexes held, taken first then second, waiting at most timeoutMs for
     * each (0 waits as long as it takes). block gets the milliseconds spent waiting.
     */
    @JvmStatic
    suspend fun lockPair(block: ((Long) -> Any?)?, timeoutMs: Long, first: Mutex?, second: Mutex?): Any? {
        val start = System.currentTimeMillis()
        suspend fun take(mutex: Mutex) = if (timeoutMs > 0) withTimeout(timeoutMs) { mutex.lock() } else mutex.lock()
        take(first!!)
        try {
            take(second!!)
            try {
                return block!!(System.currentTimeMillis() - start)
            } finally {
                second.unlock()
            }
        } finally {
            first.unlock()
        }
    }

    /** The given parts joined in order, nulls left out. */
    @JvmStatic
    suspend fun combineStrings(a: String?, b: String?, c: String?, d: String?, e: String?, f: String?): String =
        listOfNotNull(a, b, c, d, e, f).joinToString("")

    /** The title, artist, mime type and duration (ms) of the media file at path, those it has. */
    @JvmStatic
    suspend fun readMetadata(path: String?): Map<String, String> = withContext(Dispatchers.IO) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path!!)
            val loader = Loader(retriever)
            val keys = mapOf(
                "title" to MediaMetadataRetriever.METADATA_KEY_TITLE,
                "artist" to MediaMetadataRetriever.METADATA_KEY_ARTIST,
                "mimeType" to MediaMetadataRetriever.METADATA_KEY_MIMETYPE,
                "duration" to MediaMetadataRetriever.METADATA_KEY_DURATION,
            )
            keys.mapNotNull { (name, key) -> loader.read(key)?.let { name to it } }.toMap()
        } finally {
            retriever.release()
        }
    }
}
