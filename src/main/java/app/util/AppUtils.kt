/*
 * Collects static helpers used across the app, plus an abstract base class that turns two
 * subclass-supplied index lookups into the IndexWalker navigation methods. The helpers cover
 * several areas: checking the serialization format, warning about unbounded scroll constraints,
 * remembering Compose state, building RepoEntry metadata from a File, caching vector icons,
 * formatting certificate pins, scanning link syntax in text, writing stack slots of the current
 * frame, and reading required Bundle entries. The icon getters share the nullable companion fields
 * as a cache, and the text scanners share CursorUtils.isEscapable to decide when a backslash
 * consumes the next character.
 */
package app.util

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.catpuppyapp.puppygit.play.pro.R
import compat.BundleHelper
import app.config.DATE_TIME_FORMAT
import diagnostics.Logger
import git.sync.RepoEntry
import java.io.File
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import n8.MimeType
import okio.ByteString.Companion.toByteString
import runtime.RepoOptionsLambda
import segment.IndexWalker
import r8.Ref as StateHolder
import style.Color
import app.callbacks.AppLogger
import utils.FsUtil

abstract class AppUtils : IndexWalker {
    companion object {

        @JvmStatic
        fun requireJsonEncoder(encoder: Encoder) {
            // The result of the safe cast is discarded, so the function is only a guard: it
            // returns normally for a JsonEncoder and throws otherwise.
            encoder as? JsonEncoder
                ?: throw IllegalStateException("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got ${encoder::class}")
        }

        @JvmStatic
        fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
            // Unlike the encoder check, this returns the narrowed JsonDecoder so callers can use
            // JSON-specific reads directly.
            return decoder as? JsonDecoder
                ?: throw IllegalStateException("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ${decoder::class}")
        }



        @JvmStatic
        fun checkScrollConstraints(constraints: Long, orientation: Orientation) {
            // Any orientation other than Vertical is checked on its width, so both non-vertical
            // cases share the horizontal branch.
            if (orientation == Orientation.Vertical) {

                // The packed Long is rewrapped as Constraints to read its bound, and Int.MAX_VALUE
                // marks an unbounded maximum. This branch only logs a warning; measurement
                // continues.
                if (Constraints(constraints).maxHeight == Int.MAX_VALUE) {
                    Logger.warn("Vertically scrollable component was measured with an infinity maximum height " +
                            "constraints, which is disallowed. One of the common reasons is nesting layouts like " +
                            "LazyColumn and Column(Modifier.verticalScroll()). If you want to add a " +
                            "header before the list of items please add a header as a separate item() before the " +
                            "main items() inside the LazyColumn scope. There could be other reasons for this to " +
                            "happen: your ComposeView was added into a LinearLayout with some weight, you applied " +
                            "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove " +
                            "the source of infinite constraints in the hierarchy above the scrolling container."
                    )
                }
            } else {
                if (Constraints(constraints).maxWidth == Int.MAX_VALUE) {
                    Logger.warn("Horizontally scrollable component was measured with an infinity maximum width " +
                            "constraints, which is disallowed. One of the common reasons is nesting layouts like " +
                            "LazyRow and Row(Modifier.horizontalScroll()). If you want to add a " +
                            "header before the list of items please add a header as a separate item() before the " +
                            "main items() inside the LazyRow scope. There could be other reasons for this to " +
                            "happen: your ComposeView was added into a LinearLayout with some weight, you applied " +
                            "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove " +
                            "the source of infinite constraints in the hierarchy above the scrolling container."
                    )
                }
            }
        }

        /**
         * Remembers a boolean state and launches an effect, keyed on [holder], that keeps it updated.
         */
        @JvmStatic
        @Composable
        fun rememberBooleanState(holder: StateHolder) = remember {
            // A remember call with no keys keeps this same state object across recompositions,
            // even when holder changes, and it reads false until something writes it.
            mutableStateOf(false)
        }.also {
            // The effect is keyed on holder, so a new holder cancels the running
            // booleanStateEffect and starts another on the same state object.
            LaunchedEffect(holder) { booleanStateEffect(holder, it) }
        }


        @JvmStatic
        fun currentThreadId(): Long {
            return Thread.currentThread().id
        }


