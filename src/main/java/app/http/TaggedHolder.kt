package app.http

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.widget.ImageView

import app.language.Controller
import app.pager.Entry
import app.ui.Chunk
import app.ui.IndexedNode
import app.ui.NodeUtil
import app.ui.Placeholder

import attrs.AttrIds

import checks.ArrayUtils

import containers.ObjectArray

import diagnostics.Logger

import encoding.ScopeEncoder

import fn.FourArgFunction

import host.Host

import maps.EmptyMaps
import maps.KeyIndexMap

import okhttp3.Protocol

import resources.ResourceLoader

import strings.StringSplitter

import styling.StyledAttributes

import theme.ScopeStyle as Match

import tint.DrawableHelper
import tint.TintHelper
import tint.TintSpec

import util.ArrayCopy
import lists.CollectionUtils

import views.ViewStyler

import workers.WorkerThread

/**
 * Multi-purpose holder. What [value], [extra] and [base] hold depends on [kind]: an HTTP status
 * line, a list of indexed nodes, lane storage, a key/index snapshot, an image view helper,
 * a worker state check or a scope stack entry.
 */
class TaggedHolder {

    /** Identifies which variant this holder represents. */
    val kind: Int

    /** Primary content slot. Its type depends on [kind]. */
    @JvmField
    var value: Any? = null

    /** Secondary content slot. Its type depends on [kind]. */
    var extra: Any? = null

