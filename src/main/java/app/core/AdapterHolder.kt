/*
 * Holds one object in target and, depending on which constructor built it, acts as one of many
 * unrelated adapters: menu hover and close callbacks, a grammar include resolver, a database
 * driver, pointer change tracking, scroll offset animation, text selection drags, YAML mapping
 * lookups, rule cache lookups, bcrypt verification and multi-pattern regex search. The kind field
 * records the constructor's choice, and each method casts target to the type it needs, so calling
 * a method on a holder built for another purpose fails with a cast exception. Some methods replace
 * or mutate target: animateOffsetBy swaps in a new animation state, and buildLayoutSnapshot
 * updates the pointer map it reads, so the next call sees this call's pressed pointers as
 * previous. searchRegex expects target to be another holder whose target is the pattern list,
 * which is what the list constructor builds.
 */
package app.core

import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import app.animation.AnimState
import app.animation.AnimStates
import app.animation.FloatVector
import app.animation.VectorConverters
import app.autofill.AutofillCompat
import app.bcrypt.BcryptDefaults
import app.bcrypt.HashFormatException
import app.bcrypt.HashResult
import app.bcrypt.HashVersion
import app.bcrypt.LongPasswordPolicy
import app.bytes.SecureBytes
import app.collection.LongListBuffer
import app.collection.LongSparseMap
import app.collection.SparseMarkers
import app.collectionutil.ArrayHelpers
import app.compat.HelperWrapper
import app.dbconnection.SupportConnection
import app.dbdriver.SqlConnection
import app.dbdriver.SqlDriver
import app.dbhelper.OpenHelper
import app.diagnostics.Errors
import app.focus.FocusHandle
import app.grammar.CacheEntry
import app.grammar.CacheKey
import app.grammar.DebugLog
import app.grammar.GrammarScope
import app.grammar.IncludeResolver
import app.grammar.MissingRule
import app.grammar.RuleCache
import app.input.PositionCalculator
import app.intervals.IntervalList
import app.layout.NodeComparators
import app.layout.NodeTreeSet
import app.layout.TreeNode
import app.lazycontent.ItemContent
import app.lazycontent.ItemTypes
import app.lazylayout.ScrollThresholds
import app.menu.CascadingPopup
import app.menu.HoverOpenTask
import app.menu.MenuCallback
import app.menu.MenuEntry
import app.menu.MenuModel
import app.menu.PopupInfo
import app.menu.SubMenuModel
import app.regex.RegexMatch
import app.rules.Rule
import app.rules.RuleContext
import app.scanner.PatternMatcher
import app.scanner.ScanResult
import app.selection.SelectionAdjustment
import app.selection.SelectionManager
import app.selection.SelectionObserver
import app.snapshot.Snapshots
import app.spans.SpanFactory
import app.state.ValueHolder
import app.textfield.HandleState
import app.textrange.TextRanges
import app.textsupport.EmojiCallback
import app.textsupport.EmojiGlyph
import app.textsupport.ScanString
import app.textvalue.TextValue
import ui.unit.Density
import app.widget.ActionPresenter
import app.widget.HoverListener
import app.widget.TextHelper
import app.widget.ViewHelper
import app.yamlcompose.ComposeContext
import app.yamlerrors.ComposeException
import app.yamlnodes.MappingNode
import app.yamlnodes.YamlNode
import java.nio.charset.Charset
import java.security.SecureRandom
import java.util.stream.Collectors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joni.Region
import org.snakeyaml.engine.v2.nodes.NodeTuple
import org.snakeyaml.engine.v2.nodes.ScalarNode

class AdapterHolder : EmojiCallback, SqlDriver, IncludeResolver, SelectionObserver, HoverListener, MenuCallback {

    /**
     * Code chosen by the constructor; the kind-based constructors and toString switch on it, while
     * most methods ignore it and rely on target's runtime type.
     */
    @JvmField
    val kind: Int

    /**
     * The adapted object; its type depends on the constructor, and animateOffsetBy reassigns it.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets only kind and leaves target null, so every method that casts target fails until target
     * is assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(adapter: Any?, kind: Int) {
        this.kind = kind
        this.target = adapter
    }

    /**
     * For kind 7, target becomes the mapped list itself; for any other kind, target is a nested
     * kind-7 holder over the same list, the shape searchRegex reads through two levels of target.
     */
    constructor(kind: Int, adapters: List<*>) {
        this.kind = kind
        target = when (kind) {
            7 -> adapters.stream().map(com.github.veldevik.core.FunctionMapper(4)).collect(Collectors.toList()) as List<*>
            else -> AdapterHolder(7, adapters)
        }
    }