        @JvmStatic
        fun createFileItemDto(
            activityContext: Context,
            file: File,
        ): RepoEntry {
            // The entry is created before the try block so that the catch can still return it,
            // holding whatever fields were set before the failure.
            val f = RepoEntry()

            try {
                f.name = file.name
                //得到完整路径
                f.canonicalPath = file.canonicalPath
                f.isFile = file.isFile
                f.isDirectory = file.isDirectory
                f.size = file.length()
                f.mimeType = MimeType.getMimeType(file)
                f.isHidden = file.isHidden

                // For a directory, the byte length is replaced by a bracketed, localized folder
                // label, while size keeps the raw length().
                f.sizeText = if (f.isDirectory) "[${activityContext.getString(R.string.folder)}]" else FsUtil.formatFileSize(f.size)


                val attr = FsUtil.getFileAttributes(file.canonicalPath)

                // Attribute times are truncated to whole seconds, and 0 is used when no attributes
                // could be read. The dates below are formatted from these same values.
                f.modifiedTime = attr?.lastModifiedTime()?.to(TimeUnit.SECONDS) ?: 0L
                f.createdTime = attr?.creationTime()?.to(TimeUnit.SECONDS) ?: 0L

                val ft = DATE_TIME_FORMAT
                f.modifiedDate = FsUtil.formatTime(f.modifiedTime, ft)
                f.createdDate = FsUtil.formatTime(f.createdTime, ft)

                return f
            } catch (e: Exception) {
                val errMsg = "#updateFileItemDto err: " + e.localizedMessage
                AppLogger.error("FileItemDto", errMsg)

                return f
            }
        }

        /**
         * These nullable fields cache the built icons. A getter builds its vector only while its
         * field is null, so setting a field back to null forces a rebuild.
         */
        @JvmField
        var uploadIcon: ImageVector? = null

        @JvmField
        var addIcon: ImageVector? = null

        @JvmField
        var spareIcon: ImageVector? = null

        @JvmField
        var extraIcon: ImageVector? = null

        @JvmStatic
        val Add: ImageVector
            get() {
                // This is a lazy build: the first read stores the vector in addIcon, and later
                // reads return that stored instance.
                val cached = addIcon
                if (cached != null) {
                    return cached
                }

                val result = ImageVector.Builder(
                    name = "Outlined.Add", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f, viewportHeight = 24.0f, autoMirror = false
                ).apply {
                    path(
                        fill = SolidColor(androidx.compose.ui.graphics.Color.Black),
                        pathFillType = DefaultFillType
                    ) {
                        // Outlines a plus sign 2 units thick in the 24 by 24 viewport. Its arms
                        // run from 5 to 19 on each axis around the centre (12, 12): it starts at
                        // (19, 13) and walks the outline back to that point.
                        moveTo(19.0f, 13.0f)
                        horizontalLineToRelative(-6.0f)
                        verticalLineToRelative(6.0f)
                        horizontalLineToRelative(-2.0f)
                        verticalLineToRelative(-6.0f)
                        horizontalLineTo(5.0f)
                        verticalLineToRelative(-2.0f)
                        horizontalLineToRelative(6.0f)
                        verticalLineTo(5.0f)
                        horizontalLineToRelative(2.0f)
                        verticalLineToRelative(6.0f)
                        horizontalLineToRelative(6.0f)
                        verticalLineToRelative(2.0f)
                        close()
                    }
                }.build()

                addIcon = result
                return result
            }

        @JvmField
        var codeIcon: ImageVector? = null

        @JvmStatic
        val `Code$Filled`: ImageVector
            get() {
                // This uses the same lazy caching as Add, but the vector is stored in codeIcon.
                val cached = codeIcon
                if (cached != null) {
                    return cached
                }

                val result = ImageVector.Builder(
                    name = "Outlined.Code", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f, viewportHeight = 24.0f, autoMirror = false
                ).apply {
                    path(
                        fill = SolidColor(androidx.compose.ui.graphics.Color.Black),
                        pathFillType = DefaultFillType
                    ) {
                        // Draws two mirrored chevrons. The left one has its tip at x 2 and its
                        // inner edge at (4.8, 12); the right one repeats it around x 12, with its
                        // tip at x 22.
                        moveTo(9.4f, 16.6f)
                        lineTo(4.8f, 12.0f)
                        lineToRelative(4.6f, -4.6f)
                        lineTo(8.0f, 6.0f)
                        lineToRelative(-6.0f, 6.0f)
                        lineToRelative(6.0f, 6.0f)
                        lineToRelative(1.4f, -1.4f)
                        close()
                        moveTo(14.6f, 16.6f)
                        lineToRelative(4.6f, -4.6f)
                        lineToRelative(-4.6f, -4.6f)
                        lineTo(16.0f, 6.0f)
                        lineToRelative(6.0f, 6.0f)
                        lineToRelative(-6.0f, 6.0f)
                        lineToRelative(-1.4f, -1.4f)
                        close()
                    }
                }.build()

                codeIcon = result
                return result
            }

