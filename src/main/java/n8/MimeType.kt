/*
 * Wraps a Content-Type style string and makes it Parcelable by writing that single string. The
 * companion holds common type constants, along with string helpers that split a type into its
 * major part, subtype and parameters. It also offers wildcard matching built on those helpers, and
 * getMimeType, which derives a type from a file through MimeTypeMap.
 */
package n8

import aa.ParcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a MIME type with an optional params part, in the same format as the value of a
 * Content-Type HTTP header e.g. text/plain, application/json; charset=utf-8.
 */
data class MimeType(@JvmField val value: String) : Parcelable {

    companion object {
        /**
         * Creator for [MimeType] [android.os.Parcel].
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MimeType> = ParcelableCreator(8) as Parcelable.Creator<MimeType>

        @JvmField
        val ANY_TYPE: String = ("*/*").also { dd.d_2.i(it) }
        @JvmField
        val APK_TYPE: String = ("application/vnd.android.package-archive").also { dd.d_2.i(it) }
        @JvmField
        val DIRECTORY_TYPE: String = ("vnd.android.document/directory").also { dd.d_2.i(it) }

        /**
         * Companion initializers run in textual order, so these four calls happen after
         * DIRECTORY_TYPE is set and before TEXT_PLAIN.
         */
        init {
            dd.d_2.i("image/*")
            dd.d_2.i("image/gif")
            dd.d_2.i("image/svg+xml")
            dd.d_2.i("application/pdf")
        }

        @JvmField
        val TEXT_PLAIN: String = ("text/plain").also { dd.d_2.i(it) }
        @JvmField
        val OCTET_STREAM: String = ("application/octet-stream").also { dd.d_2.i(it) }

        /**
         * Takes the text between the first '/' and the first ';' (or the end). For
         * "application/json; charset=utf-8", the slash is at 11 and the semicolon at 16, which
         * gives "json". With no slash, the result starts at index 0.
         */
        fun extractSubtype(str: String): String {
            val slashIndex = str.indexOf('/')
            var semicolonIndex = str.indexOf(';')
            if (semicolonIndex == -1) {
                semicolonIndex = str.length
            }
            return str.substring(slashIndex + 1, semicolonIndex)
        }


        /**
         * Needs a '/' in the string, because with none indexOf gives -1 and substring throws.
         */
        fun extractType(str: String): String {
            var charIndexInRange = str.indexOf('/');
            return str.substring(0, charIndexInRange)

        }

        fun matches(patternType: String, mimeType: String): Boolean {
            val patternMajor = extractType(patternType)
            if (patternMajor != "*" && (patternMajor != extractType(mimeType))) {
                return false
            }
            val patternSub = extractSubtype(patternType)
            if (patternSub != "*" && (patternSub != extractSubtype(mimeType))) {
                return false
            }
            // Parameters are everything after the first ';' and keep any leading space, so "
            // charset=utf-8" and "charset=utf-8" differ.
            val patternParams: String? = patternType.indexOf(';',0,false).takeIf{it != -1}?.let { patternType.substring(it + 1) }
            if (patternParams != null) {
                if (patternParams != mimeType.indexOf(';',0,false).takeIf{it != -1}?.let{mimeType.substring(it + 1)}
                ) {
                    return false
                }
            }
            return true
    }

        /** A folder's type, or the type its extension maps to; an unknown extension gives OCTET_STREAM. */
        @JvmStatic
        fun getMimeType(file: java.io.File): MimeType = MimeType(
            if (file.isDirectory) DIRECTORY_TYPE
            else android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: OCTET_STREAM
        )

    }
        override fun describeContents(): Int = 0

    /**
     * Only value is written, so CREATOR has to read back exactly one string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
    }
}