    constructor(openHelper: OpenHelper) {
        kind = 12
        target = openHelper
    }

    /**
     * Cloning keeps later writes to the caller's array from reaching this holder.
     */
    constructor(values: IntArray) {
        kind = 1
        target = values.clone()
    }

    constructor(textHelper: TextHelper) {
        kind = 9
        target = HelperWrapper(textHelper)
    }

    constructor(viewHelper: ViewHelper) {
        kind = 8
        target = ValueHolder(viewHelper)
    }

    /**
     * Copies the values into a new buffer; a null array gives an empty buffer created with 16, and
     * an empty array gives an empty buffer.
     */
    constructor(values: LongArray?) {
        kind = 11
        val list: LongListBuffer
        if (values != null) {
            val elements = values.copyOf()
            list = LongListBuffer(elements.size)
            // The new buffer's size is the insertion point, so the elements are appended after
            // whatever it already holds.
            val index = list.size
            if (index < 0) {
                ArrayHelpers.throwIndexOutOfBounds("")
            }
            if (elements.size != 0) {
                // grow the backing array before inserting the elements at the end
                val newSize = elements.size + index
                val content = list.content
                if (content.size < newSize) {
                    // Grows to the larger of the needed size and one and a half times the current
                    // length; for example, 4 slots and 6 incoming elements give max(6, 6) = 6
                    // slots.
                    list.content = content.copyOf(Math.max(newSize, content.size * 3 / 2))
                }
                val storage = list.content
                val size = list.size
                // Existing elements past the insertion point are shifted right first so the copy
                // below does not overwrite them.
                if (index != size) {
                    storage.copyInto(storage, elements.size + index, index, size)
                }
                elements.copyInto(storage, index, 0, elements.size)
                list.size += elements.size
            }
        } else {
            list = LongListBuffer(16)
        }
        target = list
    }

