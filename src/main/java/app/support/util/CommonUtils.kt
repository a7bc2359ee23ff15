/*
 * Gathers unrelated helpers in one class. Instances act as a grammar parser factory, which picks a
 * node type from the last element of the parse path, and as a source opener. The constructor's
 * kind changes only openSource and toString. The companion object holds static helpers that share
 * no state: a binary search over a newline-separated byte table, sign-symmetric piecewise-linear
 * interpolation, protocol-name encoding, ViewModelProvider construction and a cursor-side delete
 * that widens over atomic spans. It also holds two nullable instance fields.
 */
package app.support.util

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.text.Editable
import android.text.Selection
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.collection.ArrayWrapper
import app.grammar.GrammarDefinition
import app.grammar.GrammarMap
import app.grammar.GrammarRepository
import app.grammar.GrammarRule
import app.handler.ActionHandler
import app.input.BatchEditConnection
import app.io.DataSource
import app.io.OpenOptions
import app.parser.ParserNode
import app.parser.ParserObjectFactory
import app.parser.ParserStack
import app.parser.ParserStackImpl
import app.source.FileSource
import app.source.FileSources
import app.source.SourceFactory
import app.span.AtomicSpan
import okhttp3.Protocol
import okio.Buffer
import java.io.EOFException
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.NoSuchElementException

/**
 * kind is fixed at construction. Only openSource and toString read it.
 */
open class CommonUtils(@JvmField val kind: Int) : ActionHandler, ParserObjectFactory, ib.h, SourceFactory {

    /**
     * The path must be a non-empty ParserStackImpl: any other implementation fails the cast, and
     * an empty stack throws NoSuchElementException. A path ending in "captures" yields a
     * GrammarMap whatever type is requested, while an unlisted key with a List type yields an
     * ArrayWrapper.
     */
    override fun create(path: ParserStack, type: Class<*>): ParserNode {
        val stack = path as ParserStackImpl
        if (stack.isEmpty()) {
            throw NoSuchElementException()
        }
        return when (stack[stack.size - 1].toString()) {
            "whileCaptures", "endCaptures", "captures", "beginCaptures" -> GrammarMap()
            "repository" -> GrammarRepository()
            else -> if (List::class.java.isAssignableFrom(type)) {
                ArrayWrapper(1, 0)
            } else {
                GrammarRule()
            }
        }
    }

    override fun getRoot(): ParserNode {
        return GrammarDefinition()
    }

    /**
     * Only kind 28 goes through FileSources.fromPath. Every other kind wraps the path in a File
     * and builds a FileSource with the same options.
     */
    override fun openSource(path: String, options: OpenOptions): DataSource {
        return when (kind) {
            28 -> FileSources.fromPath(path, options)
            else -> {
                val file = File(path)
                FileSource(file, options)
            }
        }
    }

    /**
     * An uninstalled package name makes getPackageInfo throw NameNotFoundException. Otherwise the
     * signatures field of the returned info is passed through, and it may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        return pm.getPackageInfo(packageName, 64).signatures
    }

    open fun accepts(sequence: CharSequence): Boolean = false

    override fun toString(): String {
        return when (kind) {
            26 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * This field has no synchronisation. sharedInstance is Volatile, so a write to it on one
         * thread is seen by reads on others.
         */
        @JvmField
        var cachedInstance: CommonUtils? = null

        @JvmField
        @Volatile
        var sharedInstance: CommonUtils? = null

