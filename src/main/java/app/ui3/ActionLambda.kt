/*
 * Packs twenty-five separate no-argument actions into one class. A variant number picks the
 * branch, and the two stored values first and second are cast inside that branch to whatever it
 * needs. The branches range from swapping two refs, reading a cache under a read lock, toggling a
 * saved mark and trimming a list under a monitor, to building descriptors and name maps and
 * walking every occupied slot of a set. Instances share no state; each call uses its two payloads
 * plus any global store its branch touches. A payload of the wrong type for its variant fails with
 * ClassCastException only when invoke runs.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui3

import callbacks.FieldSelectLambda
import core.AppModel
import core.ScrollToIndexLambda
import dto.CacheKey
import dto.ChangeItem
import dto.ListCache
import dto.ListItem
import dto.ListState
import k6.CredentialEntity
import entity.ListEntity
import io.ktor.http.CookieEncoding
import io.ktor.http.Url
import io.ktor.server.netty.NettyApplicationCall
import io.ktor.server.netty.cio.NettyHttpResponsePipeline
import io.ktor.server.request.RequestCookies
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas.StateCoroutineLambda
import model.DefaultValueLambda
import model.ItemData
import model.ItemWrapper
import screen.ScreenState
import app.settings.SettingsStore
import r8.Ref as CommitRef
import state.LockUtil

/**
 * Nothing is checked at construction, so any variant outside 0 to 24, negatives included, runs the
 * else branch.
 */
class ActionLambda : () -> Any? {
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(variant: Int, first: Any?, second: Any?) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Shortcut for variant 18 that stores navState as first and entry as second, the pairing that
     * branch casts back.
     */
    constructor(navState: m4.g_2, entry: m4.e_2, flag: Boolean) {
        variant = 18
        first = navState
        second = entry
    }

