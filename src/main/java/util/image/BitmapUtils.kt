/*
 * Groups image-loading helpers: a dimension limit, a MIME-type lookup from a URL's extension, a
 * close that ignores checked failures, a file-scheme asset test, and shared bitmap config
 * constants.
 */
package util.image

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap

import java.io.Closeable
import java.util.ArrayList

object BitmapUtils {

    fun getDimensionLimit(
        size: o0.e_2,
        precision: z5.f_2
    ): Int {
        // A z5.a_2 size supplies its own f. Otherwise precision ordinal 0 gives Int.MIN_VALUE, 1
        // gives Int.MAX_VALUE, and any other ordinal throws.
        return if (size is z5.a_2) {
            size.f
        } else when (precision.ordinal) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun getMimeType(
        map: MimeTypeMap,
        url: String?
    ): String? {
        // Null, empty or whitespace-only input returns null without consulting the map.
        if (url == null || url.isBlank()) {
            return null
        }
        var extension = dc.m_2.Z0(dc.m_2.Z0(url, '#'), '?')
        extension = dc.m_2.U0('.', dc.m_2.U0('/', extension, extension), "")
        return map.getMimeTypeFromExtension(extension)
    }

    /**
     * RuntimeExceptions are rethrown, and only checked exceptions are swallowed.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }

    fun Uri.isAndroidAssetUri(): Boolean {
        // Requires the file scheme, and eb.o_2.u0 of the path segments must equal android_asset.
        return scheme == ContentResolver.SCHEME_FILE && eb.o_2.u0(pathSegments) == "android_asset"
    }


    val SUPPORTED_CONFIGS = arrayOf(
        Bitmap.Config.ARGB_8888,
        Bitmap.Config.RGBA_F16
    )

    val HARDWARE_CONFIG: Bitmap.Config = Bitmap.Config.HARDWARE

    val EMPTY_STRINGS = vc.l_2(ArrayList<String>(20).toTypedArray())
}