        // Looks up the newline-separated entry in bytes that matches labels from labelIndex on.
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // bytes must hold entries sorted by unsigned byte value, each ending in a newline,
            // because the scans below read forward to the next newline with no bound check. The
            // key is labels from labelIndex on, joined with dots: labels ["co","uk"] with
            // labelIndex 0 is searched as co.uk.
            var low = 0
            var high = bytes.size
            while (low < high) {
                // Back up to the start of the line containing the midpoint.
                var mid = (low + high) / 2
                // Stopping at -1 handles the first entry, which has no newline before it, so start
                // becomes 0.
                while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val start = mid + 1
                var lineLength = 1
                while (bytes[start + lineLength] != '\n'.code.toByte()) {
                    lineLength++
                }
                val end = start + lineLength
                val suffixLength = end - start

                // Walks the key and the entry in step and feeds a dot between labels.
                // currentLabelByte is reset to -1 so that the increment after the dot lands it on
                // byte 0 of the next label.
                var currentLabel = labelIndex
                var currentLabelByte = 0
                var suffixByte = 0
                var expectDot = false
                var compare = 0
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        labelByte = labels[currentLabel][currentLabelByte].toInt() and 0xff
                    }
                    // Bytes are compared unsigned, so the result agrees with unsigned byte order.
                    compare = labelByte - (bytes[start + suffixByte].toInt() and 0xff)
                    if (compare != 0) {
                        break
                    }
                    suffixByte++
                    currentLabelByte++
                    if (suffixByte == suffixLength) {
                        break
                    }
                    if (labels[currentLabel].size == currentLabelByte) {
                        if (currentLabel == labels.size - 1) {
                            break
                        }
                        currentLabel++
                        currentLabelByte = -1
                        expectDot = true
                    }
                }

                // A negative difference means the key sorts before this entry, so the search moves
                // to the bytes before the line. A positive one moves the search past the entry's
                // newline.
                if (compare < 0) {
                    high = mid
                } else if (compare > 0) {
                    low = end + 1
                } else {
                    // When one side runs out with every byte equal, the shorter one sorts first.
                    // co.uk against the line co.uk leaves 0 bytes on both sides, so the entry is
                    // returned. co against co.uk leaves 0 key bytes but 3 entry bytes, so the
                    // search moves lower.
                    val suffixBytesLeft = suffixLength - suffixByte
                    var labelBytesLeft = labels[currentLabel].size - currentLabelByte
                    for (index in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[index].size
                    }
                    if (labelBytesLeft < suffixBytesLeft) {
                        high = mid
                    } else if (labelBytesLeft > suffixBytesLeft) {
                        low = end + 1
                    } else {
                        return String(bytes, start, suffixLength, StandardCharsets.UTF_8)
                    }
                }
            }
            return null
        }

        // Maps value through the keys -> values table, interpolating linearly between entries.
        @JvmStatic
        fun interpolate(value: Float, keys: FloatArray, values: FloatArray): Float {
            // Works on |value| and reapplies the sign, so f(-x) = -f(x). keys must be sorted
            // ascending for Arrays.binarySearch and must pair index by index with values.
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            val index = Arrays.binarySearch(keys, abs)
            if (index >= 0) {
                return signum * values[index]
            }
            // A miss returns -(insertion point) - 1. lower is the index of the largest key below
            // |value|, or -1 when |value| is below every key; in that case the segment starts at
            // (0, 0).
            val insertion = -(index + 1)
            val lower = insertion - 1
            // Past the last key, the result follows the line from the origin through the last
            // point. Keys [1,2] with values [10,30] and value 4 give 30 / 2 * 4 = 60. A last key
            // of 0 returns 0 instead of dividing by zero.
            if (lower >= keys.size - 1) {
                val lastKey = keys[keys.size - 1]
                val lastValue = values[keys.size - 1]
                if (lastKey == 0.0f) {
                    return 0.0f
                }
                return lastValue / lastKey * value
            }
            val startKey: Float
            val endKey: Float
            val startValue: Float
            val endValue: Float
            if (lower == -1) {
                endKey = keys[0]
                endValue = values[0]
                startKey = 0.0f
                startValue = 0.0f
            } else {
                startKey = keys[lower]
                endKey = keys[insertion]
                startValue = values[lower]
                endValue = values[insertion]
            }
            // Equal keys give a fraction of 0 rather than a division by zero, and the clamp keeps
            // the result on the segment. With the same table, value -1.5 lies between keys 1 and 2
            // with fraction 0.5, giving (20 * 0.5 + 10) * -1 = -20.
            val fraction = if (startKey == endKey) 0.0f else (abs - startKey) / (endKey - startKey)
            return ((endValue - startValue) * Math.max(0.0f, Math.min(1.0f, fraction)) + startValue) * signum
        }

        /**
         * Drops HTTP_1_0 and keeps the other protocols in input order, named by Protocol.toString.
         */
        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): List<String> =
            protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }

        // Each protocol name is written prefixed by its length.
        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            // A name of 8 characters is written as the byte 8 followed by its 8 bytes. The length
            // byte holds a character count, which equals the UTF-8 byte count for ASCII names. The
            // whole buffer is then drained into the returned array.
            val buffer = Buffer()
            for (protocol in protocolNames(protocols)) {
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            return buffer.readByteArray(buffer.size)
        }

        /**
         * The default factory is computed from owner at call time: the owner's own default factory
         * if it has one, otherwise l4.a_2.a.
         */
        @JvmStatic
        fun getViewModelProvider(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory =
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else l4.a_2.a
        ): ViewModelProvider {
            // Extras use the same test and fall back to CreationExtras.Empty, so a factory
            // supplied by the caller still gets the owner's default extras.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            return ViewModelProvider(owner.viewModelStore, factory, extras)
        }

        // Deletes around a collapsed selection, widening the range to cover any AtomicSpan it touches.
        @JvmStatic
        fun deleteSurroundingText(
            connection: BatchEditConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Returns false without editing for a null editable, a negative length, no selection
            // or a selection that is not collapsed.
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            var start: Int
            var end: Int
            // In code-point mode, a surrogate pair counts as one unit and an unpaired surrogate
            // aborts with false. In the other mode, lengths count UTF-16 chars and are clamped to
            // the text.
            if (inCodePoints) {
                // Step back over beforeLength code points; an unpaired surrogate gives -1.
                start = selectionStart
                var remaining = Math.max(beforeLength, 0)
                if (start < 0 || editable.length < start || remaining < 0) {
                    start = -1
                } else {
                    var waitingForHigh = false
                    while (remaining != 0) {
                        start--
                        if (start < 0) {
                            // Reaching the start of the text stops early at 0, unless a low
                            // surrogate is still waiting for its high half.
                            start = if (waitingForHigh) -1 else 0
                            break
                        }
                        // Example: with "a", an emoji pair at indexes 1 and 2, and the cursor at
                        // 3, a beforeLength of 1 reads the low half at 2, then the high half at 1,
                        // and leaves start at 1.
                        val ch = editable[start]
                        if (waitingForHigh) {
                            if (!Character.isHighSurrogate(ch)) {
                                start = -1
                                break
                            }
                            remaining--
                            waitingForHigh = false
                        } else if (!Character.isSurrogate(ch)) {
                            remaining--
                        } else if (Character.isHighSurrogate(ch)) {
                            start = -1
                            break
                        } else {
                            waitingForHigh = true
                        }
                    }
                }

                // Step forward over afterLength code points the same way.
                end = selectionEnd
                remaining = Math.max(afterLength, 0)
                val length = editable.length
                if (end < 0 || length < end || remaining < 0) {
                    end = -1
                } else {
                    var waitingForLow = false
                    while (remaining != 0) {
                        if (end >= length) {
                            // Running off the end stops at length, unless a high surrogate is
                            // still waiting for its low half, in which case the step fails.
                            end = if (waitingForLow) -1 else length
                            break
                        }
                        val ch = editable[end]
                        if (waitingForLow) {
                            if (!Character.isLowSurrogate(ch)) {
                                end = -1
                                break
                            }
                            remaining--
                            end++
                            waitingForLow = false
                        } else if (!Character.isSurrogate(ch)) {
                            remaining--
                            end++
                        } else if (Character.isLowSurrogate(ch)) {
                            end = -1
                            break
                        } else {
                            end++
                            waitingForLow = true
                        }
                    }
                }
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                start = Math.max(selectionStart - beforeLength, 0)
                end = Math.min(selectionEnd + afterLength, editable.length)
            }
            // Text is deleted only when at least one AtomicSpan overlaps or touches the computed
            // range. Every such span widens the range, so no span is partly deleted. With no span,
            // the text stays unchanged and the result is false.
            val spans = editable.getSpans(start, end, AtomicSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    start = Math.min(spanStart, start)
                    end = Math.max(spanEnd, end)
                }
                val deleteStart = Math.max(start, 0)
                val deleteEnd = Math.min(end, editable.length)
                // The batch edit brackets the delete so the connection sees it as one change.
                connection.beginBatchEdit()
                editable.delete(deleteStart, deleteEnd)
                connection.endBatchEdit()
                return true
            }
            return false
        }

        /**
         * True only when the java.vm.name property equals "Dalvik". A missing property gives
         * false.
         */
        @JvmStatic
        fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")
    }
}