    /**
     * Kinds 3, 14 and 27 get an animation state, a depth-ordered node set or the bcrypt charset;
     * every other kind gets an empty sparse map.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            3 -> AnimState(VectorConverters.floatConverter, 0.0f, FloatVector(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false)
            14 -> NodeTreeSet(NodeComparators.depthFirst)
            27 -> BcryptDefaults.charset
            else -> LongSparseMap()
        }
    }

    /**
     * Only attached nodes may be added or removed; an unattached node is reported through
     * Errors.illegalState before the set is touched.
     */
    fun addNode(node: TreeNode) {
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (target as NodeTreeSet).add(node)
    }

    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (target as NodeTreeSet).remove(node)
    }

    companion object {
        @JvmStatic
        fun packNibbles(b0: Int, b1: Int, b2: Int, b3: Int, b4: Int, b5: Int, b6: Int, b7: Int): Int {
            val lo = b0 or
                (b1 shl 4) or
                (b2 shl 8) or
                (b3 shl 12)

            val hi = b4 or
                (b5 shl 4) or
                (b6 shl 8) or
                (b7 shl 12)

            // The first four arguments fill bits 0 to 15 and the last four fill bits 16 to 31.
            return lo or (hi shl 16)
        }

        @JvmStatic
        fun withoutDuplicateAliases(entries: List<NodeTuple>, aliasesToRemove: HashSet<String>): org.eclipse.tm4e.core.internal.grammar.i_2 {
            val size = entries.size
            val keptAliases = HashSet<String>(size)
            val merged = ArrayList<NodeTuple>(size)
            for (entry in entries) {
                val alias = entry.keyNode
                if (alias is ScalarNode) {
                    val raw = alias.value
                    if (raw !in aliasesToRemove) {
                        merged.add(entry)
                        // Only the values of kept scalar keys are collected, and they are passed
                        // on with the merged entries.
                        keptAliases.add(raw)
                    }
                    continue
                }
                merged.add(entry)
            }
            return org.eclipse.tm4e.core.internal.grammar.i_2(merged, keptAliases, false, 21)
        }
    }

    override fun toString(): String = when (kind) {
        14 -> (target as NodeTreeSet).toString()
        else -> super.toString()
    }

    override fun scheduleSubMenuOpen(item: MenuModel, isDefaultMenu: MenuEntry) {
        with(target as CascadingPopup) {
            // A null token clears every pending hover task, so only the submenu scheduled below
            // can open.
            handler.removeCallbacksAndMessages(null)
            val idx = popupInfos.indexOfFirst { (it as PopupInfo).menu === item }
            if (idx == -1) return@with
            // The task is posted 200 ms ahead with item as its token, so onItemSelected can cancel
            // it by removing callbacks for that menu; the popup after the matching one is passed,
            // or null when the match is the last popup.
            handler.postAtTime(
                HoverOpenTask(this@AdapterHolder, popupInfos.elementAtOrNull(idx + 1) as PopupInfo?, isDefaultMenu, item),
                item,
                SystemClock.uptimeMillis() + 200L,
            )
        }
    }

    override fun onItemSelected(menu: MenuModel, item: MenuItem?) {
        val self = target as CascadingPopup
        self.handler.removeCallbacksAndMessages(menu)
    }

    override fun onSubMenuSelected(subMenu: MenuModel): Boolean =
        with(target as ActionPresenter) {
            // Returns false for the presenter's own menu; other submenus go to the callback, and
            // the result is false when there is no callback.
            if (subMenu === menu) false else {
                callback?.onSubMenuSelected(subMenu) ?: false
            }
        }

    override fun resolveInclude(path: String, encoding: RuleContext): Rule {
        val resource = (target as ValueHolder).value as GrammarScope
        if (DebugLog.isEnabled()) DebugLog.log("Looking for '$path' relative to $resource")
        // A missing include yields a MissingRule that carries the message instead of an exception.
        return resource.findRule(path) ?: run {
            val message = "include was not found: '$path'"
            MissingRule(path, message, encoding)
        }
    }

    fun notifyAutofillChanged(v: View?, virtualId: Int, isAvailable: Boolean) {
        // Below API 27 the call does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillCompat.notifyVisibilityChanged(v, target as AutofillManager, virtualId, isAvailable)
        }
    }

    override fun matchesTag(capture: CharSequence, start: Int, end: Int, depth: EmojiGlyph): Boolean =
        if (TextUtils.equals(capture.subSequence(start, end), target as String)) {
            // On a match this keeps the low two flag bits, clears the rest and sets bit 2; for
            // example, flags 0b1011 become 0b0111. It returns false on a match and true otherwise.
            depth.flags = (depth.flags and 3) or 4
            false
        } else {
            true
        }

    override fun openDatabase(fileName: String): SqlConnection {
        val helper = target as OpenHelper
        val currentName = helper.getDatabaseName()

        // A helper without a name accepts only ":memory:"; a named helper accepts the same full
        // path or any path with the same last segment, so "/data/db/app.db" and "app.db" both
        // match.
        if (currentName == null) {
            require(fileName == ":memory:") {
                "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
            }
        } else {
            val currentBase = currentName.substringAfterLast('/')
            val requestedBase = fileName.substringAfterLast('/')

            require(currentName == fileName || currentBase == requestedBase) {
                "This driver is configured to open a database named '${helper.getDatabaseName()}' but '$fileName' was requested."
            }
        }

        return SupportConnection(helper.openWritable())
    }

    fun buildLayoutSnapshot(event: ValueHolder, positionCalculator: PositionCalculator): PointerEventBatch {
        // Maps pointer id to the data recorded when that pointer was last seen pressed; it
        // persists between calls.
        val keys = target as LongSparseMap
        val sourceNodes = event.value as List<PointerEventData>

        val resultMap = LongSparseMap(sourceNodes.size)

        for (record in sourceNodes) {
            val nodeId = record.id

            val matchedExtra = run {
                val pos = ArrayHelpers.binarySearch(keys.keys, keys.size, nodeId)
                val item = if (pos < 0) null else keys.values[pos]
                // A deleted marker counts as absent.
                item?.takeIf { it !== SparseMarkers.deleted } as PreviousPointerData?
            }

            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no earlier pressed record reports its current uptime and position as
            // previous, and not pressed.
            if (matchedExtra == null) {
                previousUptime = record.uptime
                previousPosition = record.position
                previousDown = false
            } else {
                previousUptime = matchedExtra.uptime
                previousDown = matchedExtra.down
                // The stored screen position is converted to local coordinates at this call, so a
                // moved layout is reflected.
                previousPosition = positionCalculator.screenToLocal(matchedExtra.screenPosition)
            }

            resultMap.put(
                record.id,
                PointerChange(record.id, record.uptime, record.position, record.down, record.pressure, previousUptime, previousPosition, previousDown, record.type, record.historical, record.scrollDelta, record.originalPosition),
            )

            val down = record.down
            // The lookup above must come before this update, because it replaces the record for
            // this id. A repeated id in one batch therefore sees the earlier record from the same
            // batch, and its change overwrites that one in the result.
            if (down) {
                keys.put(nodeId, PreviousPointerData(record.uptime, record.screenPosition, down))
            } else {
                keys.remove(nodeId)
            }
        }

        return PointerEventBatch(resultMap, event)
    }

    fun animateOffsetBy(offset: Float, density: Density, scope: CoroutineScope) {
        val minOffset = density.toPx(ScrollThresholds.minimumOffset)
        // Offsets at or below the density-converted threshold are ignored.
        if (offset <= minOffset) return

        // read the current value without registering a snapshot read
        val snapshot = Snapshots.current()
        val observer = snapshot?.readObserver()
        val nonObservable = Snapshots.enterNonObservable(snapshot)
        try {
            val pos = ((target as AnimState).valueState.value as Number).toFloat()
            val shape = target as AnimState
            // A running animation is restarted from its current value minus the offset; for
            // example, 10 with offset 30 starts at -20. Otherwise the animation starts at -offset.
            // Both animate back to 0.
            if (shape.isRunning) {
                target = AnimStates.copyWithValue(shape, pos - offset)
                scope.launch { AnimStates.animateTo(target as AnimState, 0f) }
            } else {
                target = AnimState(VectorConverters.floatConverter, -offset)
                scope.launch { AnimStates.animateTo(target as AnimState, 0f) }
            }
        } finally {
            // Runs even if reading or replacing the state throws, so the previous read observer is
            // always restored.
            Snapshots.restoreNonObservable(snapshot, nonObservable, observer)
        }
    }

    override fun getHolder(): Any = this

    override fun isClickable(): Boolean = true

    override fun extendSelectionTo(position: Long, bounds: SelectionAdjustment): Boolean {
        val ctx = target as SelectionManager
        // Fails without changing anything when selection is disabled, the text is empty or no
        // layout result exists.
        if (!ctx.isEnabled() || ctx.currentValue().annotated.text.length == 0 ||
            ctx.layoutState?.layoutResult() == null
        ) {
            return false
        }

        updateSelection(ctx.currentValue(), position, false, bounds)
        return true
    }

    override fun updateSelectionAt(cursorPosition: Long, bounds: SelectionAdjustment): Boolean {
        val ctx = target as SelectionManager

        if (!ctx.isEnabled() || ctx.currentValue().annotated.text.length == 0 ||
            ctx.layoutState?.layoutResult() == null
        ) {
            return false
        }

        // a new drag starts here: request focus and reset the drag state
        ctx.focusHandle?.let { FocusHandle.request(it) }
        // dragStart must be set before updateSelection, which receives it as the cursor;
        // previousOffset is reset to -1 for the new drag.
        ctx.dragStart = cursorPosition
        ctx.previousOffset = -1
        ctx.setDragging(true)

        updateSelection(ctx.currentValue(), ctx.dragStart, true, bounds)
        return true
    }

    fun updateSelection(delta: TextValue, cursor: Long, finishComposition: Boolean, bounds: SelectionAdjustment) {
        val ctx = target as SelectionManager
        val below = SelectionManager.computeSelection(ctx, delta, cursor, finishComposition, false, bounds, false)

        // A collapsed range shows the cursor handle, and any other range shows the selection
        // handles.
        ctx.setHandleState(
            if (TextRanges.isCollapsed(below)) HandleState.Cursor
            else HandleState.Selection
        )
    }

    override fun onDismiss() {}

    override fun onCloseMenu(menu: MenuModel, changed: Boolean) {
        // Closing a submenu also closes its parent's root menu, passing false, before the callback
        // hears of the close.
        if (menu is SubMenuModel) {
            menu.parentMenu.rootMenu().close(false)
        }
        with(target as ActionPresenter) {
            callback?.onCloseMenu(menu, changed)
        }
    }

    fun isSelectableAt(adapterIndex: Int): Boolean {
        // Negative or out-of-range indices are not selectable.
        if (adapterIndex < 0) return false
        val self = target as IntervalList
        val row = self
            .takeIf { adapterIndex < it.size }
            ?.intervalAt(adapterIndex)
            ?: return false
        // The provider receives the index within its interval; for example, an interval starting
        // at 10 gets 3 for adapter index 13. Only an identical marker object counts as selectable.
        val kind = (row.value as ItemContent).typeProvider?.invoke(adapterIndex - row.startIndex)
        return kind != null && kind === ItemTypes.marker
    }

    fun asMappingNode(node: YamlNode): MappingNode {
        val owner = target as ComposeContext
        // Tries the node itself, then the anchor table under the node's anchor, and throws at the
        // parser's next event position if neither is a mapping.
        return (node as? MappingNode)
            ?: (owner.anchors[node.anchor] as? MappingNode)
            ?: run {
                val event = owner.parser.peekEvent()
                throw ComposeException(0, "Expected mapping node or an anchor referencing mapping", event.startMark)
            }
    }

    fun getCachedEntry(cacheKey: CacheKey): CacheEntry? =
        with(target as RuleCache) {
            // With no buckets the result is null; otherwise the bucket is |hash| modulo the bucket
            // count, for example hash -7 with 4 buckets gives bucket 3.
            val bucket = buckets.ifEmpty { null }
                ?.get(Math.abs(cacheKey.hashCode()) % buckets.size)

            bucket?.find(cacheKey) as CacheEntry?
        }

    fun getFactory(factoryType: Class<*>): SpanFactory? =
        (target as Map<*, *>)[factoryType] as SpanFactory?

    fun verify(password: CharArray, bcryptHash: CharSequence): HashResult {
        val hashChars: CharArray
        // A String is copied at once; any other CharSequence is copied char by char.
        if (bcryptHash is String) {
            hashChars = bcryptHash.toCharArray()
        } else {
            hashChars = CharArray(bcryptHash.length)
            for (i in 0 until bcryptHash.length) {
                hashChars[i] = bcryptHash[i]
            }
        }
        val charset = target as Charset
        var passwordBytes: ByteArray? = null
        var hashBytes: ByteArray? = null
        try {
            // Both sides are encoded with the charset held in target.
            passwordBytes = SecureBytes.from(password, charset).data
            hashBytes = SecureBytes.from(hashChars, charset).data
            return keyExchange(passwordBytes, hashBytes)
        } finally {
            // wipe the encoded secrets once they are no longer needed
            SecureBytes.wrapNullable(passwordBytes).mutable().wipe()
            SecureBytes.wrapNullable(hashBytes).mutable().wipe()
        }
    }

    fun keyExchange(privateKey: ByteArray, publicKey: ByteArray): HashResult {
        try {
            // The stored hash supplies version, salt and cost; the password is hashed again with
            // those values and the result compared with the stored hash.
            val ctx = HashVersion.defaultVersion.parser.parse(publicKey)
            val policy = LongPasswordPolicy()
            val random = SecureRandom()
            val hashed = ResourceHub(ctx.version, random, policy)
                .bcryptRaw(ctx.salt, ctx.cost, privateKey)

            val cipher = SecureBytes.wrap(hashed.hash)

            return HashResult(hashed, true, cipher.matches(ctx.hash), null)
        } catch (e: HashFormatException) {
            // A malformed hash gives a result without a hash, flagged invalid and unverified,
            // carrying the exception message.
            return HashResult(null, false, false, e.message)
        }
    }

    fun searchRegex(input: ScanString, minimumAdvance: Int): ScanResult? {
        val sources = target as AdapterHolder
        // Matching starts at the byte offset of minimumAdvance in the input.
        val start = input.byteOffset(minimumAdvance)
        var best = 0
        var accepted: RegexMatch? = null

        for ((position, expr) in (sources.target as List<PatternMatcher>).withIndex()) {
            val result = expr.search(input, start) ?: continue
            val region = result.region as Region
            if (region.numRegs <= 0) continue
            val begin = region.getBeg(0).coerceAtLeast(0)
            // Keeps the earliest match start, with earlier patterns winning ties, and records the
            // winning pattern's index.
            if (accepted == null || begin < best) {
                result.patternIndex = position
                accepted = result
                best = begin
            }
            // Stops early once a match begins at the start offset; for example, with start 5 and
            // patterns matching at 12, 8 and 5, pattern 2 wins and the loop ends.
            if (begin == start) break
        }

        return accepted?.let { ScanResult(it, input) }
    }
}
