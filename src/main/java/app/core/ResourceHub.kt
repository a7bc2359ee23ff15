/*
 * Serves many unrelated roles from one class. Each constructor fills the four untyped slots
 * holder, source, buffer and attachment with what one role needs, and each method casts those
 * slots back to the types its role expects, so calling a method on an instance built for another
 * role fails at its first cast. The roles are HTTP request building (setMethod, setHeader and
 * setCacheControl before buildRequest), async call dispatch (promoteAsyncCalls and finishCall over
 * three deques), markdown rendering into a SpanBuilder (every visit routes through dispatchNode),
 * per-dimension animation evaluation, bcrypt-style hashing, view-model store lookup,
 * back-navigation registration, theme scope matching and emoji metadata indexing. Several methods
 * create a slot's value on first use and reuse it afterwards, so results are overwritten by the
 * next call.
 */
package app.core

import android.content.Context
import android.graphics.Typeface
import animation.CompareTask
import animation.FloatSpec
import animation.MotionVector
import ui.backnav.BackCallback
import ui.backnav.BackEvent
import ui.backnav.AbstractBackInput as BackInput
import ui.backnav.BackEventProcessor as BackProcessor
import ui.backnav.AbstractBackInput as PrioritizedInput
import app.backpress.ProgressState
import app.callbacks2.Listener
import app.core.ImeAction
import base.Helpers
import bytes.ByteSeq
import calls.AsyncCall
import emoji.EmojiEntry
import emoji.EmojiTrie
import org.commonmark.Extension
import extras.Extras
import extras.MutableExtras
import flatdata.MetadataTable
import fling.FlingMath
import fling.Spline
import hashing.BlowfishCrypt
import hashing.HashCodec
import hashing.HashDefaults
import hashing.HashResult
import hashing.HashVersion
import hooks.Callbacks
import http.HeadersBuilder
import http.HttpRequest
import imageloading.Components
import imageloading.LoaderInit
import imageloading.RealLoader
import imagerequest.RequestOptions
import imageutil.Defaults
import imageutil.LoaderOptions
import java.io.InterruptedIOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import layout.Coordinates
import locks.LockObject
import mapping.TypeMapping
import markdown.CharNode
import markdown.CodeBlockNode
import markdown.EmphasisNode
import markdown.FencedCodeNode
import markdown.HardBreakNode
import markdown.HeadingNode
import markdown.HtmlBlockNode
import markdown.ImageNode
import markdown.InlineCodeNode
import markdown.InlineNode
import markdown.LineBreakNode
import markdown.LinkNode
import markdown.LinkReferenceNode
import markdown.ListMarkerNode
import markdown.ListNode
import markdown.LiteralNode
import markdown.NewlineNode
import markdown.NodeVisitor
import markdown.ParagraphNode
import markdown.SoftBreakNode
import markdown.SoftLineBreakNode
import markdown.StrongNode
import markdown.TextNode
import markdown.ThematicBreakNode
import methods.HttpMethods
import net.CacheControl
import netutil.NamedThreadFactory
import netutil.NetUtil
import okhttp3.HttpUrl
import okhttp3.RequestBody
import org.commonmark.parser.IncludeSourceSpans
import records.StateEntry
import reflection.TypeRef
import render.NodeHandler
import render.RenderConfig
import render.RenderProps
import render.SpanBuilder
import specs.SpecGroup
import tables.KeyTable
import theme.ScopeStyle
import theme.ThemeMatcher
import theme.ThemeRule
import theme.TrieLookup
import tree.Node

/**
 * Multi-purpose holder: each constructor gives the four slots their meaning
 * for one role (request builder, call dispatcher, visitor, animation spec, ...).
 */
class ResourceHub : Callbacks, NodeVisitor, CompareTask {
    @JvmField
    var holder: Any? = null

    @JvmField
    var source: Any? = null

    @JvmField
    var attachment: Any? = null

    @JvmField
    var buffer: Any? = null

    /**
     * Written only by setMethod and passed to HttpRequest by buildRequest; null means no body.
     */
    private var requestBody: RequestBody? = null

    constructor(o: Any?) {
        holder = o
    }

    override fun visitImage(node: ImageNode) {
        dispatchNode(node)
    }

    override fun visitLiteral(node: LiteralNode) {
        dispatchNode(node)
    }

    override fun visitLineBreak(node: LineBreakNode) {
        dispatchNode(node)
    }

    /**
     * The set in attachment removes duplicates: an input already added is not registered again,
     * and new ones are registered with priority -1.
     */
    fun addPending(input: BackInput) {
        if ((attachment as LinkedHashSet<Any?>).add(input)) {
            (source as BackProcessor).register(this, input, -1)
        }
    }