        @JvmStatic
        val Upload: ImageVector
            get() {
                val cached = uploadIcon
                if (cached != null) {
                    return cached
                }

                // The positional arguments are, in order, the name, the default width and height,
                // and the viewport width and height.
                val result = ImageVector.Builder(
                    "Filled.Upload", 24.0.dp, 24.0.dp, 24.0f,
                    24.0f, autoMirror = false
                )
                    .apply {
                        path(fill = SolidColor(androidx.compose.ui.graphics.Color.Black), pathFillType = DefaultFillType) {
                            // The first subpath is a bar from (5, 18) to (19, 20). The second is
                            // an upward arrow: a stem from x 9 to x 15 ending at y 16, with its
                            // apex at (12, 3), reached by moving -7 and -7 from (19, 10).
                            moveTo(5.0f, 20.0f)
                            horizontalLineToRelative(14.0f)
                            verticalLineToRelative(-2.0f)
                            horizontalLineTo(5.0f)
                            verticalLineTo(20.0f)
                            close()
                            moveTo(5.0f, 10.0f)
                            horizontalLineToRelative(4.0f)
                            verticalLineToRelative(6.0f)
                            horizontalLineToRelative(6.0f)
                            verticalLineToRelative(-6.0f)
                            horizontalLineToRelative(4.0f)
                            lineToRelative(-7.0f, -7.0f)
                            lineTo(5.0f, 10.0f)
                            close()
                        }
                    }
                    .build()
                uploadIcon = result
                return result
            }

        /**
         * Gets the SHA-256 hash of this [X509Certificate]'s public key, base64-encoded
         * and prefixed with `sha256/`.
         */
        @JvmStatic
        fun X509Certificate.toSha256Pin(): String {
            // The hash covers the key's encoded form, not the whole certificate, so the pin stays
            // the same when a certificate is reissued with the same key.
            return "sha256/" + publicKey.encoded.toByteString().sha256().base64()
        }


        @JvmStatic
        fun findDestinationEnd(
            index: Int,
            text: CharSequence,
        ): Int {
            // An index at or past the end has no destination, which is signalled by -1.
            if (index >= text.length) {
                return -1
            }

            // This is the angle-bracket form. It returns the position just after '>', so for
            // "<ab>" at index 0 the result is 4. A '<', a newline, or reaching the end without '>'
            // gives -1.
            if (text[index] == '<') {
                var i = index + 1
                while (i < text.length) {
                    when (text[i]) {
                        '>' -> return i + 1
                        '\\' -> i = if (CursorUtils.isEscapable(i + 1, text)) i + 1 else i
                        '<', '\n' -> return -1
                    }
                    i++
                }
                return -1
            }

            // This is the bare form. Parentheses must balance, and more than 32 open at once fails
            // with -1.
            var openedParentheses = 0

            var i = index
            while (i < text.length) {
                when (text[i]) {
                    '\u0000', ' ' -> {
                        // A space or NUL ends the destination. If it is the very first character,
                        // the destination is empty and the result is -1.
                        return if (i == index) -1 else i
                    }
                    '\\' -> i = if (CursorUtils.isEscapable(i + 1, text)) i + 1 else i
                    '(' -> if (++openedParentheses > 32) return -1
                    ')' -> {
                        // An unmatched ')' ends the destination before itself. For example,
                        // "a(b)c)" returns 5: the first pair balances, and the last ')' finds a
                        // count of 0.
                        if (openedParentheses == 0) return i
                        openedParentheses--
                    }
                    else -> {
                        if (Character.isISOControl(text[i])) {
                            return if (i == index) -1 else i
                        }
                    }
                }
                i++
            }

            // Running off the end without a terminator counts as a complete destination ending at
            // the text length.
            return text.length
        }