    /**
     * Side-effect branches return Unit; the others return what they compute, such as a List or
     * null, a toggle state, a descriptor, a name map or a helper's result.
     */
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val firstState = first as CommitRef
                val secondState = second as CommitRef
                // The first ref's value is saved before it is overwritten. Only that value is cast
                // to w2.w_2; the second ref's value is passed across unchecked.
                val firstValue = firstState.getValue() as w2.w_2
                firstState.setValue(secondState.getValue())
                secondState.setValue(firstValue)
                return Unit
            }
            1 -> {
                val cache = first as ListCache
                val key = second as CacheKey
                // Other readers can hold the read lock at the same time, but taking it waits while
                // a writer holds the write lock.
                val lock = cache.lock.readLock()
                lock.lock()
                try {
                    // A missing key gives null. Both a normal return and a failed cast pass
                    // through finally, so the lock acquired above is released either way.
                    return cache.entries[key.key] as List<*>?
                } finally {
                    lock.unlock()
                }
            }
            2 -> {
                val scope = first as CoroutineScope
                val listState = second as u.n1_2
                // launch returns at once, so this branch yields Unit before the launched block
                // runs on scope.
                scope.launch(block = ScrollToIndexLambda(Int.MAX_VALUE, 0, null, listState))
                return Unit
            }
            3 -> {
                val visibleState = first as v0.y0_2<Any?>
                val scope = second as CoroutineScope
                // The flag is cleared synchronously, before the coroutine is started, so readers
                // see false right away.
                visibleState.value = false
                scope.launch(block = StateCoroutineLambda(visibleState, null, 4))
                return Unit
            }
            4 -> {
                val state: v0.m2_2<*> = first as v0.y0_2<*>
                val fallback = second as r2.g_2
                // Returns the state's value, or fallback when that value is null; fallback itself
                // is cast as non-null.
                val value = state.value as r2.g_2?
                return value ?: fallback
            }
            5 -> {
                val selected = first as List<*>
                val all = second as List<*>
                // Only sizes are compared: 0 of 3 gives Off, 3 of 3 gives On and 1 of 3 gives
                // Indeterminate. Two empty lists give Off because emptiness is checked first.
                return if (selected.isEmpty()) q2.a_2.Off else if (selected.size == all.size) q2.a_2.On else q2.a_2.Indeterminate
            }
            6 -> {
                val callback = first as (Any?, Any?) -> Any?
                val entity = second as ListEntity
                // The callback gets the entity and its extra as its two arguments, in that order.
                callback.invoke(entity, entity.extra)
                return Unit
            }
            7 -> {
                val onDone = first as () -> Any?
                val entity = second as ListEntity
                // The mark map edited below belongs to the object returned by
                // SettingsStore.copyOf, and it is handed to save only after the toggle.
                val settings = SettingsStore.copyOf(SettingsStore.settings)
                val marks = settings.markedItems
                val id = entity.id
                // Toggles the entry's mark, storing when it was set
                if (marks.containsKey(id)) {
                    settings.markedItems.remove(id)
                } else {
                    // The stored value is the current time in epoch milliseconds.
                    settings.markedItems.put(id, System.currentTimeMillis())
                }
                SettingsStore.save(settings)
                // onDone runs only after save returns.
                onDone.invoke()
                return Unit
            }
            // Variants 8, 15, 16 and 17 pass one unwrapped value to the callback in first: the
            // wrapper's item, the ItemData itself, or the target of a ListItem or ChangeItem.
            8 -> {
                (first as (Any?) -> Any?).invoke((second as ItemWrapper).item)
                return Unit
            }
            // Variants 9 to 12 and 21 only forward both payloads, cast, to a static helper and
            // return whatever it returns.
            9 -> return Url.g(first as List<String>, second as Url)
            10 -> return NettyHttpResponsePipeline.h(first as NettyHttpResponsePipeline, second as NettyApplicationCall)
            11 -> return RequestCookies.a(first as String, second as CookieEncoding)
            12 -> return WebSocketExtensionsConfig.b(first as WebSocketExtensionFactory<*, *>, second as (Any?) -> Any?)
            13 -> {
                val state = first as CommitRef
                val value = second as ListState
                // The ref is set to a fresh ListState first and then to value, so it ends up
                // holding value.
                state.setValue(ListState())
                state.setValue(value)
                return Unit
            }
            14 -> {
                val selectedId = first as v0.y0_2<Any?>
                val credential = second as CredentialEntity
                // The id is stored in selectedId before the route is opened; an id of 7 gives the
                // route credential_new_or_edit/7.
                selectedId.value = credential.id
                m4.u_2.b(AppModel.getNavController(), "credential_new_or_edit/" + credential.id)
                return Unit
            }
            15 -> {
                (first as (Any?) -> Any?).invoke(second as ItemData)
                return Unit
            }
            16 -> {
                (first as (Any?) -> Any?).invoke((second as ListItem).target)
                return Unit
            }
            17 -> {
                (first as (Any?) -> Any?).invoke((second as ChangeItem).target)
                return Unit
            }
            18 -> {
                val navState = first as m4.g_2
                val entry = second as m4.e_2
                // The read of navState.b and the write back both happen inside one monitor on
                // navState.a, so other blocks synchronized on it never see a half-updated list.
                synchronized(navState.a) {
                    val backStack = navState.b
                    val current = backStack.value as Iterable<*>
                    val kept = ArrayList<m4.e_2>()
                    // Keeps the entries above the one being popped up to
                    for (item in current) {
                        // Items are compared with equals and the loop stops at the first match.
                        // For [A, B, C] and entry B the new value is [A]. If entry is absent,
                        // every item is kept.
                        if (item as m4.e_2 == entry) {
                            break
                        }
                        kept.add(item)
                    }
                    backStack.value = kept
                }
                return Unit
            }
            19 -> {
                (first as n4.p_2).e(second as m4.e_2, false)
                return Unit
            }
            20 -> {
                val enumSerializer = first as oc.y_2<*>
                val serialName = second as String
                val values = enumSerializer.a_3
                // The descriptor is sized to the number of constants before any name is added.
                // Each constant's name is then added in array order, with false as the second
                // argument.
                val descriptor: oc.e1_2 = oc.x_2(serialName, values.size)
                for (value in values) {
                    descriptor.j(value.name, false)
                }
                return descriptor
            }
            21 -> return p5.y_2.b(first as p5.y_2, second as kotlin.jvm.internal.a0_2)
            22 -> {
                val descriptor = first as mc.g_2
                val json = second as pc.d_2
                val names = LinkedHashMap<String, Int>()
                val configuration = json.a
                qc.r_2.k(descriptor, json)
                val count = descriptor.e()
                for (i in 0 until count) {
                    // For each element index, only annotations of type pc.v_2 are collected, and
                    // the one picked by eb.o_2.O0 supplies the alternative names. Null there means
                    // the element adds nothing.
                    val annotations = descriptor.g(i) as Iterable<*>
                    val namesAnnotations = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is pc.v_2) {
                            namesAnnotations.add(annotation)
                        }
                    }
                    val namesAnnotation = eb.o_2.O0(namesAnnotations) as pc.v_2?
                    val alternatives = namesAnnotation?.names
                    if (alternatives != null) {
                        for (name in alternatives) {
                            // The error text says enum value when descriptor.kind is mc.j_2.m, and
                            // property otherwise.
                            val kind = if (descriptor.kind == mc.j_2.m) {
                                "enum value"
                            } else {
                                "property"
                            }
                            // A name already in the map throws, even one listed twice by the same
                            // element. For example, if element 0 lists a and b and element 1 lists
                            // b, handling element 1 fails, and the message includes descriptor.f
                            // of both 1 and 0.
                            if (names.containsKey(name)) {
                                val message = "The suggested name '" + name + "' for " + kind + " " + descriptor.f(i) +
                                    " is already one of the names for " + kind + " " +
                                    descriptor.f((eb.a0_2.O(name, names) as Number).toInt()) + " in " + descriptor
                                throw pc.l_2(qc.r_2.f(-1, message, null, null, null), 0, message, false)
                            }
                            // The map goes from each alternative name to its element index, kept
                            // in insertion order.
                            names[name] = i
                        }
                    }
                }
                // An empty map is never returned; eb.w_2.c is returned instead.
                return if (names.isEmpty()) eb.w_2.c else names
            }
            23 -> {
                val key = first as String
                val value = second
                // The key, the fixed label diffableListLock and a DefaultValueLambda holding the
                // second payload go to LockUtil.getOrCreate, and its result is returned.
                return LockUtil.getOrCreate(key, "diffableListLock", DefaultValueLambda(value))
            }
            24 -> {
                val screenState = first as ScreenState
                val keyboard = second as h2.u2_2
                val bridge = screenState.pageBridge
                // When the screen has no pageBridge, nothing is evaluated and the branch still
                // returns Unit.
                if (bridge != null) {
                    bridge.evaluate("#selectField", FieldSelectLambda(keyboard, null, 23))
                }
                return Unit
            }
            else -> {
                val set = first as q.l0_2<*>
                val consumer = second as v0.w_2
                val elements = set.b
                val metadata = set.a
                // lastIndex is metadata.size minus 2, so a metadata array of size 0 or 1 makes it
                // negative and no slot is visited.
                val lastIndex = metadata.size - 2
                // Visits every occupied slot of the set's metadata groups
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // A group whose word fails this mask comparison is skipped whole, without
                        // reading its bytes.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            // slots is 8 for every group before lastIndex and 7 at lastIndex. With
                            // group 2 and lastIndex 2, the difference 0 inverts to -1, and ushr 31
                            // gives 1, so 7.
                            val slots = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until slots) {
                                // The low byte of word describes the current slot, and a value
                                // under 128 marks it occupied. Shifting by 8 then moves to the
                                // next slot's byte.
                                if ((word and 0xffL) < 128L) {
                                    // Group g, slot s maps to elements[g * 8 + s], so group 1,
                                    // slot 3 reads elements[11].
                                    consumer.z(elements[(group shl 3) + slot])
                                }
                                word = word shr 8
                            }
                            // Only the group at lastIndex has fewer than 8 slots, so the walk ends
                            // there.
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                return Unit
            }
        }
    }
}