    /**
     * Only priorities 0 and 1 are accepted here, while addPending uses -1, so the two entry points
     * never overlap in priority.
     */
    fun addWithPriority(input: PrioritizedInput, priority: Int) {
        if (priority != 1 && priority != 0) {
            throw IllegalArgumentException("Unsupported priority value: $priority")
        }
        if ((attachment as LinkedHashSet<Any?>).add(input)) {
            (source as BackProcessor).register(this, input, priority)
        }
    }

    /**
     * A node with a following sibling ends with a blank line, so "abc" becomes "abc\n\n" and so
     * does "abc\n", since ensureNewline adds nothing to text that already ends in a newline. The
     * last sibling gets no separator.
     */
    fun renderBlockSeparator(node: Node) {
        if (node.next != null) {
            ensureNewline()
            (buffer as SpanBuilder).append('\n')
        }
    }

    /**
     * Uses the slots filled by the Context constructor. Null components in buffer are replaced by
     * a Components with five empty lists, and the two LoaderInit lazies differ only by their 0 or
     * 1 argument.
     */
    fun createConfig(): RealLoader {
        val components = buffer as Components?
        return RealLoader(
            holder as Context,
            source as RequestOptions,
            Helpers.lazyOf(LoaderInit(this, 0)),
            Helpers.lazyOf(LoaderInit(this, 1)),
            Helpers.lazyOf(io.ktor.http.c_2(26)),
            components ?: Components(emptyList(), emptyList(), emptyList(), emptyList(), emptyList()),
            attachment as LoaderOptions
        )
    }

    fun buildRequest(): HttpRequest {
        // The URL is the only required part, and a null holder throws here before anything else is
        // read.
        val url = holder as HttpUrl? ?: throw IllegalStateException("url == null")
        val method = source as String
        val headers = (buffer as HeadersBuilder).build()
        // The tags are copied into an unmodifiable map, so later changes to this builder's tags do
        // not reach requests that were already built. With no tags the shared empty map is used
        // instead of a copy.
        val requestTags = attachment as LinkedHashMap<Any?, Any?>
        val tags: Map<Any?, Any?> = if (requestTags.isEmpty()) {
            emptyMap()
        } else {
            Collections.unmodifiableMap(LinkedHashMap(requestTags))
        }
        return HttpRequest(url, method, headers, requestBody, tags)
    }

    /**
     * An empty directive string removes every Cache-Control header rather than setting an empty
     * value.
     */
    fun setCacheControl(cacheControl: CacheControl) {
        val value = cacheControl.toString()
        if (value.length == 0) {
            (buffer as HeadersBuilder).removeAll("Cache-Control")
            return
        }
        setHeader("Cache-Control", value)
    }

    fun resolveHandler(input: BackInput, event: BackEvent?) {
        val processor = source as BackProcessor
        // Runs only while no progress is recorded at priority 0, so a gesture already in progress
        // is not replaced. The resolved handler and the input are stored even when the event is
        // null; only the start callback and the state update need an event.
        if (processor.inProgressPriority == 0) {
            val handler = processor.resolveEnabledCallback(-1)
            processor.inProgressCallback = handler
            processor.inProgressPriority = -1
            processor.inProgressInput = input
            if (event != null) {
                handler?.onStarted(event)
                processor.state.value = ProgressState(event)
            }
        }
    }

    fun layoutAndDispatch(event: InputEvent, consumeAll: Boolean) {
        // Returns after cancelling if any change is already consumed, and otherwise converts the
        // event using the root offset of local (0, 0) before dispatching.
        val filter = attachment as InteropFilter
        val changes = event.changes as List<*>
        val size = changes.size
        for (i in 0 until size) {
            if ((changes[i] as InputChange).isConsumed()) {
                finishDispatch(event)
                return
            }
        }
        val coordinates = holder as Coordinates? ?: throw IllegalStateException("layoutCoordinates not set")
        EventConverter.convert(event, coordinates.localToRoot(0L), DispatchAction(0, this, filter), false)
        // The conversion may change source, so this checks the dispatch state after it. Only if
        // dispatch is still active are changes consumed on request and the raw event's
        // move-consumption flag set to the inverse of disallowIntercept.
        if (source == DispatchState.Dispatching) {
            if (consumeAll) {
                val changeCount = changes.size
                for (i in 0 until changeCount) {
                    (changes[i] as InputChange).consume()
                }
            }
            val raw = event.rawEvent
            if (raw != null) {
                raw.suppressMoveConsumption = !filter.disallowIntercept
            }
        }
    }