        @JvmStatic
        fun findLabelEnd(
            index: Int,
            text: CharSequence
        ): Int {
            var i = index
            while (i < text.length) {
                // The scan returns the index of the first unescaped ']'. An unescaped '[' inside
                // the label gives -1, and no ']' at all gives text.length.
                when (text[i]) {
                    '\\' -> i = if (CursorUtils.isEscapable(i + 1, text)) i + 1 else i
                    ']' -> return i
                    '[' -> return -1
                }
                i++
            }
            return text.length
        }

        @JvmStatic
        fun indexOfUnescapedChar(
            charSequence: CharSequence,
            ch: Char,
            startIndex: Int
        ): Int {
            var index = startIndex

            while (index < charSequence.length) {
                // The index is advanced before the checks, so isEscapable sees the position after
                // the backslash, and a match is reported as index - 1.
                val c = charSequence[index++]
                if (c == '\\' && CursorUtils.isEscapable(index, charSequence)) {
                    // This skips the escaped character. For example, searching "a\)b)" for ')'
                    // from 0 returns 4, provided isEscapable accepts position 2.
                    index++
                } else if (c == ch) {
                    return index - 1
                } else if (ch == ')' && c == '(') {
                    return -1
                }
            }

            // Not finding the character returns the length, not -1, so callers must tell the two
            // results apart.
            return charSequence.length
        }


        @JvmStatic
        fun setStackValue(ls: RepoOptionsLambda, index: Int, value: Any?) {
            // The slot is computed relative to the last frame: with top 10, base 4 and index 2,
            // the write goes to stack[8]. At least one frame must exist.
            val frame = ls.frames[ls.frameCount - 1]
            ls.stack[ls.top - frame.base + index] = value
        }


        @JvmStatic
        fun setTwoStackValues(ls: RepoOptionsLambda, index1: Int, value1: Any?, index2: Int, value2: Any?) {
            // The offset is computed once, and both writes use the same frame.
            val base = ls.top - ls.frames[ls.frameCount - 1].base
            ls.stack[base + index1] = value1
            ls.stack[base + index2] = value2
        }


        @JvmStatic
        fun computeFlagsMask(state: Color, col: Int): Int {
            var mask = 0
            // Bit 0 is set when state compares at or above Color.ZERO, and bit 1 when col is 1.
            // For example, a non-negative state with col 1 gives 3, and a negative state with col
            // 0 gives 0.
            val hasA = state.compareTo(Color.ZERO) >= 0
            val hasB = col == 1
            if (hasB && hasA) mask = 3
            else if (hasA) mask = 1
            else if (hasB) mask = 2
            return mask
        }

        /** Returns a [Bundle] mapped from the given [key] if it exists or throws. */
        @JvmStatic
        fun getRequiredBundle(key: String, bundle: Bundle): Bundle =
            bundle.getBundle(key) ?: CursorUtils.throwMissingKey(key)

        /** Returns a [ArrayList] mapped from the given [key] if it exists or throws. */
        @JvmStatic
        fun getRequiredParcelableList(key: String, bundle: Bundle): ArrayList<Bundle> =
            if (Build.VERSION.SDK_INT >= 34) {
                BundleHelper.getParcelableList(bundle, key, Bundle::class.java)
                    ?: CursorUtils.throwMissingKey(key)
            } else {
                @Suppress("Deprecation")
                bundle.getParcelableArrayList(key) ?: CursorUtils.throwMissingKey(key)
            }
    }

    override fun findNextChecked(index: Int): Int {
        // The result is accepted only if a further step forward also exists. For example, if
        // findNextIndex(3) is 5 but findNextIndex(5) is -1, then the result is -1.
        val next = findNextIndex(index)
        if (next == -1) return -1
        if (findNextIndex(next) == -1) return -1
        return next
    }

    override fun findPrevChecked(index: Int): Int {
        // This mirrors findNextChecked: the previous index is returned only when another previous
        // index exists beyond it.
        val prev = findPrevIndex(index)
        if (prev == -1) return -1
        if (findPrevIndex(prev) == -1) return -1
        return prev
    }

    override fun findPrev(index: Int): Int  {
        // Unlike the checked variant, this returns the single step, including -1, without looking
        // further.
        return findPrevIndex(index)
    }

    override fun findNext(index: Int): Int  {
        return findNextIndex(index)
    }

    /**
     * Subclasses supply the single-step lookups and must use -1 for "none", since every wrapper
     * above tests for exactly that value.
     */
    abstract fun findPrevIndex(index: Int): Int

    abstract fun findNextIndex(index: Int): Int
}
