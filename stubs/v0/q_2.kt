// Stands in for the Compose composer (androidx.compose.runtime.Composer): slots keyed by group path,
// bodies always run, nodes built afresh each composition and shown by the host.
package v0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotWrites
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike the Compose runtime, this composer never skips a group, recomposes the whole content on
 * any state write, and applies node changes as they happen rather than in a later apply pass.
 */
open class q_2(
    /** Scope of LaunchedEffect and rememberCoroutineScope. */
    @JvmField val scope: CoroutineScope,
    /** Called on the main looper when a state write asks for a new composition. */
    @JvmField val onInvalidate: () -> Unit,
) : Composer {
    /** inserting: the current group was not there in the previous composition. */
    @JvmField var S: Boolean = true

    /** compositeKeyHashCode of the current group. */
    @JvmField var T: Long = 0L

    private class Frame(@JvmField val path: String) {
        @JvmField var slot = 0
        @JvmField var lastRead = -1
        @JvmField val childCounts = HashMap<Any?, Int>()
    }

    private val slots = HashMap<String, Any?>()
    private var previousPaths: Set<String> = emptySet()
    private var seenPaths = HashSet<String>()
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<LayoutNode>()
    private val locals = ArrayList<LocalsMap>()
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()
    private val afterEffects = ArrayList<() -> Unit>()
    private var composing = false
    private var dirtyWhileComposing = false
    private var rounds = 0

    /** The root of the last composition's node tree. */
    @JvmField var root: LayoutNode = LayoutNode()

    @JvmField var disposed = false

    /** Runs [content] once as a whole composition and returns the new node tree. */
    fun compose(content: Any?, baseLocals: Array<ProvidedValue<*>>): LayoutNode {
        val previous = active
        active = this
        composing = true
        dirtyWhileComposing = false
        frames.clear()
        nodes.clear()
        locals.clear()
        seenPaths = HashSet()
        seenPaths.add("")
        root = LayoutNode()
        nodes.add(root)
        locals.add(LocalsMap(emptyMap()))
        pushLocals(baseLocals)
        frames.add(Frame(""))
        updateKey()
        try {
            androidx.compose.runtime.invokeComposable(content)
        } finally {
            active = previous
            composing = false
        }
        val gone = slots.keys.filter { it.substring(0, it.lastIndexOf('#')) !in seenPaths }
        for (key in gone) {
            val value = slots.remove(key)
            if (value is RememberObserver) forgotten.add(value)
        }
        previousPaths = seenPaths
        for (observer in forgotten) observer.onForgotten()
        forgotten.clear()
        val newlyRemembered = ArrayList(remembered)
        remembered.clear()
        for (observer in newlyRemembered) observer.onRemembered()
        val effects = ArrayList(afterEffects)
        afterEffects.clear()
        for (effect in effects) effect()
        rounds = if (dirtyWhileComposing) rounds + 1 else 0
        // Writes made during a pass schedule one more composition, but after five dirty passes in
        // a row no further pass is scheduled, a cap the runtime does not have.
        if (dirtyWhileComposing && rounds < 5) onInvalidate()
        return root
    }

    /** Forgets every remembered value, when the host goes away. */
    fun dispose() {
        disposed = true
        hosts.remove(this)
        for (value in slots.values) if (value is RememberObserver) value.onForgotten()
        slots.clear()
    }

    fun afterComposition(effect: () -> Unit) {
        afterEffects.add(effect)
    }

    private fun top(): Frame = frames[frames.size - 1]

    private fun updateKey() {
        val path = top().path
        S = path !in previousPaths
        T = path.hashCode().toLong()
    }

    private fun startGroup(key: Any?) {
        val parent = top()
        val n = parent.childCounts[key] ?: 0
        parent.childCounts[key] = n + 1
        val path = parent.path + "/" + key + "." + n
        seenPaths.add(path)
        frames.add(Frame(path))
        updateKey()
    }

    private fun endGroup() {
        if (frames.size > 1) frames.removeAt(frames.size - 1)
        updateKey()
    }

    private fun slotKey(index: Int): String = top().path + "#" + index

    /** Where the next remembered value goes: its group path and slot. */
    fun nextSlotKey(): String = slotKey(top().slot)

    // Slots

    /** rememberedValue */
    fun O(): Any? {
        val frame = top()
        val key = slotKey(frame.slot)
        frame.lastRead = frame.slot
        frame.slot++
        return if (slots.containsKey(key)) slots[key] else l_2.a
    }

    /** updateRememberedValue */
    fun k0(value: Any?) {
        val frame = top()
        val index: Int
        if (frame.lastRead >= 0) {
            index = frame.lastRead
        } else {
            index = frame.slot
            frame.slot++
        }
        frame.lastRead = -1
        val key = slotKey(index)
        val old = slots[key]
        slots[key] = value
        if (old !== value) {
            if (old is RememberObserver) forgotten.add(old)
            if (value is RememberObserver) remembered.add(value)
        }
    }

    private fun changedSlot(value: Any?, same: (Any?) -> Boolean): Boolean {
        val stored = O()
        if (stored !== l_2.a && same(stored)) {
            top().lastRead = -1
            return false
        }
        k0(value)
        return true
    }

    /** changed */
    fun f(value: Any?): Boolean = changedSlot(value) { it == value }
    fun f(value: Int): Boolean = f(value as Any?)
    fun f(value: Long): Boolean = f(value as Any?)
    fun f(value: Boolean): Boolean = f(value as Any?)

    /** changedInstance */
    fun h(value: Any?): Boolean = changedSlot(value) { it === value }

    /** changed(Float) */
    fun c(value: Float): Boolean = f(value as Any?)

    /** changed(Int) */
    fun d(value: Int): Boolean = f(value as Any?)

    /** changed(Long) */
    fun e(value: Long): Boolean = f(value as Any?)

    /** changed(Boolean) */
    fun g(value: Boolean): Boolean = f(value as Any?)

    override fun changed(value: Any?): Boolean = f(value)
    override fun changed(value: Boolean): Boolean = f(value as Any?)
    override fun changed(value: Int): Boolean = f(value as Any?)
    override fun changed(value: Long): Boolean = f(value as Any?)
    override fun changed(value: Float): Boolean = f(value as Any?)
    override fun changed(value: Double): Boolean = f(value as Any?)
    override fun changedInstance(value: Any?): Boolean = h(value)
    override fun rememberedValue(): Any? = O()
    override fun updateRememberedValue(value: Any?) = k0(value)

    // Groups; bodies always run, so nothing is skipped.

    /** shouldExecute, as the compiled files order its arguments. */
    fun R(parametersChanged: Int, flags: Boolean): Boolean = true
    fun R(parametersChanged: Boolean, flags: Int): Boolean = true
    override fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = true

    /** skipToGroupEnd */
    fun U() = Unit
    override fun skipToGroupEnd() = Unit

    /** startReplaceGroup */
    fun Z(key: Int) = startGroup(key)

    /** end(isNode) */
    fun p(isNode: Boolean) {
        if (isNode && nodes.size > 1) nodes.removeAt(nodes.size - 1)
        endGroup()
    }

    override fun end(isNode: Boolean) = p(isNode)
    override fun startReplaceableGroup(key: Int) = startGroup(key)
    override fun endReplaceableGroup() = endGroup()
    override fun startReplaceGroup(key: Int) = startGroup(key)
    override fun endReplaceGroup() = endGroup()
    override fun startMovableGroup(key: Int, dataKey: Any?) = startGroup("$key:$dataKey")
    override fun endMovableGroup() = endGroup()

    override fun startRestartGroup(key: Int): Composer {
        startGroup(key)
        return this
    }

    override fun endRestartGroup(): ScopeUpdateScope? {
        endGroup()
        // The restart block is dropped, so no single scope can recompose alone, whereas the
        // runtime keeps it to rerun just that group.
        return object : ScopeUpdateScope {
            override fun updateScope(block: (Composer, Int) -> Unit) = Unit
        }
    }

    override val inserting: Boolean get() = S
    override val skipping: Boolean get() = false
    /**
     * Hashes the group path string, so these keys differ from the runtime's positional hashes for
     * the same tree.
     */
    override val compoundKeyHash: Int get() = T.hashCode()
    override val compositeKeyHashCode: Long get() = T

    // Nodes

    /** startReusableNode: a new node joins the current one. */
    fun d0() {
        startGroup(125)
        val node = LayoutNode()
        nodes[nodes.size - 1].children.add(node)
        nodes.add(node)
    }

    /** createNode: a factory's own node replaces the fresh one. */
    fun k(factory: Any?) {
        // The factory runs at once, not deferred to an applier as in the runtime.
        @Suppress("UNCHECKED_CAST")
        val made = (factory as? () -> Any?)?.invoke()
        if (made is LayoutNode && made !== currentNode()) {
            val parent = nodes[nodes.size - 2]
            parent.children[parent.children.size - 1] = made
            nodes[nodes.size - 1] = made
        }
    }

    /** useNode */
    fun n0() = Unit

    /** The node that Updater.set writes to. */
    fun currentNode(): LayoutNode = nodes[nodes.size - 1]

    /** Adds a finished leaf node under the current one. */
    fun emit(node: LayoutNode) {
        nodes[nodes.size - 1].children.add(node)
    }

    /** Runs [content] with [node] as the current node. */
    fun <R> within(node: LayoutNode, key: Any?, content: () -> R): R {
        startGroup(key)
        nodes[nodes.size - 1].children.add(node)
        nodes.add(node)
        try {
            return content()
        } finally {
            nodes.removeAt(nodes.size - 1)
            endGroup()
        }
    }

    /** Runs [content] with [node] as the current node, [node] staying out of the tree. */
    fun <R> detached(node: LayoutNode, key: Any?, content: () -> R): R {
        startGroup(key)
        nodes.add(node)
        try {
            return content()
        } finally {
            nodes.removeAt(nodes.size - 1)
            endGroup()
        }
    }

    /** Groups a source-level block, so its slots stay its own. */
    fun <R> group(key: Any?, content: () -> R): R {
        startGroup(key)
        try {
            return content()
        } finally {
            endGroup()
        }
    }

    override fun startNode() = d0()
    override fun startReusableNode() = d0()
    override fun <T> createNode(factory: () -> T) = k(factory)
    override fun useNode() = n0()
    override fun endNode() = p(true)

    /**
     * Runs the block on the current node immediately, whereas the runtime records it and applies
     * it after composition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        (block as (Any?, Any?) -> Unit)(currentNode(), value)
    }

    /** Updater.set's form that the files inline: write a node property. */
    fun b(value: Any?, block: Any?) {
        @Suppress("UNCHECKED_CAST")
        (block as (Any?, Any?) -> Any?)(currentNode(), value)
    }

    // Composition locals

    fun pushLocals(values: Array<out ProvidedValue<*>>) {
        val map = HashMap(locals[locals.size - 1].values)
        for (provided in values) map[provided.compositionLocal] = provided.value
        locals.add(LocalsMap(map))
    }

    fun popLocals() {
        if (locals.size > 1) locals.removeAt(locals.size - 1)
    }

    /** consume */
    fun j(key: CompositionLocal<*>): Any? = locals[locals.size - 1][key]

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T = j(key) as T

    /** currentCompositionLocalMap */
    fun l(): l1_2 = locals[locals.size - 1]

    override val currentCompositionLocalMap: CompositionLocalMap get() = l()

    private class LocalsMap(@JvmField val values: Map<CompositionLocal<*>, Any?>) : l1_2 {
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: CompositionLocal<T>): T =
            if (values.containsKey(key)) values[key] as T else key.defaultFactory()
    }

    fun markDirty() {
        if (composing) dirtyWhileComposing = true else onInvalidate()
    }

    companion object {
        private var active: q_2? = null

        @JvmField
        val hosts = ArrayList<q_2>()

        /** The composer of the composition running now. */
        @JvmStatic
        fun current(): q_2 = active ?: error("no composition is running")

        /** A state was written: every live composition recomposes once. */
        @JvmStatic
        fun stateWritten() {
            // Every live host is marked dirty on any write, with no snapshot isolation and no
            // tracking of which scopes read the state.
            SnapshotWrites.count.value = SnapshotWrites.count.value + 1
            for (host in ArrayList(hosts)) host.markDirty()
        }
    }
}