    /**
     * Adds at most one newline, and none to empty text, so block renderers can call it repeatedly
     * without stacking blank lines.
     */
    fun ensureNewline() {
        val builder = buffer as SpanBuilder
        val text = builder.text
        if (text.length > 0 && '\n' != text[text.length - 1]) {
            builder.append('\n')
        }
    }

    /**
     * Extensions that are not Listener are skipped, and each Listener gets this instance through
     * onChange in iteration order.
     */
    fun applyExtensions(extensions: Iterable<*>?) {
        if (extensions == null) {
            throw NullPointerException("extensions must not be null")
        }
        for (item in extensions) {
            val extension = item as Extension
            if (extension is Listener) {
                extension.onChange(this)
            }
        }
    }

    /**
     * Holds the lock only for the removal, then promotes waiting calls outside it. Removing a call
     * that is not in the deque throws AssertionError.
     */
    fun removeInFlight(deque: ArrayDeque<Any?>, call: Any?) {
        // Remove from inflight queue.
        synchronized(this) {
            if (!deque.remove(call)) throw AssertionError("Call wasn't in-flight!")
        }
        promoteAsyncCalls()
    }

    /**
     * Releases the call's per-host slot before leaving the running deque (buffer), so the
     * promotion that follows sees the lower host count.
     */
    fun finishCall(call: AsyncCall) {
        call.callsPerHost.decrementAndGet()
        removeInFlight(buffer as ArrayDeque<Any?>, call)
    }

    /**
     * Returns the entry cached for [key], creating it from the template entry when missing.
     */
    fun recordFor(key: Any?): StateEntry {
        // A one-entry cache: buffer holds the last key and attachment its entry. Keys are compared
        // by identity, so an equal but different key object goes through the table.
        val cached = attachment as StateEntry?
        if (buffer === key && cached != null) {
            return cached
        }
        val table = source as KeyTable
        var found = table.get(key)
        // On a miss a new entry takes primary and secondary from the template in holder and is
        // stored under the key, so later lookups of the same key return the same entry.
        if (found == null) {
            val template = holder as StateEntry
            val entry = StateEntry()
            entry.primary = template.primary
            entry.secondary = template.secondary
            table.set(key, entry)
            found = entry
        }
        val entry = found as StateEntry
        buffer = key
        attachment = entry
        return entry
    }

    /**
     * Fling velocity per dimension. Play time in nanoseconds is converted to milliseconds and
     * divided by the fling duration to get the spline fraction. For example, distance 300,
     * duration 600 ms and velocity factor 0.5 give 0.5 × 300 / 600 × 1000 = 250 units per second,
     * signed by the initial velocity.
     */
    fun advanceVelocity(playTimeNanos: Long, initialValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        // The velocity vector in buffer is allocated on the first call and reused, so callers must
        // copy it to keep a value. evaluateVelocity shares the same slot.
        if (buffer == null) {
            buffer = initialValue.newVector()
        }
        val velocity = buffer as MotionVector
        val size = velocity.size()
        for (i in 0 until size) {
            val target = buffer as MotionVector
            val specs = holder as SpecGroup
            val startVelocity = initialVelocity.get(i)
            val playTimeMillis = playTimeNanos / 1000000L
            val info = (specs.decay as FlingMath).flingInfo(startVelocity)
            val duration = info.duration
            val velocityFactor = Spline.position(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).velocityFactor
            target.set(i, Math.signum(info.initialVelocity) * velocityFactor * info.distance / duration * 1000.0f)
        }
        return buffer as MotionVector
    }

