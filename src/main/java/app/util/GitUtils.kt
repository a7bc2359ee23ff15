/*
 * Collects static helpers that the rest of the app calls directly, grouped in the companion of an
 * abstract class. The class itself only declares two abstract flag setters. The helpers scale
 * images and parse HTTP Cache-Control headers. They also canonicalize hosts, handling IPv6 through
 * a hand-written parser and domain names through IDN. Others run blocks inside database
 * transactions and decode or read text streams, or build and cache two outlined vector icons in
 * companion fields. The rest copy Git commit, file-history, submodule and remote data into the
 * app's UI models, including credential matching by domain. The helpers share no state except the
 * icon caches, so they can be called in any order.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.compose.runtime.Composable
import app.callbacks.AppContext
import app.data.repository.matchCredential
import app.helper.Libgit2Helper as GitRevisions
import app.callbacks.PathUtils
import app.settings.RemoteSource
import app.notify.BranchItem
import app.notify.ChangeList
import app.notify.FileHistoryItem
import app.notify.RemoteItem
import app.notify.SubmoduleInfo
import app.task.RemoteInfo
import buffer.AddressBuilder
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Commit
import com.github.veldevik.core.Oid
import com.github.veldevik.core.Repository
import com.github.veldevik.core.Submodule
import common.StringConcat
import composer.FlushTarget
import composer.PendingBuffer
import concurrent.Blocking
import database.TransactionDatabase
import database.TransactionElement
import decoding.BufferConfig
import decoding.DecodeMode
import decoding.StreamDecoder
import decoding.StreamFactory
import graphics.BitmapImage
import graphics.ColorDefaults
import graphics.SolidBrush
import java.io.File
import java.io.Reader
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.withContext
import layout.PlainBox
import net.CacheControl
import netutil.NetUtils
import okhttp3.Headers
import org.eclipse.tm4e.core.internal.grammar.i_2
import painter.BitmapPainter
import path.IconPathBuilder
import pooling.PoolingContainerHolder
import serialization.Json
import size.ScaleMode
import source.SourceStream
import state.EmptyState
import r8.Ref as StateHolder
import strategy.ValueDecoder
import transaction.TransactionAction
import transaction.TransactionContextAction
import androidx.compose.ui.Modifier
import vector.ImageVector
import vector.ImageVectorBuilder

abstract class GitUtils {

    abstract fun setEnabledFlag(enabled: Boolean)

    abstract fun setVisibleFlag(visible: Boolean)

    companion object {
        // Spare icon slot; no getter in this class reads or writes it.
        @JvmField
        var cachedIconFirst: ImageVector? = null

        @JvmField
        var cachedIconSecond: ImageVector? = null

        // Filled on the first read of folderIcon and returned unchanged by every later read;
        // setting it to null forces a rebuild.
        @JvmField
        var folderIconCache: ImageVector? = null

        // Filled on the first read of personIcon, the same way folderIconCache backs folderIcon.
        @JvmField
        var personIconCache: ImageVector? = null

        // Returns the factor that maps the source size onto the destination. FILL takes the larger
        // axis ratio, so the destination is fully covered and may crop. FIT takes the smaller
        // ratio, so the whole source stays visible. Example: src 100x50 into dst 200x200 gives
        // hScale 2.0 and vScale 4.0, so FILL returns 4.0 and FIT returns 2.0. A zero source size
        // divides a double by zero and yields Infinity or NaN rather than throwing.
        @JvmStatic
        fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scaleMode: ScaleMode): Double {
            val hScale: Double = dstWidth.toDouble() / srcWidth.toDouble()
            val vScale: Double = dstHeight.toDouble() / srcHeight.toDouble()

            return when (scaleMode) {
                ScaleMode.FILL -> max(hScale, vScale)

                ScaleMode.FIT -> min(hScale, vScale)
            }
        }

        @JvmStatic
        fun parseCacheControl(headers: Headers): CacheControl {
            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false

            var canUseHeaderValue = true
            var headerValue: String? = null

            var i = 0
            val size = headers.size
            while (i < size) {
                val name = headers.name(i)
                val value = headers.value(i)

                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue != null) {
                        // Multiple cache-control headers means we can't use the raw value.
                        canUseHeaderValue = false
                    } else {
                        headerValue = value
                    }
                }
                else if (name.equals("Pragma", ignoreCase = true)) {
                    // A Pragma header also means the raw value can't be used.
                    canUseHeaderValue = false
                }
                else {
                    // Other headers are skipped here, so i must advance before continue or the
                    // loop would never end.
                    i++
                    continue
                }

                // Splits the value into directive[=parameter] tokens separated by ',' or ';'.
                // After a parameter the position sits on its separator, so the next pass yields an
                // empty directive that matches nothing and only consumes that separator.
                var pos = 0
                while (pos < value.length) {
                    val tokenStart = pos;
                    // Directive name ends at '=', ',', ';' or the end of the value; surrounding
                    // whitespace is trimmed afterwards.
                    while (pos < value.length && !"=,;".contains(value[pos])) {
                        pos++
                    }
                    val directive = value.substring(tokenStart, pos).trim()

                    var parameter: String?
                    if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                        pos++ // consume ',' or ';' (if necessary)
                        parameter = null
                    }
                    else {
                        pos++ // consume '='
                        // skip spaces and tabs
                        while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                            pos++
                        }

                        // quoted string
                        if (pos < value.length && value[pos] == '\"') {
                            pos++ // consume '"' open quote
                            val parameterStart = pos
                            // An unclosed quote takes the rest of the value as the parameter.
                            // Example: max-age="60 gives the parameter 60.
                            pos = value.indexOf('"', pos).let { if (it == -1) value.length else it }
                            parameter = value.substring(parameterStart, pos)
                            pos++ // consume '"' close quote (if necessary)
                        }
                        // unquoted string
                        else {
                            val parameterStart = pos
                            while (pos < value.length && !",;".contains(value[pos])) {
                                pos++
                            }
                            // Unquoted parameter runs to the next ',' or ';' and is trimmed.
                            // Example: "max-age = 60 ," yields "60".
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    }

                    // Directive names compare case-insensitively, and unknown names fall through
                    // without effect.
                    if ("no-cache".equals(directive, ignoreCase = true)) {
                        noCache = true
                    }
                    else if ("no-store".equals(directive, ignoreCase = true)) {
                        noStore = true
                    }
                    else if ("max-age".equals(directive, ignoreCase = true)) {
                        maxAgeSeconds = NetUtils.toNonNegativeInt(-1, parameter);
                    }
                    else if ("s-maxage".equals(directive, ignoreCase = true)) {
                        sMaxAgeSeconds = NetUtils.toNonNegativeInt(-1, parameter);
                    }
                    else if ("private".equals(directive, ignoreCase = true)) {
                        isPrivate = true
                    }
                    else if ("public".equals(directive, ignoreCase = true)) {
                        isPublic = true
                    }
                    else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                        mustRevalidate = true
                    }
                    else if ("max-stale".equals(directive, ignoreCase = true)) {
                        // Unlike max-age, s-maxage and min-fresh, which pass -1 to
                        // toNonNegativeInt, max-stale passes Int.MAX_VALUE.
                        maxStaleSeconds = NetUtils.toNonNegativeInt(Int.MAX_VALUE, parameter);
                    }
                    else if ("min-fresh".equals(directive, ignoreCase = true)) {
                        minFreshSeconds = NetUtils.toNonNegativeInt(-1, parameter);
                    }
                    else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                        onlyIfCached = true;
                    }
                    else if ("no-transform".equals(directive, ignoreCase = true)) {
                        noTransform = true;
                    }
                    else if ("immutable".equals(directive, ignoreCase = true)) {
                        immutable = true;
                    }
                }
                i++
            }

            // Argument order must match the CacheControl constructor; the raw value is dropped
            // when canUseHeaderValue is false.
            return CacheControl(
                noCache,
                noStore,
                maxAgeSeconds,
                sMaxAgeSeconds,
                isPrivate,
                isPublic,
                mustRevalidate,
                maxStaleSeconds,
                minFreshSeconds,
                onlyIfCached,
                noTransform,
                immutable,
                if (canUseHeaderValue) headerValue else null,
            )
        }

        /**
         * Decodes the IPv6 address in [host] between [startInclusive] and [endExclusive].
         * Returns null if it is not a valid address.
         */
        @JvmStatic
        fun parseIpv6(startInclusive: Int, endExclusive: Int, host: String): InetAddress? {
            // Works on host[startInclusive, endExclusive) so a bracketed literal can be parsed
            // without copying. Example "1::2": group 1 fills bytes 0-1, "::" reserves bytes 2-3
            // and sets compress to 4, and group 2 fills bytes 4-5. The final shift then moves
            // bytes 4-5 to 14-15 and zeroes bytes 4-13.
            var pos = startInclusive
            // Address is always 16 bytes.
            val address = ByteArray(16)

            // Offset of the next byte to write in `address`.
            var addressOffset = 0

            // Offset in `address` right after "::", -1 if "::" was not found.
            var compress = -1

            // Start of the current group in `host`.
            var groupStart = -1

            while (pos < endExclusive) {
                // A ninth group, or any data after all 16 bytes are filled, makes the address
                // invalid.
                if (addressOffset == address.size) return null

                // A "::" adds 2 to the offset, so at least one zero group stands for it. compress
                // marks where the bytes written after it begin, for the shift at the end.
                if (pos + 2 <= endExclusive && host.startsWith("::", pos)) {
                    // "::" may appear only once.
                    if (compress != -1) return null
                    addressOffset += 2
                    compress = addressOffset
                    // A trailing "::" ends the address; the zero fill below supplies the rest.
                    if (pos + 2 == endExclusive) break
                    groupStart = pos + 2
                } else {
                    // Only after a first group must a separator come before the next group; at
                    // offset 0 the group starts immediately.
                    if (addressOffset != 0) {
                        if (host.startsWith(":", pos)) {
                            // Skip the colon between groups.
                            pos++
                        } else if (host.startsWith(".", pos)) {
                            // Dotted IPv4 tail: decode it in place of the last group.
                            var ipv4Offset = addressOffset - 2
                            val ipv4Start = ipv4Offset
                            var partStart = groupStart
                            while (partStart < endExclusive) {
                                if (ipv4Offset == address.size) return null

                                // The parts are separated by '.'.
                                if (ipv4Offset != ipv4Start) {
                                    if (host[partStart] != '.') return null
                                    partStart++
                                }

                                var partValue = 0
                                var partEnd = partStart
                                while (partEnd < endExclusive) {
                                    val c = host[partEnd]
                                    if (c < '0' || c > '9') break
                                    // Leading zeros are not allowed.
                                    if (partValue == 0 && partStart != partEnd) return null
                                    partValue = partValue * 10 + (c - '0')
                                    if (partValue > 255) return null
                                    partEnd++
                                }
                                if (partEnd - partStart == 0) return null

                                address[ipv4Offset] = partValue.toByte()
                                ipv4Offset++
                                partStart = partEnd
                            }
                            // The tail must supply exactly four parts, filling the two bytes of
                            // the group it replaced plus two more.
                            if (ipv4Offset != addressOffset + 2) return null
                            addressOffset += 2
                            break
                        } else return null
                    }
                    groupStart = pos
                }

                // Read a group of up to 4 hex digits.
                var groupValue = 0
                pos = groupStart
                while (pos < endExclusive) {
                    val hexDigit = NetUtils.parseHexDigit(host[pos])
                    if (hexDigit == -1) break
                    // Digits accumulate with no limit, but the length check below rejects more
                    // than 4 digits, so a stored group never exceeds 0xFFFF.
                    groupValue = (groupValue shl 4) + hexDigit
                    pos++
                }
                val groupLength = pos - groupStart
                if (groupLength == 0 || groupLength > 4) return null

                // Each group is stored big-endian. Example: "db8" gives bytes 0x0d, 0xb8.
                address[addressOffset++] = ((groupValue ushr 8) and 0xff).toByte()
                address[addressOffset++] = (groupValue and 0xff).toByte()
            }

            // Did we get enough address data?
            if (addressOffset != address.size) {
                // Fewer than 16 bytes is valid only when "::" is present to pad it.
                if (compress == -1) return null
                // Move the bytes after "::" to the end and fill the gap with zeros.
                val count = addressOffset - compress
                // With count bytes written after compress, those bytes move to the end of the
                // array. Zeros then fill from compress up to where the moved bytes now start.
                System.arraycopy(address, compress, address, address.size - count, count)
                Arrays.fill(address, compress, address.size - addressOffset + compress, 0.toByte())
            }
            // Per the JDK, an IPv4-mapped 16-byte array comes back as a 4-byte Inet4Address;
            // canonicalizeHost handles that as its size-4 case.
            return InetAddress.getByAddress(address)
        }

        // Returns a lower-case canonical host, or null when the input is not a valid IPv6 literal
        // or domain. Any ':' routes the input to the IPv6 path, with or without square brackets;
        // otherwise the domain is converted with IDN and its characters are checked.
        @JvmStatic
        fun canonicalizeHost(host: String): String? {
            // If the input contains a :, it’s an IPv6 address.
            if (":" in host) {
                // If the input is encased in square braces "[...]", drop 'em.
                val inetAddress: InetAddress? = if (host.startsWith("[") && host.endsWith("]")) {
                    parseIpv6(1, host.length - 1, host)
                } else {
                    parseIpv6(0, host.length, host)
                }

                // An invalid IPv6 literal returns null here instead of falling through to the
                // domain path.
                val address = inetAddress?.address ?: return null

                when(address.size) {
                    // IPv6
                    16 -> {
                        // Go through the address looking for the longest run of 0s. Each group is 2-bytes.
                        var longestRunOffset = -1
                        var longestRunLength = 0
                        run {
                            var i = 0
                            while (i < address.size) {
                                val currentRunOffset = i
                                while ((i < 16) && (address[i].toInt() == 0) && (address[i + 1].toInt() == 0)) {
                                    i += 2
                                }
                                val currentRunLength = i - currentRunOffset
                                if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                                    longestRunOffset = currentRunOffset
                                    longestRunLength = currentRunLength
                                }
                                // Also steps over the non-zero group that ended the run (or that
                                // started at i when no run was found). That group cannot begin a
                                // run, so none is missed.
                                i += 2
                            }
                        }

                        // Emit each 2-byte group, collapsing the longest run of 0s into "::".
                        val result = AddressBuilder()
                        var i = 0
                        while (i < address.size) {
                            // The ':' written here, plus the ':' the next group prepends, form
                            // "::". When the run reaches byte 16, the second ':' is appended here
                            // instead. Example: all 16 bytes zero give "::".
                            if (i == longestRunOffset) {
                                result.appendByte(':'.code)
                                i += longestRunLength
                                if (i == 16) {
                                    result.appendByte(':'.code)
                                }
                            } else {
                                if (i > 0) {
                                    result.appendByte(':'.code)
                                }
                                val group =
                                    (address[i].toInt() and 0xff shl 8) or (address[i + 1].toInt() and 0xff)
                                result.appendHex(group)
                                i += 2
                            }
                        }

                        // Reads back everything the builder holds as UTF-8.
                        return result.readText(result.size, Charsets.UTF_8)
                    }

                    // IPv4 mapped address.
                    4 -> {
                        // The 4-byte case comes from an IPv4-mapped literal, so the dotted IPv4
                        // text is returned.
                        return inetAddress.hostAddress
                    }

                    else -> {
                        // parseIpv6 only builds 16-byte arrays, which become 16- or 4-byte
                        // addresses, so this branch is not expected to run.
                        throw AssertionError("Invalid IPv6 address: '$host'")
                    }
                }

            }

            // Convert the input domain name to ASCII.
            val result: String
            try {
                // Locale.US keeps lower-casing independent of the device locale. IDN.toASCII
                // throws IllegalArgumentException for labels it rejects, which is turned into
                // null.
                result = IDN.toASCII(host).lowercase(Locale.US)
            } catch (e: IllegalArgumentException) {
                return null
            }
            // Check for invalid characters.
            if (result.isEmpty()) {
                return null
            }

            var i = 0
            val len = result.length
            while (i < len) {
                val c = result[i]
                // Rejects control characters, DEL and above, and the characters space # % / : ? @
                // [ \ ], which cannot appear in a host name.
                if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                    return null
                }

                i += 1
            }
            return result
        }


        // Blocking entry point that runs block inside a transaction on the calling thread. It
        // first calls assertNotMainThread. In compat mode outside a transaction, it refuses to run
        // when the stored context already carries a TransactionElement. Otherwise it blocks on
        // withTransactionContext using the stored context, or EmptyCoroutineContext when none is
        // stored.
        @JvmStatic
        fun runInTransaction(
            db: TransactionDatabase,
            useWriteConnection: Boolean,
            inclusive: Boolean,
            block: (Any?) -> Any?
        ): Any? {
            val contextHolder = db.transactionContextHolder
            db.assertNotMainThread()
            if (db.isCompatMode() && !db.inTransaction()) {
                val currentContext = contextHolder.get()
                if (currentContext?.get(TransactionElement.Key) != null) {
                    throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
                }
            }
            val context = contextHolder.get() ?: EmptyCoroutineContext
            return Blocking.runBlockingTask {
                withContext(context) {
                    withTransactionContext(db, inclusive, useWriteConnection, block)
                }
            }
        }

        @JvmStatic
        suspend fun withTransactionContext(
            realDB: TransactionDatabase,
            inclusive: Boolean,
            useWriteConnection: Boolean,
            block: (Any?) -> Any?
        ): Any? {

            // Already inside a compat-mode transaction on an open database, the block runs on the
            // current connection directly, without switching coroutine context.
            if (realDB.isCompatMode() && realDB.isOpen() && realDB.inTransaction()) {
                return realDB.runWithConnection(
                    inclusive,
                    TransactionAction(useWriteConnection, inclusive, realDB, null, block, 1)
                )
            }

            // A TransactionElement in the caller's coroutine context means a transaction is
            // already running. Its context is reused so the nested block joins that transaction.
            val transactionElement = coroutineContext[TransactionElement.Key]
            val previousScope = transactionElement?.context

            // In compat mode, a nested call merges the outer transaction's context onto the
            // database scope. A new write uses transactionContext, and a new read uses the plain
            // scope. Outside compat mode, the scope is always combined with any previous
            // transaction context.
            val realScope = if (realDB.isCompatMode()) {
                if (previousScope != null) {
                    realDB.coroutineScope.coroutineContext + previousScope
                } else if (useWriteConnection) {
                    realDB.transactionContext
                } else {
                    realDB.coroutineScope.coroutineContext
                }
            } else {
                val realDBContext = realDB.coroutineScope.coroutineContext
                realDBContext + (previousScope ?: EmptyCoroutineContext)
            }

            return withContext(
                realScope,
                TransactionContextAction(null, realDB, inclusive, useWriteConnection, block)
            )
        }

        // Decodes one value from source with a 16 KiB buffer. expectEndOfInput makes trailing
        // content after the value an error. The finally block releases the reader whether decoding
        // succeeds or throws.
        @JvmStatic
        fun decodeFromSource(format: Json, deserializer: ValueDecoder, source: SourceStream): Any? {
            val sourceReader = i_2(source)
            val reader = StreamFactory.create(format, sourceReader, BufferConfig.take(16 * 1024))

            try {
                val decoder = StreamDecoder(format, DecodeMode.OBJ, reader, deserializer.descriptor)
                val value = decoder.decodeSerializableValue(deserializer)
                reader.expectEndOfInput()
                return value
            } finally {
                reader.release()
            }
        }

        // Reads in 8 KiB chunks until read returns -1 and returns everything as one string; the
        // reader is not closed here.
        @JvmStatic
        fun readAll(reader: Reader): String =
            buildString {
                val buf = CharArray(8 * 1024)
                var n = reader.read(buf)
                while (n >= 0) {
                    append(buf, 0, n)
                    n = reader.read(buf)
                }
            }

        // Ends groups in the buffer until groupIndex lies strictly inside the current parent's
        // range, or both are at the root (0). Each closed group that is a node also moves the
        // target up one level, keeping the target's depth in step with the buffer.
        @JvmStatic
        fun flushPending(buffer: PendingBuffer, target: FlushTarget, groupIndex: Int) {
            while (!(groupIndex > buffer.currentParent && groupIndex < buffer.currentEnd || buffer.currentParent == 0 && groupIndex == 0)) {
                buffer.moveToGroupEnd()
                if (buffer.isNode(buffer.currentParent)) {
                    target.up()
                }

                buffer.endGroup()
            }
        }

        // Lazily attaches one holder per view under a fixed tag id, so repeated calls on the same
        // view return the same holder. A tag of another type under that id is replaced.
        @JvmStatic
        fun getPoolingContainerListenerHolder(view: View): PoolingContainerHolder {
            var result = view.getTag(R.id.pooling_container_listener_holder_tag) as? PoolingContainerHolder
            if (result == null) {
                result = PoolingContainerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, result)
            }

            return result
        }

        @JvmStatic
        fun fromBitmap(image: BitmapImage, filterQuality: Int): BitmapPainter {
            val bitmap: Bitmap = image.bitmap
            // width in the high 32 bits, height in the low 32 bits
            val size: Long = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xFFFFFFFFL)

            val painter = BitmapPainter(image, size)
            painter.filterQuality = filterQuality

            return painter
        }

        @JvmStatic
        fun setEmptyState(holder: StateHolder) {
            // Stores the shared EmptyState object in the holder, replacing whatever value it held.
            val emptyState = EmptyState
            holder.value = emptyState
        }


        // Builds a 24x24 outlined folder path on first access, then serves the result from
        // folderIconCache. The outer edge and the inner tab cut-out are two subpaths of one path,
        // filled with the default fill color.
        @JvmStatic
        val folderIcon: ImageVector
            get() {
                val cached = folderIconCache
                if (cached != null) return cached

                val builder = ImageVectorBuilder(
                    "Outlined.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                )
                val brush = SolidBrush(ColorDefaults.fillColor)
                val pathBuilder = IconPathBuilder(3, 0.toByte())
                pathBuilder.moveTo(9.17f, 6.0f)
                pathBuilder.lineToRelative(2.0f, 2.0f)
                pathBuilder.horizontalLineTo(20.0f)
                pathBuilder.verticalLineToRelative(10.0f)
                pathBuilder.horizontalLineTo(4.0f)
                pathBuilder.verticalLineTo(6.0f)
                pathBuilder.horizontalLineToRelative(5.17f)
                pathBuilder.moveTo(10.0f, 4.0f)
                pathBuilder.horizontalLineTo(4.0f)
                pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                pathBuilder.lineTo(2.0f, 18.0f)
                pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                pathBuilder.horizontalLineToRelative(16.0f)
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                pathBuilder.verticalLineTo(8.0f)
                pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                pathBuilder.horizontalLineToRelative(-8.0f)
                pathBuilder.lineToRelative(-2.0f, -2.0f)
                pathBuilder.close()

                ImageVectorBuilder.addPath(
                    builder, pathBuilder.nodes, 0, brush
                )

                val built = builder.build()
                folderIconCache = built

                return built
            }

        // Builds a 24x24 outlined person icon on first access, then serves it from
        // personIconCache. The head ring and the body outline are each closed separately within
        // one path.
        @JvmStatic
        val personIcon: ImageVector
            get() {
                val cached = personIconCache
                if (cached != null) return cached

                val builder = ImageVectorBuilder(
                    "Outlined.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                )
                val brush = SolidBrush(ColorDefaults.fillColor)
                val pathBuilder = StringConcat.startPathAt(12.0f, 6.0f)
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                pathBuilder.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
                pathBuilder.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f)
                pathBuilder.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
                pathBuilder.verticalMoveToRelative(10.0f)
                pathBuilder.curveToRelative(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f)
                pathBuilder.lineTo(6.0f, 18.0f)
                pathBuilder.curveToRelative(0.23f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f)
                pathBuilder.verticalMoveToRelative(-12.0f)
                pathBuilder.curveTo(9.79f, 4.0f, 8.0f, 5.79f, 8.0f, 8.0f)
                pathBuilder.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
                pathBuilder.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
                pathBuilder.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
                pathBuilder.close()
                pathBuilder.moveTo(12.0f, 14.0f)
                pathBuilder.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.horizontalLineToRelative(16.0f)
                pathBuilder.verticalLineToRelative(-2.0f)
                pathBuilder.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
                pathBuilder.close()

                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, brush)

                val built = builder.build()
                personIconCache = built

                return built
            }

        @Composable
        @JvmStatic
        fun drawIcon(modifier: Modifier, content: (Any?) -> Unit) {
            PlainBox.Content(
                androidx.compose.ui.draw.a_2.a(
                    modifier, content
                )
            )
        }

        // Booleans are stored as strings in the "settings" preferences file. Any exception while
        // reading, such as a value stored under another type, keeps the default. Only "0" means
        // false, so "1", "true" and "" all read as true.
        @JvmStatic
        fun getBooleanPref(context: Context, key: String, defaultValue: Boolean): Boolean {
            var valueStr = if (defaultValue) "1" else "0"

            try {
                val stored = context
                    .getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .getString(key, valueStr)
                if (stored != null) {
                    valueStr = stored
                }
            }catch (e: Exception) {
            }

            // anything other than "0" counts as true
            return valueStr != "0"
        }


        // Copies one commit into a ChangeList. Branch and remote labels come from the given lists,
        // where items whose oidStr equals the commit's id string are attached. Parent ids are
        // added only when loadParentsInfo is set. flagged becomes true only when checkFlagged is
        // set and the list holds the full oid string. Null branch, remote or flagged lists are
        // treated as empty.
        @JvmStatic
        fun buildCommitInfo(
            commitOid: Oid,
            branches: List<BranchItem>?,
            remotes: List<RemoteItem>?,
            commit: Commit,
            repoId: String,
            checkFlagged: Boolean,
            flaggedCommitOids: List<String>?,
            settings: RemoteSource,
            loadParentsInfo: Boolean
        ): ChangeList {
            val info = ChangeList()
            info.oidStr = commitOid.toString()
            info.shortOidStr = GitRevisions.getShortOidStrByFull(info.oidStr)
            // The label lists below compare against commit.id(), not commitOid; the two agree when
            // commitOid is the commit's own id, as buildCommitInfoFromCommit passes it.
            val commitIdStr = commit.id().toString()

            // update info's branch list
            if (branches != null) {
                for (bi in branches) {
                    if (bi.oidStr == commitIdStr) {
                        info.branchShortNameList.add(bi.shortName)
                    }
                }
            }

            // update info's remote list
            if (remotes != null) {
                for (ri in remotes) {
                    if (ri.oidStr == commitIdStr) {
                        info.remoteShortNameList.add(ri.shortName)
                    }
                }
            }

            // update info's parents list
            if (loadParentsInfo) {
                val parentCount = commit.parentCount()
                if (parentCount > 0) {
                    // Full and short parent ids are appended in parent order at the same index,
                    // keeping the two lists parallel.
                    for (i in 0 until parentCount) {
                        val parentOidStr = commit.parentId(i).toString()
                        info.parentOidStrList.add(parentOidStr)
                        val shortParentOidStr = GitRevisions.getShortOidStrByFull(parentOidStr)
                        info.parentShortOidStrList.add(shortParentOidStr)
                    }
                }
            }

            // Stores both the formatted date string and the raw epoch seconds with the time-zone
            // offset in minutes.
            info.dateTime = GitRevisions.getDateTimeStrOfCommit(commit, settings)
            info.timeOffsetInMins = commit.timeOffset()
            info.originTimeInSecs = commit.time().epochSecond
            val authorSignature = commit.author()
            info.authorUsername = authorSignature.name
            info.authorEmail = authorSignature.email
            val committerSignature = commit.committer()
            info.committerUsername = committerSignature.name
            info.committerEmail = committerSignature.email
            info.shortMsg = commit.summary()
            info.msg = commit.message()
            info.repoId = repoId
            // commit tree oid
            info.treeOidStr = commit.treeId().toString()

            if (checkFlagged && flaggedCommitOids != null && flaggedCommitOids.contains(info.oidStr)) {
                info.flagged = true
            }

            return info
        }

        // Copies one file version's commit metadata into a FileHistoryItem. Parent directory and
        // file name are split from the repo-relative path. The full path joins that path onto the
        // work directory and canonicalizes it, which resolves "." and ".." and can throw
        // IOException. commitList is copied, so later changes to the argument do not affect the
        // item.
        @JvmStatic
        fun buildFileHistoryItem(
            repoWorkDirPath: String,
            commitOidStr: String?,
            treeEntryOidStr: String,
            commit: Commit,
            repoId: String,
            fileRelativePathUnderRepo: String,
            settings: RemoteSource,
            commitList: List<*>
        ): FileHistoryItem {
            val item = FileHistoryItem()
            item.commitList = commitList.toMutableList()
            item.repoWorkDirPath = repoWorkDirPath
            item.fileParentPath = PathUtils.getParentPath(fileRelativePathUnderRepo)
            item.fileName = PathUtils.getFileNameFromPath(fileRelativePathUnderRepo)
            item.fileFullPath = File(repoWorkDirPath, fileRelativePathUnderRepo).canonicalPath
            item.filePath = fileRelativePathUnderRepo
            item.treeEntryOidStr = treeEntryOidStr
            item.commitOidStr = commitOidStr
            item.dateTime = GitRevisions.getDateTimeStrOfCommit(commit, settings)
            item.timeOffsetInMins = commit.timeOffset()
            val authorSignature = commit.author()
            item.authorUsername = authorSignature.name
            item.authorEmail = authorSignature.email
            val committerSignature = commit.committer()
            item.committerUsername = committerSignature.name
            item.committerEmail = committerSignature.email
            item.shortMsg = commit.summary()
            item.msg = commit.message()
            item.repoId = repoId
            return item
        }

        // Shortcut with no branch or remote labels and no flagged check, but with parent ids
        // loaded.
        @JvmStatic
        fun buildCommitInfoFromCommit(commit: Commit, repoId: String, settings: RemoteSource): ChangeList {
            return buildCommitInfo(commit.id(), null, null, commit, repoId, false, null, settings, true)
        }

        // The full path strips one leading '/' from the submodule path so the join does not double
        // the separator. Example: parent "/repo" and path "libs/x" give "/repo/libs/x". A missing
        // URL or head id becomes "". blankUrlNote is used only when the URL is blank, and a failed
        // or null location gives an empty set.
        @JvmStatic
        fun buildSubmoduleInfo(
            submodule: Submodule,
            name: String,
            parentWorkDirPath: String,
            blankUrlNote: String
        ): SubmoduleInfo {
            val relativePath = submodule.path()
            val fullPath = "$parentWorkDirPath/${relativePath.removePrefix("/")}"
            val url = submodule.url() ?: ""
            val isRepo = GitRevisions.isValidGitRepo(fullPath)
            val headOidStr = submodule.headId()?.toString() ?: ""
            val note = if (url.isBlank()) blankUrlNote else ""
            val location: Set<*> = try {
                submodule.location()!!
            } catch (e: Exception) {
                emptySet<Any>()
            }
            return SubmoduleInfo(name, url, relativePath, fullPath, isRepo, headOidStr, location, note)
        }

        // Fills each remote's URLs and credential status, then, for credentials set to
        // "match_by_domain", looks up a stored credential by URL. The fetch match copies id, name,
        // value, password and type, while the push match copies only id and name. An exception on
        // one item goes to errAndContinue, and the loop moves on to the next item.
        @JvmStatic
        suspend fun matchRemotesByDomain(
            repoFromDb: Repository,
            remoteList: List<RemoteInfo>,
            errAndContinue: (RemoteInfo, Exception) -> Unit
        ) {
            val size = remoteList.size
            for (idx in 0 until size) {
                // Indexes against the size read before the loop; getOrNull skips an index that no
                // longer exists instead of throwing.
                val item = remoteList.getOrNull(idx) ?: continue
                try {
                    updateRemoteInfo(repoFromDb, item)

                    // fill in credentials matched by domain
                    val credentialRepository = AppContext.instance().credentialRepository()
                    if (item.credentialId == "match_by_domain") {
                        // fetch url
                        val c = credentialRepository.matchCredential("match_by_domain", item.remoteUrl, false, "")
                        if (c != null) {
                            item.matchedCredentialId = c.id
                            item.credentialName = c.name
                            item.credentialVal = c.value
                            item.credentialPass = c.pass
                            item.credentialType = c.type
                        }
                    }
                    if (item.pushCredentialId == "match_by_domain") {
                        // push url
                        val c = credentialRepository.matchCredential("match_by_domain", item.pushUrl, false, "")
                        if (c != null) {
                            item.matchedPushCredentialId = c.id
                            item.pushCredentialName = c.name
                        }
                    }
                } catch (e: Exception) {
                    errAndContinue(item, e)
                }
            }
        }

        // Fills fetch and push URLs and the push credential status from the named remote. When the
        // remote cannot be resolved, the method returns and remoteInfo keeps its previous values.
        @JvmStatic
        fun updateRemoteInfo(repo: Repository, remoteInfo: RemoteInfo) {
            val remote = GitRevisions.resolveRemote(repo, remoteInfo.remoteName)
                ?: return

            // fetch url
            remoteInfo.remoteUrl = remote.url()

            // push url
            remoteInfo.pushUrl = remote.pushurl() ?: ""
            // A missing or blank push URL falls back to the fetch URL, and pushUrlTrackFetchUrl
            // records that the push URL was copied from it.
            if(remoteInfo.pushUrl.isBlank()) {
                remoteInfo.pushUrl = remoteInfo.remoteUrl
                remoteInfo.pushUrlTrackFetchUrl = true
            }

            // The Boolean in first chooses status 0 with an empty credential list; otherwise
            // status 2 is set with the list from second.
            val getPushResult = GitRevisions.getCredentialMatchInfo(remote)
            val pushNotNeedVerify = getPushResult.first
            val pushCredList = getPushResult.second

            if(pushNotNeedVerify) {
                remoteInfo.credentialMatchStatus = 0
                remoteInfo.pushCredentialList = emptyList()
            } else {
                remoteInfo.credentialMatchStatus = 2
                remoteInfo.pushCredentialList = pushCredList
            }
        }
    }
}