    /**
     * Integer payload: the node count, the start of the lane window, the record count,
     * the status code or the encoded scope attributes, depending on [kind].
     */
    @JvmField
    var base: Int = 0

    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") placeholder: Boolean) {
        this.kind = kind
    }

    /**
     * Append a new node holding [chunk]. The node index is
     * assigned from [base] before bumping.
     */
    fun add(chunk: Chunk) {
        // base is the node count, so indices run 0, 1, 2 in append order, and getEntry uses base
        // as its upper bound.
        val node = IndexedNode(base, chunk)
        base++
        @Suppress("UNCHECKED_CAST")
        (value as ObjectArray<IndexedNode>).add(node)
    }

    /**
     * Fix up the drawable of the image view in [value] and apply the tint
     * held in [extra], if any.
     */
    fun applyTint() {
        val field = value as android.widget.ImageView
        val current = field.drawable
        if (current != null) {
            // The drawable is fixed up before tinting, so the tint is applied to the adjusted
            // drawable.
            DrawableHelper.fixDrawable(current)
        }
        if (current != null) {
            val tint = extra as TintSpec?
            if (tint != null) {
                // The tint uses the view's current drawable state, so state-dependent colours
                // resolve correctly.
                TintHelper.tintDrawable(current, tint, field.drawableState)
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> {
                val result = StringBuilder()
                // Every version other than HTTP_1_0 prints as HTTP/1.1. The result looks like
                // "HTTP/1.1 404 Not Found".
                result.append(
                    if (value as Protocol == Protocol.HTTP_1_0) "HTTP/1.0"
                    else
                    "HTTP/1.1"
                )
                result.append(' ').append(base).append(' ')
                    .append(extra as String)
                result.toString()
            }
            // The scope path segments are joined with single spaces.
            9 -> java.lang.String.join(" ", (extra as org.eclipse.tm4e.core.internal.grammar.i_2).r())
            else -> {
                super.toString()
            }
        }
    }

    /** Construct a scope stack entry on top of [parent] with the scope path [newScopes] and encoded [attributes]. */
    constructor(
        parent: TaggedHolder,
        newScopes: org.eclipse.tm4e.core.internal.grammar.i_2?,
        attributes: Int
    ) {
        kind = 9
        value = parent
        extra = newScopes
        base = attributes
    }

    /**
     * Ensure the lane array can hold at least [minLength] items, doubling
     * its size if needed. The old content is copied to [offset] in the new array.
     */
    fun ensureCapacity(minLength: Int, offset: Int) {
        if (minLength > 128 * 1024) {
            Logger.illegalArgument("Requested item capacity $minLength is larger than max supported: ${128 * 1024}!")
        }
        val lk = value as IntArray
        if (lk.size < minLength) {
            var nls = lk.size
            // Doubling relies on a non-zero size. The lane array starts at 16, and a size of 16
            // with minLength 40 grows to 64.
            while (nls < minLength) nls *= 2
            val curr = value as IntArray
            val next = IntArray(nls)
            ArrayCopy.copyWithMask(curr, offset, next, 0, 3 * 4)
            value = next
        }
    }

    /**
     * Ensure the lane window starting at [base] covers [userRequested].
     * Grows or shifts the lane array as needed.
     */
    fun shiftWindow(userRequested: Int) {
        @Suppress("UNCHECKED_CAST")
        val children = extra as ArrayDeque<Entry>
        val oldBase = base
        val rel = userRequested - oldBase
        if (rel < 0 || rel >= 128 * 1024) {
            // rare: need to clean up or add to elements that are no longer within window
            // move the window start so that the requested lane lands in the second half
            base = Math.max(userRequested - (value as IntArray).size / 2, 0)
            val shift = base - oldBase
            if (shift >= 0) {
                // moving up
                if (shift < (value as IntArray).size) {
                    ArrayCopy.copyRange(
                        value as IntArray, // clean data from start to shift
                        0, value as IntArray, shift, (value as IntArray).size
                    )
                }
                (value as IntArray).fill(0, Math.max(0, (value as IntArray).size - shift), (value as IntArray).size)
            } else {
                // moving down
                val down = -shift
                // straight moving down is possible only if resulting required length is under limit
                if ((value as IntArray).size + down < 128 * 1024) {
                    // The old content is copied to offset `down` in the grown array, so existing
                    // lanes keep their absolute index under the lower base.
                    ensureCapacity((value as IntArray).size + down + 1, down)
                } else {
                    // shift at the point if smaller than whole array
                    if (down < (value as IntArray).size) {
                        ArrayCopy.copyRange(
                            value as IntArray, down,
                            value as IntArray, 0, (value as IntArray).size - down
                        )
                    }
                    // clean up start
                    (value as IntArray).fill(0, 0, Math.min((value as IntArray).size, down))
                }
            }
        } else {// just need to add one more element
            ensureCapacity(rel + 1, 0)
        }
        // drop cached entries outside the window
        while (!children.isEmpty() && children.first().index < base) {
            children.removeFirst()
        }
        while (!children.isEmpty() && children.last().index > base + (value as IntArray).size) {
            children.removeLast()
        }
    }

    /**
     * True when [index] holds [lane], or holds -1 or -2.
     */
    fun isMatch(index: Int, lane: Int): Boolean {
        val current = getValueAt(index)
        // Out-of-window and never-assigned indices read as -1, so they count as a match for every
        // lane.
        return current == lane || current == -1 || current == -2
    }

    /**
     * Backward scan from [from] - 1 down to 0, returning the largest index
     * where [isMatch] holds. Returns -1 when none.
     */
    fun findPrevious(from: Int, lane: Int): Int {
        for (i in from - 1 downTo 0) {
            if (isMatch(i, lane)) return i
        }
        return -1
    }

    /**
     * Return the [IndexedNode] at [toIndex]. Caches the most-recently-touched
     * node in [extra] for fast lookups. Fails if [toIndex] is out of range.
     */
    fun getEntry(toIndex: Int): IndexedNode {
        if (toIndex < 0 || toIndex >= base) {
            Logger.indexOutOfBounds("Index $toIndex, size $base")
        }
        // Fast path: recently-touched node still covers toIndex.
        val sn = extra as IndexedNode?
        if (sn != null && toIndex >= sn.startIndex && toIndex < sn.startIndex + 1) return sn
        @Suppress("UNCHECKED_CAST")
        val objectArr = value as ObjectArray<IndexedNode>
        val i = NodeUtil.findIndex(toIndex, objectArr)
        val s = objectArr.content[i] as IndexedNode
        extra = s
        return s
    }

    /**
     * Binary search of the cached entries for one whose index equals [toIndex].
     * Returns its values, or null if there is none.
     */
    fun findValue(toIndex: Int): IntArray? {
        @Suppress("UNCHECKED_CAST")
        val haystack = extra as ArrayDeque<Entry>
        val needle: Int = toIndex

        var idx: Int
        var high = haystack.size
        var low = 0
        ArrayUtils.checkRange(haystack.size, high)
        high -= 1
        while (true) {
            if (low > high) {
                // not found: negative insertion point
                idx = -(low + 1)
                break
            }
            // The search requires the entries sorted by ascending index. ushr keeps the midpoint
            // non-negative even if low + high overflows.
            idx = (low + high) ushr 1
            val cmp = compareValues(haystack.get(idx).index, needle)
            if (cmp < 0) {
                low = idx + 1
                continue
            }
            if (cmp <= 0) {
                break
            }
            high = idx - 1
        }
        val m: Entry? = CollectionUtils.getOrNull(idx, haystack)
        if (m != null) {
            return m.values
        }
        return null
    }

    /** Returns the index stored for key [o], or -1 if the key is absent. */
    fun indexOf(o: Any?): Int {
        @Suppress("UNCHECKED_CAST")
        val map = value as KeyIndexMap<Any?>
        val slot = map.findKeyIndex(o)
        if (slot >= 0) {
            // The map keeps node indices in its values array at the slot of the key.
            return map.values[slot]
        }
        return -1
    }

    /**
     * Returns the lane stored at [index], or -1 if out of the window or never
     * assigned.
     */
    fun getValueAt(index: Int): Int {
        if (index < base || index >= base + (value as IntArray).size) {
            return -1
        }
        // Lanes are stored as lane + 1, so 0 marks a slot that was never set and reads back as -1.
        return (value as IntArray)[index - base] - 1
    }

    /**
     * Append a record of three longs: ([x1], [y1]), ([x2], [y2]) and a packed word
     * with [lastFlag] (bit 63), [flag] (bit 62), bit 61 set, [parentId] (bits 26..51)
     * and [id] (bits 0..25). If an earlier record has the id [parentId], the distance
     * to the new record is stored in bits 52..60 of that record's packed word.
     */
    fun putRecord(
        flag: Boolean, id: Int, x1: Int, y1: Int, x2: Int, y2: Int, parentId: Int, lastFlag: Boolean
    ) {
        val s = value as LongArray
        val e = base
        // base counts longs, not records, and always grows by 3 per record. Both arrays grow to
        // the same length so they stay parallel.
        base = e + 3
        if (s.size <= e + 3) {
            val nc = Math.max(s.size * 2, e + 3)
            value = s.copyOf(nc)
            extra = (extra as LongArray).copyOf(nc)
        }
        val records = value as LongArray
        // x goes in the high 32 bits and y is masked to its low 32 bits, so a negative y cannot
        // spread sign bits over x. withRecord recovers both with shr 32 and toInt().
        records[e] = ((x1.toLong() shl 32) or (y1.toLong() and 0xFFFF_FFFFL))
        records[e + 1] = ((x2.toLong() shl 32) or (y2.toLong() and 0xFFFF_FFFFL))
        // A negative parentId still has its low 26 bits stored, so -1 becomes 0x3ffffff. It only
        // skips the parent search below.
        val owner = parentId and 0x3ffffff
        val packed1 = ((if (lastFlag) 1L else 0L) shl 63) or
                ((if (flag) 1L else 0L) shl 62) or
                (1L shl 61) or
                (0L shl 52) or
                (owner.toLong() shl 26) or
                (id and 0x3ffffff).toLong()
        records[e + 2] = packed1
        if (parentId >= 0) {
            // Walk back the records to find the parent and store the distance on it.
            var i = e - 3
            // The scan runs from the newest earlier record toward 0, so when ids repeat, the
            // nearest earlier match is the one updated.
            while (i >= 0) {
                val j = i + 2
                val prev = records[j]
                if ((prev.toInt() and 0x3ffffff) == owner) {
                    // The distance to the parent is counted in longs, not records. A parent at 3
                    // and a new record at 12 store 9. Only 9 bits are kept, so distances above 511
                    // wrap.
                    records[j] = (((e - i) and 0x1ff).toLong() shl 52) or (prev and (0x1ffL shl 52).inv())
                    return
                }
                i -= 3
            }
        }
    }

    /**
     * True while the worker still runs the controller's current generation
     * and was neither stopped nor interrupted.
     */
    fun isActive(): Boolean {
        // A changed controller generation means this worker's job is stale even if it is still
        // running.
        return !((value as WorkerThread).generation != (extra as Controller).generation ||
                (value as WorkerThread).stopped ||
                (value as WorkerThread).isInterrupted)
    }

    /** Reads the image source and tint attributes of the image view for style [defStyleAttr]. */
    fun applyStyle(defStyleAttr: Int) {
        val view = value as ImageView
        val attrIds = AttrIds.IMAGE_VIEW
        val inUC = StyledAttributes.obtain(
            view.context, null, attrIds, defStyleAttr
        )
        val typed = inUC.typedArray as TypedArray
        // Attribute data is saved from the same typed array before it is read.
        ViewStyler.saveAttributeData(
            view, view.context, attrIds, null,
            (inUC.typedArray as TypedArray), defStyleAttr
        )
        try {
            var drawable: Drawable? = view.drawable
            // A drawable already on the view wins over the source attribute at index 1.
            if (drawable == null) {
                // no drawable set yet - try to load it from the source attribute
                val rid = typed.getResourceId(1, -1)
                if (rid != -1) {
                    drawable = ResourceLoader.getDrawable(view.context, rid)
                    if (drawable != null) {
                        view.setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                DrawableHelper.fixDrawable(drawable)
            }
            // Indices 2 and 3 are the tint list and tint mode slots of AttrIds.IMAGE_VIEW. Each is
            // applied only when the style sets it.
            if (typed.hasValue(2)) {
                view.imageTintList = inUC.getColorStateList(2)
            }
            if (typed.hasValue(3)) {
                view.imageTintMode = DrawableHelper.parseTintMode(
                    typed.getInt(3, -1), null
                )
            }
        } finally {
            // Recycling in finally releases the styled attributes even when loading the drawable
            // throws.
            inUC.recycle()
        }
    }

    companion object {
        /**
         * Push [scope] onto the scope stack of [holder], merging the scope's
         * attributes with the theme match of the new path.
         */
        @JvmStatic
        fun withScope(
            holder: TaggedHolder,
            scope: String?,
            grammar: org.eclipse.tm4e.core.internal.grammar.d_2
        ): TaggedHolder {
            val provider = grammar.j
            val identity: org.eclipse.tm4e.core.internal.grammar.a_2
            if (scope == null) {
                // A null scope uses the shared default identity. Named scopes are looked up per
                // scope name through computeIfAbsent on provider.c.
                identity = org.eclipse.tm4e.core.internal.grammar.c_2.d
            } else {
                identity = provider.c.computeIfAbsent(
                    scope,
                    org.eclipse.tm4e.core.internal.grammar.b_2(provider, scope)
                ) as org.eclipse.tm4e.core.internal.grammar.a_2
            }
            val path = holder.extra as org.eclipse.tm4e.core.internal.grammar.i_2?
            val newPath = org.eclipse.tm4e.core.internal.grammar.i_2(path, scope, false, 1)
            // With no theme match, merge gets -1 for the font style and 0 for both colours.
            val e: Match? = grammar.h.matchScope(newPath)
            val style = ScopeEncoder.merge(
                holder.base, identity.a, identity.b,
                e?.fontStyle ?: -1, e?.foreground ?: 0, e?.background ?: 0
            )

            // The push returns a new holder linked to its parent and leaves the parent unchanged,
            // so earlier stack entries can be reused.
            val scopedHolder = TaggedHolder(holder, newPath, style)
            return scopedHolder
        }
    }

    /**
     * Push a space separated list of scopes onto this scope stack, one by one.
     * Returns this holder when [scopesOption] is null.
     */
    fun applyScopes(scopesOption: String?, grammar: org.eclipse.tm4e.core.internal.grammar.d_2): TaggedHolder {
        if (scopesOption == null) {
            return this
        }

        // A single scope skips the split.
        if (scopesOption.indexOf(' ') == -1) {
            // just a single scope
            return withScope(this, scopesOption, grammar)
        }

        // process list one by one
        val consecutiveScopes = StringSplitter.split(scopesOption)
        val len = consecutiveScopes.size
        var sHolder: TaggedHolder = this
        for (i in 0 until len) {
            // Scopes are pushed left to right, so the last one in the list ends up on top.
            sHolder = withScope(sHolder, consecutiveScopes[i], grammar)
        }
        return sHolder
    }

    /**
     * Clear all lanes and the cached entries.
     */
    fun clear() {
        ArrayCopy.fillWithMask(
            0, 0,
            6,
            value as IntArray
        )
        (extra as ArrayDeque<*>).clear()
    }

    /**
     * Store [lane] for [index], moving or growing the lane window if needed.
     */
    fun setLane(index: Int, lane: Int) {
        if (!(index >= 0)) {
            Logger.illegalArgument("Negative lanes are not supported")
        }
        // The window is moved before the write, so index - base is inside the lane array.
        shiftWindow(index)
        (value as IntArray)[index - base] = lane + 1
    }

    /**
     * Find the first record whose id matches [recordId] and pass its two
     * coordinate pairs to [block].
     */
    fun withRecord(recordId: Int, block: FourArgFunction) {
        val id = recordId and 0x3ffffff
        val records = value as LongArray
        var i = 0
        // The scan is bounded by base, so unused tail slots of a grown array are never read. The
        // first, oldest match wins.
        while (i < records.size - 2 && i < base) {
            if ((records[i + 2].toInt() and 0x3ffffff) == id) {
                val first = records[i]
                val second = records[i + 1]
                block.invoke(
                    (first shr 32).toInt(), first.toInt(),
                    (second shr 32).toInt(), second.toInt()
                )
                return
            }
            i += 3
        }
    }

    /** Status line of an HTTP response. */
    constructor(version: Protocol, code: Int, message: String) {
        kind = 0
        value = version
        base = code
        extra = message
    }

    constructor(view: ImageView) {
        kind = 7
        base = 0
        value = view
    }

    /**
     * Snapshot of the keys of the nodes within [range], mapped to their indices.
     * Nodes without a key get a [Placeholder] key.
     */
    constructor(range: IntRange, provider: NodeUtil) {
        kind = 2
        val nodes = provider.intervals()
        val first = range.first
        if (first < 0) {
            Logger.illegalState("negative nearestRange.first")
        }
        // The range is clamped to the current node count. An empty result gives an empty map and a
        // zero-length key array.
        val last = Math.min(range.last, nodes.base - 1)
        if (last < first) {
            @Suppress("UNCHECKED_CAST")
            value = EmptyMaps.EMPTY as KeyIndexMap<Any?>
            extra = arrayOfNulls<Any>(0)
            base = 0
        } else {
            val size = last - first + 1
            extra = arrayOfNulls<Any>(size)
            base = first
            val map = KeyIndexMap<Any?>(size)
            @Suppress("UNCHECKED_CAST")
            val vector = nodes.value as ObjectArray<IndexedNode>
            if (first < 0 || first >= nodes.base) {
                Logger.indexOutOfBounds("Index $first, size ${nodes.base}")
            }
            if (last < 0 || last >= nodes.base) {
                Logger.indexOutOfBounds("Index $last, size ${nodes.base}")
            }
            if (last < first) {
                Logger.illegalArgument("toIndex ($last) should be not smaller than fromIndex ($first)")
            }
            var slot = NodeUtil.findIndex(first, vector)
            var start = (vector.content[slot] as IndexedNode).startIndex
            while (start <= last) {
                val node = vector.content[slot] as IndexedNode
                val key = node.value.key
                val nodeStart = node.startIndex
                var index = Math.max(first, nodeStart)
                // A node contributes only its own start index, so this inner loop runs at most
                // once per node.
                val end = Math.min(last, nodeStart)
                if (index <= end) {
                    while (true) {
                        // The key function gets the offset inside the node. Nodes without a key
                        // function get a Placeholder key for that index.
                        val o = key?.invoke(index - nodeStart) ?: Placeholder(index)
                        map.put(index, o)
                        @Suppress("UNCHECKED_CAST")
                        (extra as Array<Any?>)[index - base] = o
                        if (index == end) {
                            break
                        }
                        index++
                    }
                }
                // Slots and start indices advance together, which assumes consecutive nodes each
                // start one index after the other.
                start++
                slot++
            }
            value = map
        }
    }

    constructor(index: Int, text: String, builder: StringBuilder) {
        kind = 5
        extra = text
        value = builder
        base = index
    }

    /** Kind 3 holds lanes and cached entries; any other kind holds a list of nodes. */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                // Lane storage starts non-empty, which the doubling in ensureCapacity depends on.
                value = IntArray(16)
                extra = ArrayDeque<Entry>()
            }
            else -> {
                value = ObjectArray(arrayOfNulls<IndexedNode>(16))
            }
        }
    }

    constructor(host: Host) {
        kind = 6
        value = host
    }

    constructor(controller: Controller, worker: WorkerThread) {
        kind = 8
        extra = controller
        value = worker
    }

}