    fun getViewModel(key: String, modelClass: TypeRef): androidx.lifecycle.p0 {
        var viewModel: androidx.lifecycle.p0?
        synchronized(attachment as LockObject) {
            val store = holder as androidx.lifecycle.u0_2
            viewModel = store.a.get(key) as androidx.lifecycle.p0?
            if (modelClass.isInstance(viewModel)) {
                val factory = source as androidx.lifecycle.r0_2
                if (factory is androidx.lifecycle.n0) {
                    val model = viewModel!!
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        val registry = factory.e!!
                        androidx.lifecycle.j0_2.b(model, registry, lifecycle)
                    }
                }
            } else {
                // A copy of the default extras gets the key added, so the defaults in buffer are
                // not modified.
                val extras = MutableExtras(buffer as Extras)
                extras.map.put(androidx.lifecycle.t0_2.b, key)
                val factory = source as androidx.lifecycle.r0_2
                // If the first factory call throws AbstractMethodError, the call taking the Java
                // class and extras is tried, and if that also throws AbstractMethodError, the call
                // taking only the class is used.
                val created: androidx.lifecycle.p0 = try {
                    factory.b(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.c(TypeMapping.javaClassOf(modelClass), extras)
                    } catch (e2: AbstractMethodError) {
                        factory.a(TypeMapping.javaClassOf(modelClass))
                    }
                }
                viewModel = created
                val targetStore = holder as androidx.lifecycle.u0_2
                // The new instance replaces any earlier one under the key, and the replaced
                // instance has a() called on it.
                val previous = targetStore.a.put(key, created) as androidx.lifecycle.p0?
                previous?.a()
            }
        }
        return viewModel as androidx.lifecycle.p0
    }

    /**
     * Hashes [password] with cost 12 and returns "$" version "$" cost "$" salt and hash.
     */
    fun hashPassword(salt: ByteArray?, password: ByteArray?): ByteArray {
        // The cost is fixed at 12, so bcryptRaw runs 4096 rounds, and "%02d" formats it as "12"; a
        // cost of 4 would be formatted as "04".
        val formatter = (source as HashVersion).formatter
        val data = bcryptRaw(salt, 12, password)
        val codec = formatter.encoder
        val rawSalt = data.salt
        val version = data.version
        val encodedSalt = codec.encode(rawSalt)
        val encodedHash = codec.encode(data.hash)
        val costBytes = String.format(Locale.US, "%02d", data.cost).toByteArray(formatter.charset)
        val result: ByteArray
        try {
            // The buffer is sized exactly: identifier, two cost digits, three separators, encoded
            // salt and encoded hash, so array() returns only the formatted bytes. Byte 36 is the
            // ASCII '$' separator, and no separator is written between salt and hash.
            val out = ByteBuffer.allocate(
                version.identifier.size + costBytes.size + 3 + encodedSalt.size + encodedHash.size
            )
            out.put(36.toByte())
            out.put(version.identifier) // version
            out.put(36.toByte())
            out.put(costBytes) // cost factor
            out.put(36.toByte())
            out.put(encodedSalt) // salt
            out.put(encodedHash) // hash
            result = out.array()
        } catch (e: Throwable) {
            ByteSeq.wrap(encodedSalt).mutable().wipe()
            ByteSeq.wrap(encodedHash).mutable().wipe()
            ByteSeq.wrapNullSafe(costBytes).mutable().wipe()
            throw e
        }
        // The encoded salt, encoded hash and cost bytes are wiped on both the success and failure
        // paths, so only the returned array keeps the formatted secret.
        ByteSeq.wrap(encodedSalt).mutable().wipe()
        ByteSeq.wrap(encodedHash).mutable().wipe()
        ByteSeq.wrap(costBytes).mutable().wipe()
        return result
    }

    fun bcryptRaw(salt: ByteArray?, cost: Int, password: ByteArray?): HashResult {
        val version = source as HashVersion
        // Cost is checked first, then salt (non-null, exactly 16 bytes), then password. A version
        // that adds no null terminator needs at least one password byte.
        if (cost > 31 || cost < 4) {
            throw IllegalArgumentException("cost factor must be between 4 and 31, was $cost")
        }
        if (salt == null) {
            throw IllegalArgumentException("salt must not be null")
        }
        if (salt.size != 16) {
            throw IllegalArgumentException("salt must be exactly 16 bytes, was " + salt.size)
        }
        if (password == null) {
            throw IllegalArgumentException("provided password must not be null")
        }
        if (!version.nullTerminator && password.size == 0) {
            throw IllegalArgumentException("provided password must at least be length 1 if no null terminator is appended")
        }
        if (password.size > 72) {
            if (password.size >= 72) {
                throw IllegalArgumentException(
                    "password must not be longer than 72 bytes plus null terminator encoded in utf-8, was " + password.size
                )
            }
        }
        val appendTerminator = version.nullTerminator
        val wrapped = ByteSeq.wrap(password)
        val keyBytes: ByteSeq
        // With a terminator a 5-byte password becomes a 6-byte key ending in zero. Without one the
        // bytes are copied as they are. Both branches build a new array, so the later wipe never
        // clears the caller's password.
        if (appendTerminator) {
            val terminator = ByteSeq.wrap(byteArrayOf(0)).array
            Objects.requireNonNull(terminator, "the second byte array must not be null")
            val factory = wrapped.factory
            val parts = arrayOf(wrapped.array, terminator)
            var total = 0
            for (i in 0 until 2) {
                total += parts[i].size
            }
            val joined = ByteArray(total)
            var position = 0
            for (i in 0 until 2) {
                val part = parts[i]
                System.arraycopy(part, 0, joined, position, part.size)
                position += part.size
            }
            keyBytes = factory.create(joined, ByteOrder.BIG_ENDIAN)
        } else {
            val original = wrapped.array
            val length = original.size
            val factory = wrapped.factory
            val copy = ByteArray(length)
            System.arraycopy(original, 0, copy, 0, length)
            keyBytes = factory.create(copy, ByteOrder.BIG_ENDIAN)
        }
        val key = keyBytes.array
        // Round count doubles with each cost step: cost 4 gives 16 rounds and cost 31 gives
        // 2147483648, which is why rounds is a Long.
        val rounds = 1L shl cost
        try {
            var hash = BlowfishCrypt.crypt(rounds, salt, key)
            // For versions that truncate, the hash is cut to 23 bytes, or zero-padded if it is
            // shorter, before it is stored in the result.
            if (version.truncateTo23) {
                val hashSeq = ByteSeq.wrap(hash)
                val factory = hashSeq.factory
                var raw = hashSeq.array
                if (raw.size != 23) {
                    val resized = ByteArray(23)
                    System.arraycopy(raw, 0, resized, 0, Math.min(raw.size, 23))
                    raw = resized
                }
                hash = factory.create(raw, ByteOrder.BIG_ENDIAN).array
            }
            return HashResult(cost, version, salt, hash)
        } finally {
            // The key is wiped in finally, so it is cleared even when crypt throws.
            ByteSeq.wrapNullSafe(key).mutable().wipe()
        }
    }

    /**
     * The name and value are validated before the builder changes, so an invalid header leaves the
     * existing headers untouched. All previous values for the name are then replaced by this
     * single one.
     */
    fun setHeader(name: String, value: String) {
        val headersBuilder = buffer as HeadersBuilder
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        headersBuilder.removeAll(name)
        headersBuilder.addUnchecked(name, value)
    }

    fun bufferLength(): Int {
        return (buffer as SpanBuilder).text.length
    }

    /**
     * A miss on "name@suffix" retries with the part before the first '@'. Strings without '@'
     * return the direct lookup, which may be null.
     */
    fun lookupRecord(s: String): ImeAction? {
        val records = source as HashMap<String, ImeAction>
        val action = records[s]
        if (action == null) {
            val atIndex = s.indexOf('@')
            val base = if (atIndex == -1) s else s.substring(0, atIndex)
            if (base != s) {
                return records[base]
            }
        }
        return action
    }

    fun setMethod(method: String, body: RequestBody?) {
        // An empty method is rejected. POST, PUT, PATCH, PROPPATCH and REPORT need a body, and any
        // method that HttpMethods does not permit a body for must not have one.
        if (method.length <= 0) {
            throw IllegalArgumentException("method.isEmpty() == true")
        }
        if (body == null) {
            if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "REPORT") {
                throw IllegalArgumentException("method $method must have a request body.")
            }
        } else if (!HttpMethods.permitsRequestBody(method)) {
            throw IllegalArgumentException("method $method must not have a request body.")
        }
        source = method
        requestBody = body
    }

    /**
     * Checks for any ready async calls and executes them.
     */
    fun promoteAsyncCalls() {
        // Calls are chosen under the lock and run after it is released. At most 64 calls run in
        // total and at most 5 per host; a call whose host is full stays in the ready deque while
        // later calls for other hosts can still be promoted.
        val executableCalls = ArrayList<AsyncCall>()
        synchronized(this) {
            val iterator = (source as ArrayDeque<AsyncCall>).iterator()
            while (iterator.hasNext()) {
                val call = iterator.next()
                val running = buffer as ArrayDeque<AsyncCall>
                // A full running deque stops the scan, leaving every remaining call queued in
                // order.
                if (running.size >= 64) break // Max capacity.
                if (call.callsPerHost.get() < 5) { // Host max capacity.
                    iterator.remove()
                    call.callsPerHost.incrementAndGet()
                    executableCalls.add(call)
                    running.add(call)
                }
            }
            synchronized(this) {
                (buffer as ArrayDeque<*>).size
                (attachment as ArrayDeque<*>).size
            }
        }
        val size = executableCalls.size
        for (i in 0 until size) {
            val call = executableCalls[i]
            // The executor is created once under the lock: no core threads, no upper thread limit,
            // 60-second keep-alive and a SynchronousQueue, so each submitted call is handed
            // straight to a thread.
            val executor = synchronized(this) {
                if (holder == null) {
                    val name = NetUtil.clientName + " Dispatcher"
                    holder = ThreadPoolExecutor(
                        0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS,
                        SynchronousQueue<Runnable>(), NamedThreadFactory(name, false)
                    )
                }
                holder as ThreadPoolExecutor
            }
            val realCall = call.call
            try {
                try {
                    executor.execute(call)
                    // A call that was accepted skips the finishCall below, so it keeps its running
                    // slot and per-host count.
                    continue
                } catch (e: RejectedExecutionException) {
                    val ioException = InterruptedIOException("executor rejected")
                    ioException.initCause(e)
                    realCall.noMoreExchanges(ioException)
                    val callback = call.callback
                    if (!realCall.canceled) {
                        (callback.continuation as Continuation<Any?>).resumeWith(Result.failure(ioException))
                    }
                }
            } catch (t: Throwable) {
                // finishCall releases the slot and triggers another promotion, both after a
                // rejection and when an unexpected Throwable is rethrown.
                realCall.client.dispatcher.finishCall(call)
                throw t
            }
            realCall.client.dispatcher.finishCall(call)
        }
    }

    /**
     * The animation ends when its slowest dimension does, so this is the largest per-dimension
     * duration, and 0 for a zero-size vector.
     */
    override fun computeMaxDuration(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long {
        val size = initialValue.size()
        var maxDuration = 0L
        for (i in 0 until size) {
            maxDuration = Math.max(
                maxDuration,
                (holder as SpecGroup).get(i).durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return maxDuration
    }

    /**
     * Spans cover text from index to the current end of the buffer, so callers record the start
     * length before appending a node's content.
     */
    fun appendValue(index: Int, value: Any?) {
        val builder = buffer as SpanBuilder
        SpanBuilder.setSpans(builder, value, index, builder.text.length)
    }

    override fun visitSoftBreak(node: SoftBreakNode) {
        dispatchNode(node)
    }

    /**
     * Applies the spans registered for the node's type from [index] to the end of the output.
     */
    fun renderNode(node: Node, index: Int) {
        // Factories are looked up by the node's exact runtime class. A node type with no factory
        // adds no spans, and its text stays plain.
        val nodeClass = node.javaClass
        val config = holder as RenderConfig
        val factory = config.spans.factoryFor(nodeClass)
        if (factory != null) {
            appendValue(index, factory.create(config, source as RenderProps))
        }
    }

    override fun visitParagraph(node: ParagraphNode) {
        dispatchNode(node)
    }

    /**
     * A cancel is sent only while dispatching, but the state always ends as NotDispatching, so
     * calling this twice is harmless.
     */
    fun finishDispatch(event: InputEvent) {
        if (source == DispatchState.Dispatching) {
            val coordinates = holder as Coordinates? ?: throw IllegalStateException("layoutCoordinates not set")
            EventConverter.convert(event, coordinates.localToRoot(0L), CancelAction(attachment as InteropFilter, 0), true)
        }
        source = DispatchState.NotDispatching
    }

    override fun evaluateValue(
        playTimeNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        // The value vector in source is created on first use and overwritten on each call, and
        // each dimension is evaluated by its own spec from the SpecGroup in holder.
        if (source == null) {
            source = initialValue.newVector()
        }
        val value = source as MotionVector
        val size = value.size()
        for (i in 0 until size) {
            (source as MotionVector).set(
                i,
                (holder as SpecGroup).get(i).valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return source as MotionVector
    }

    /**
     * Finds the first theme rule whose parent scopes all appear, in order, among the scope's ancestors.
     */
    fun matchScope(scope: org.eclipse.tm4e.core.internal.grammar.i_2): ScopeStyle? {
        val matcher = attachment as ThemeMatcher
        val scopeName = scope.e as String
        // Candidate rules come from a per-scope-name cache, so the trie is searched at most once
        // per name.
        val cache = matcher.cache
        val trie = matcher.trie
        val rules = cache.computeIfAbsent(scopeName, TrieLookup(trie, 0)) as List<*>
        var found: ThemeRule? = null
        for (item in rules) {
            val rule = item as ThemeRule
            val parentScopes = rule.parentScopes
            // A rule with no parent scopes matches any scope. Earlier rules in the list win
            // because the loop stops at the first match.
            if (parentScopes == null) {
                found = rule
                break
            }
            // Ancestors are walked from the nearest parent outward, and parent scopes are matched
            // in order, though other ancestors may lie between them. A name matches when it is
            // equal or continues with a dot: "meta.tag" matches "meta.tag.html" but not
            // "meta.tags".
            var wanted = parentScopes[0] as String
            var matchedCount = 0
            var matched = false
            var parent = scope.d as org.eclipse.tm4e.core.internal.grammar.i_2?
            while (parent != null) {
                val name = parent.e as String
                if (wanted == name || name.startsWith(wanted) && name[wanted.length] == '.') {
                    matchedCount++
                    if (matchedCount == parentScopes.size) {
                        matched = true
                        break
                    }
                    wanted = parentScopes[matchedCount] as String
                }
                parent = parent.d as org.eclipse.tm4e.core.internal.grammar.i_2?
            }
            if (matched) {
                found = rule
                break
            }
        }
        if (found == null) {
            return null
        }
        val fontStyle = found.fontStyle
        val foreground = found.foreground
        val background = found.background
        // A rule with font style -1 and foreground and background 0 maps to the shared DEFAULT
        // instance instead of a new style.
        if (fontStyle == -1 && foreground == 0 && background == 0) {
            return ScopeStyle.DEFAULT
        }
        return ScopeStyle(fontStyle, foreground, background)
    }

    override fun visitEmphasis(node: EmphasisNode) {
        dispatchNode(node)
    }

    /**
     * Dispatch node type
     */
    fun dispatchNode(node: Node) {
        // Handlers are keyed by exact node class. A registered handler owns the node's whole
        // subtree; without one the children are visited so that nested nodes can still be handled.
        val handler = (attachment as Map<*, *>)[node.javaClass] as NodeHandler?
        if (handler != null) {
            handler.handle(this, node)
            return
        }
        visitChildren(node)
    }

    override fun visitText(node: TextNode) {
        dispatchNode(node)
    }

    /**
     * Visit the child nodes
     */
    fun visitChildren(node: Node) {
        // The next sibling is read before accept, so the walk continues correctly even if a
        // handler unlinks or moves the current child.
        var child = node.first
        while (child != null) {
            val next = child.next
            child.accept(this)
            child = next
        }
    }

    /**
     * Every visit method delegates to dispatchNode, so the handler map alone decides how each node
     * type is rendered.
     */
    override fun visitStrong(node: StrongNode) {
        dispatchNode(node)
    }

    override fun visitHeading(node: HeadingNode) {
        dispatchNode(node)
    }

    override fun visitCharacter(node: CharNode) {
        dispatchNode(node)
    }

    override fun visitThematicBreak(node: ThematicBreakNode) {
        dispatchNode(node)
    }

    override fun visitListMarker(node: ListMarkerNode) {
        dispatchNode(node)
    }

    override fun visitCodeBlock(node: CodeBlockNode) {
        dispatchNode(node)
    }

    override fun evaluateEndVelocity(
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        // The end-velocity vector lives in attachment, separate from the value and velocity
        // vectors, so the three evaluations do not overwrite each other's results.
        if (attachment == null) {
            attachment = initialVelocity.newVector()
        }
        val endVelocity = attachment as MotionVector
        val size = endVelocity.size()
        for (i in 0 until size) {
            (attachment as MotionVector).set(
                i,
                (holder as SpecGroup).get(i).endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return attachment as MotionVector
    }

    override fun visitHtmlBlock(node: HtmlBlockNode) {
        dispatchNode(node)
    }

    override fun visitList(node: ListNode) {
        dispatchNode(node)
    }

    override fun evaluateVelocity(
        playTimeNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        // Shares the buffer slot with advanceVelocity, so on one instance the two methods reuse
        // and overwrite the same vector.
        if (buffer == null) {
            buffer = initialVelocity.newVector()
        }
        val velocity = buffer as MotionVector
        val size = velocity.size()
        for (i in 0 until size) {
            (buffer as MotionVector).set(
                i,
                (holder as SpecGroup).get(i).velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return buffer as MotionVector
    }

    override fun visitSoftLineBreak(node: SoftLineBreakNode) {
        dispatchNode(node)
    }

    override fun visitInline(node: InlineNode) {
        dispatchNode(node)
    }

    override fun visitInlineCode(node: InlineCodeNode) {
        dispatchNode(node)
    }

    override fun visitLink(node: LinkNode) {
        dispatchNode(node)
    }

    override fun visitLinkReference(node: LinkReferenceNode) {
        dispatchNode(node)
    }

    override fun visitNewline(node: NewlineNode) {
        dispatchNode(node)
    }

    override fun visitFencedCode(node: FencedCodeNode) {
        dispatchNode(node)
    }

    override fun visitHardBreak(node: HardBreakNode) {
        dispatchNode(node)
    }

    /**
     * The view-model role: store, factory and default extras, with a new LockObject that
     * getViewModel synchronizes on.
     */
    constructor(store: androidx.lifecycle.u0_2, factory: androidx.lifecycle.r0_2, defaultExtras: Extras) {
        holder = store
        source = factory
        buffer = defaultExtras
        attachment = LockObject()
    }

    constructor(typeface: Typeface, metadata: MetadataTable) {
        attachment = typeface
        holder = metadata
        buffer = EmojiTrie(1024)
        // Gets the size of a metadata vector field when it is present, and 0 when it is absent.
        // The char array holds two slots per entry because one code point may need a surrogate
        // pair.
        val listOffset = metadata.fieldOffset(6)
        val listSize: Int
        if (listOffset != 0) {
            val start = listOffset + metadata.position
            val vector = (metadata.buffer as ByteBuffer).getInt(start) + start
            listSize = (metadata.buffer as ByteBuffer).getInt(vector)
        } else {
            listSize = 0
        }
        source = CharArray(listSize * 2)
        val countOffset = metadata.fieldOffset(6)
        val count: Int
        if (countOffset != 0) {
            val start = countOffset + metadata.position
            val vector = (metadata.buffer as ByteBuffer).getInt(start) + start
            count = (metadata.buffer as ByteBuffer).getInt(vector)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val entry = EmojiEntry(this, index)
            val idItem = entry.item()
            val idOffset = idItem.fieldOffset(4)
            // Writes each entry's id as one or two UTF-16 chars starting at index × 2. An absent
            // field is written as code point 0.
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                source as CharArray,
                index * 2
            )
            val lengthItem = entry.item()
            val lengthOffset = lengthItem.fieldOffset(16)
            val codepointsLength: Int
            if (lengthOffset != 0) {
                val start = lengthOffset + lengthItem.position
                val vector = (lengthItem.buffer as ByteBuffer).getInt(start) + start
                codepointsLength = (lengthItem.buffer as ByteBuffer).getInt(vector)
            } else {
                codepointsLength = 0
            }
            // An entry without a positive code point length is rejected, and the whole constructor
            // fails.
            if (codepointsLength <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            val trie = buffer as EmojiTrie
            val endItem = entry.item()
            val endOffset = endItem.fieldOffset(16)
            val endLength: Int
            if (endOffset != 0) {
                val start = endOffset + endItem.position
                val vector = (endItem.buffer as ByteBuffer).getInt(start) + start
                endLength = (endItem.buffer as ByteBuffer).getInt(vector)
            } else {
                endLength = 0
            }
            // Inserts the entry into the trie over its code points 0 through endLength - 1.
            trie.add(entry, 0, endLength - 1)
        }
    }

    /**
     * Defaults for createConfig: the application context, default request options, null components
     * and new LoaderOptions.
     */
    constructor(context: Context) {
        holder = context.applicationContext
        source = Defaults.requestOptions
        buffer = null
        attachment = LoaderOptions()
    }

    constructor(kind: Int) {
        // Kind 15 supplies the dispatcher's ready, running and third deques, and kind 16 supplies
        // the request builder's tag map, GET method and headers builder. Any other kind except 12
        // supplies the template entry and key table that recordFor reads.
        when (kind) {
            12 -> {
                holder = ArrayList<Any?>()
                source = ArrayList<Any?>()
                buffer = ArrayList<Any?>()
                attachment = IncludeSourceSpans.NONE
            }
            15 -> {
                source = ArrayDeque<Any?>()
                buffer = ArrayDeque<Any?>()
                attachment = ArrayDeque<Any?>()
            }
            16 -> {
                attachment = LinkedHashMap<Any?, Any?>()
                source = "GET"
                buffer = HeadersBuilder(5, 0.toByte())
            }
            else -> {
                holder = StateEntry()
                source = KeyTable()
            }
        }
    }

    /**
     * The hashing role: hashPassword and bcryptRaw read only the version in source.
     */
    constructor(version: HashVersion, random: SecureRandom, codec: HashCodec) {
        holder = HashDefaults.standard
        source = version
        buffer = random
        attachment = codec
    }

    constructor(spec: FloatSpec) : this(SpecGroup(spec, 19))

    constructor()

    companion object {

        @JvmStatic
        fun registerHandler(hub: ResourceHub, handler: BackCallback) {
            // A handler already in this hub's set is ignored. A new handler that already has a
            // dispatcher throws. Otherwise it is put at the front of the primary callbacks, linked
            // to this hub, and the enabled state is recomputed.
            if ((hub.buffer as LinkedHashSet<Any?>).add(handler)) {
                val processor = hub.source as BackProcessor
                if (handler.dispatcher != null) {
                    throw IllegalArgumentException("Handler '$handler' is already registered with a dispatcher")
                }
                processor.primaryCallbacks.addFirst(handler)
                handler.dispatcher = hub
                processor.updateEnabledCallbacks()
            }
        }
    }
}
