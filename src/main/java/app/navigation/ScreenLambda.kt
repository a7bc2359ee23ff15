// CombinedContext is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import android.os.Bundle
import app.helper.Libgit2Helper as GitRevisions
import app.collections.DicomTagBuilder
import app.navcontroller.NavBackStackEntryState
import app.navcontroller.PdfCloseable
import app.navcontroller.Visitor
import v0.q_2 as Composer
import app.saveable.StateSaverScope
import app.serializers.CompressedWriter
import app.serialmodules.EnumEntries
import app.support.StringResources
import app.text.Strings
import app.util.ConfigurationValidator
import app.util.MeasurementBundle
import app.widgets.CommitRefResolver
import app.widgets.ContextMenuDialog
import com.catpuppyapp.puppygit.play.pro.R
import io.ktor.http.HttpMethod
import io.ktor.http.cio.ConnectionOptions
import io.ktor.http.cio.HttpParserKt
import io.ktor.http.cio.internals.AsciiCharTree
import io.ktor.http.cio.internals.CharsKt
import io.ktor.server.http.content.PreCompressedResponse
import io.ktor.server.netty.CIOKt
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * One Function2 whose behaviour is picked by kind. Kinds 0 to 7, 20 and 21 draw a label inside a
 * composable. Kinds 8 and 9 fold coroutine context elements. Kinds 10 to 19 and 24 to 28 forward
 * both arguments to helpers. Kinds 22 and 23 look up serializers. Every other kind, negatives
 * included, saves navigation controller state into a Bundle.
 */
class ScreenLambda(
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Both arguments arrive untyped and are cast per kind, so a kind given the wrong argument
     * types throws. The composable kinds return Unit and the others return the helper's result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The label is emitted only when R returns true; otherwise U is called instead. R
                // gets the lowest bit of changed and whether its two lowest bits differ from 2, so
                // changed = 2 gives (0, false) and changed = 3 gives (1, true).
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Only the string and the composer vary across kinds 0 to 6. Every other
                    // argument, including the trailing 131070, is the same fixed value in each of
                    // these kinds.
                    CommitRefResolver.show(
                        StringResources.getString(R.string.merge_mode, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            // Kinds 1 to 5 repeat the kind 0 flow, each with a different string resource as the
            // label.
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    CommitRefResolver.show(
                        StringResources.getString(R.string.patch_mode, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    CommitRefResolver.show(
                        StringResources.getString(R.string.read_only, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    CommitRefResolver.show(
                        StringResources.getString(R.string.software_keyboard, composer), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    CommitRefResolver.show(
                        StringResources.getString(R.string.select_mode, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    CommitRefResolver.show(
                        StringResources.getString(R.string.details, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Here the resource string is only a prefix: the shown text is that string,
                    // then ": ", then whatever joinRevisions builds from the fixed HEAD and
                    // PPGIT_RESERVED_HASH:INDEX revisions.
                    val label = StringResources.getString(R.string.comparing_label, composer)
                    CommitRefResolver.show(
                        Strings.concat(label, ": ", GitRevisions.joinRevisions("HEAD", "PPGIT_RESERVED_HASH:INDEX")),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Kind 7 keeps the same R check but differs from the other labels in four
                    // fixed arguments: 2, 1, 3120 and 120830 replace 0, 0, 0 and 131070.
                    CommitRefResolver.show(
                        StringResources.getString(R.string.repos, composer), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            8 -> {
                // Kind 8 is a fold step that renders a context as text. An empty accumulator
                // yields the element alone; otherwise ", " joins them, so folding A then B from ""
                // gives "A" and then "A, B".
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                return if (acc.isEmpty()) element.toString() else acc + ", " + element
            }
            9 -> {
                // Adds the element to the context, keeping the continuation interceptor last.
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var context: CoroutineContext = element
                // Removing the element's key first means an element already present under that key
                // is replaced rather than kept twice.
                val removed = acc.minusKey(element.key)
                // If nothing else is left, the result is just the element.
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed.get(ContinuationInterceptor) as ContinuationInterceptor?
                    if (interceptor == null) {
                        // Without an interceptor, the element is simply appended after the rest.
                        // This also covers an element that is itself the interceptor: its key was
                        // removed above, so it lands last.
                        context = CombinedContext(removed, element)
                    } else {
                        val remainingChain = removed.minusKey(ContinuationInterceptor)
                        if (remainingChain === EmptyCoroutineContext) {
                            // Only the interceptor remained, so the element goes in front of it.
                            context = CombinedContext(context, interceptor)
                        } else {
                            context = CombinedContext(CombinedContext(remainingChain, element), interceptor)
                        }
                    }
                }
                return context
            }
            10 -> {
                // Kinds 10 to 19 only cast the two arguments and pass them on. The cast types fix
                // what each helper receives, and nothing is checked beyond the casts.
                return ConnectionOptions.b(p1 as Pair<*, *>, p2 as Int)
            }
            11 -> {
                return ConnectionOptions.Companion.b(p1 as Char, p2 as Int)
            }
            12 -> {
                return ConnectionOptions.Companion.a(p1 as Char, p2 as Int)
            }
            13 -> {
                return HttpParserKt.a(p1 as Char, p2 as Int)
            }
            14 -> {
                return HttpParserKt.b(p1 as Char, p2 as Int)
            }
            15 -> {
                val sequence = p1 as CharSequence
                // The Int is passed before the sequence, the reverse of the order in which the
                // arguments arrive.
                return AsciiCharTree.Companion.b(p2 as Int, sequence)
            }
            16 -> {
                return CharsKt.a(p1 as HttpMethod, p2 as Int)
            }
            17 -> {
                return PreCompressedResponse.a(p1 as String, p2 as String)
            }
            18 -> {
                // Kinds 18 and 19 take the same Throwable and Continuation pair but hand it to
                // different helpers.
                return CIOKt.a(p1 as Throwable, p2 as Continuation<*>)
            }
            19 -> {
                return CIOKt.b(p1 as Throwable, p2 as Continuation<*>)
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Kinds 20 and 21 run identical code. Under the same R check as the labels,
                    // they pass the menu icon and the file_or_folder_menu string to
                    // ContextMenuDialog.show.
                    ContextMenuDialog.show(
                        StringResources.menuIcon(),
                        StringResources.getString(R.string.file_or_folder_menu, composer),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    ContextMenuDialog.show(
                        StringResources.menuIcon(),
                        StringResources.getString(R.string.file_or_folder_menu, composer),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            22 -> {
                val clazz = p1 as KClass<*>
                val types = p2 as List<*>
                // Serializers for the type arguments are resolved first with EnumEntries.DEFAULT.
                // The !! throws a NullPointerException if that call returns null, so a failed
                // lookup surfaces as an exception, not as a null result.
                val bounds = StringResources.serializersForTypes(EnumEntries.DEFAULT, types, true)!!
                // Kinds 22 and 23 differ only in the first number passed to f_2 and in how they
                // wrap the result.
                return StringResources.serializerForClass(clazz, bounds, io.ktor.http.f_2(1, types))
            }
            23 -> {
                val clazz = p1 as KClass<*>
                val types = p2 as List<*>
                val bounds = StringResources.serializersForTypes(EnumEntries.DEFAULT, types, true)!!
                val value = StringResources.serializerForClass(clazz, bounds, io.ktor.http.f_2(2, types))
                // Kind 23 wraps a found serializer with CompressedWriter.nullable and passes a
                // null lookup result through as null. Kind 22 returns the lookup result unchanged.
                return if (value != null) CompressedWriter.nullable(value) else null
            }
            24 -> {
                return CoroutineContextKt.c(p1 as Boolean, p2 as CoroutineContext.Element)
            }
            25 -> {
                return CoroutineContextKt.b(p1 as CoroutineContext, p2 as CoroutineContext.Element)
            }
            26 -> {
                // Kinds 26 and 27 forward both arguments with no cast at all.
                return ConcurrentWeakMap.a(p1, p2)
            }
            27 -> {
                return ConcurrentWeakMap.b(p1, p2)
            }
            28 -> {
                return SafeCollector.a(p1 as Int, p2 as CoroutineContext.Element)
            }
            else -> {
                // Any other kind saves the navigation controller state reached through the
                // Visitor. The StateSaverScope is only cast and then unused.
                p1 as StateSaverScope
                val visitor = p2 as Visitor
                // Each section below reads one part of this controller state and writes its own
                // keys into the same result bundle.
                val controllerState = visitor.impl
                val names = controllerState.backStackStates
                val queue = controllerState.backQueue
                val destIds = controllerState.backStackMap
                val namesBundle = ArrayList<String>()
                val internalState = MeasurementBundle.bundleOf()
                // Iterates the entries that DicomTagBuilder.copyOf returns for the navigators map.
                // Each key is cast to a name and each value to a PdfCloseable before onSaveState
                // is called.
                for (viewState in DicomTagBuilder.copyOf(controllerState.navigatorProvider.navigators).entries) {
                    val name = viewState.key as String
                    val stateAdapter = viewState.value as PdfCloseable
                    // Only navigators that hold state of their own are named and saved.
                    val savedState = stateAdapter.onSaveState()
                    if (savedState != null) {
                        namesBundle.add(name)
                        // For example, with navigators a and b where only b returns state,
                        // namesBundle becomes [b] and internalState holds b's bundle under key b.
                        ConfigurationValidator.putBundle(internalState, name, savedState)
                    }
                }
                // original and instance are always set together, and only by the first section
                // that has data, so the result bundle is created lazily. Each later section
                // repeats the create-if-missing check. With no navigator state, an empty queue,
                // map and names, and no handled deep link, the method returns null.
                var original: Bundle? = null
                var instance: Bundle? = null
                if (!namesBundle.isEmpty()) {
                    original = MeasurementBundle.bundleOf()
                    instance = original
                    // The name list goes inside internalState, which is then nested under the
                    // navigatorState key, so both sit one level below the result.
                    ConfigurationValidator.putStringList(internalState, "android-support-nav:controller:navigatorState:names", namesBundle)
                    ConfigurationValidator.putBundle(original, "android-support-nav:controller:navigatorState", internalState)
                }
                if (!queue.isEmpty()) {
                    if (instance == null) {
                        original = MeasurementBundle.bundleOf()
                        instance = original
                    }
                    val entrySavedStates = ArrayList<Bundle>()
                    // One bundle is built per queue entry, in queue order. The list is stored
                    // under the backStack key only after the loop ends.
                    for (entry in queue) {
                        val entryId = entry.destination.impl.id
                        val entryKey = entry.id
                        val entryMetadata = entry.stateHolder
                        val metadataBundle = entryMetadata.arguments()
                        val savedStateBundle = MeasurementBundle.bundleOf()
                        // performSave writes the entry's saved state into a fresh bundle, which is
                        // then stored under saved-state.
                        entryMetadata.savedStateController.performSave(savedStateBundle)
                        val entryRootBundle = MeasurementBundle.bundleOf()
                        ConfigurationValidator.putString(entryRootBundle, "nav-entry-state:id", entryKey)
                        entryRootBundle.putInt("nav-entry-state:destination-id", entryId)
                        // A null arguments bundle is replaced by an empty one, so every entry has
                        // the args key. Apart from that, both branches store the same keys.
                        if (metadataBundle == null) {
                            ConfigurationValidator.putBundle(entryRootBundle, "nav-entry-state:args", MeasurementBundle.bundleOf())
                            ConfigurationValidator.putBundle(entryRootBundle, "nav-entry-state:saved-state", savedStateBundle)
                            entrySavedStates.add(entryRootBundle)
                        } else {
                            ConfigurationValidator.putBundle(entryRootBundle, "nav-entry-state:args", metadataBundle)
                            ConfigurationValidator.putBundle(entryRootBundle, "nav-entry-state:saved-state", savedStateBundle)
                            entrySavedStates.add(entryRootBundle)
                        }
                    }
                    instance.putParcelableArrayList("android-support-nav:controller:backStack", entrySavedStates)
                }
                if (!destIds.isEmpty()) {
                    if (instance == null) {
                        original = MeasurementBundle.bundleOf()
                        instance = original
                    }
                    // savedDestIds and backStackIds are parallel lists: the key and value of one
                    // map entry share an index, in the map's iteration order.
                    val savedDestIds = IntArray(destIds.size)
                    val backStackIds = ArrayList<String>()
                    var index = 0
                    for (entry in destIds.entries) {
                        val snapshot = (entry.key as Number).toInt()
                        val store = entry.value as String?
                        savedDestIds[index++] = snapshot
                        // A null value is stored as an empty string so both lists stay the same
                        // length. For entries 5 to "x" and 7 to null, the results are [5, 7] and
                        // ["x", ""].
                        backStackIds.add(if (store != null) store else "")
                    }
                    instance.putIntArray("android-support-nav:controller:backStackDestIds", savedDestIds)
                    ConfigurationValidator.putStringList(instance, "android-support-nav:controller:backStackIds", backStackIds)
                }
                if (!names.isEmpty()) {
                    if (instance == null) {
                        original = MeasurementBundle.bundleOf()
                        instance = original
                    }
                    val backStackNames = ArrayList<String>()
                    // Each named stack gets its own list under the backStackStates prefix plus its
                    // name; for example, name home gives
                    // android-support-nav:controller:backStackStates:home. The names themselves
                    // are listed under the bare backStackStates key.
                    for (entry in names.entries) {
                        val entryState = entry.key as String
                        val states = entry.value as ArrayDeque<*>
                        backStackNames.add(entryState)
                        val backStackEntries = ArrayList<Bundle>()
                        for (namesEntry in states) {
                            // These entries are already saved NavBackStackEntryState records, so
                            // their id, destination id, args and saved state are read from data
                            // rather than produced by performSave.
                            val itemEntry = (namesEntry as NavBackStackEntryState).data
                            val itemBundle = MeasurementBundle.bundleOf()
                            ConfigurationValidator.putString(itemBundle, "nav-entry-state:id", itemEntry.id as String)
                            itemBundle.putInt("nav-entry-state:destination-id", itemEntry.destinationId)
                            val metadataBundle = itemEntry.args as Bundle?
                            if (metadataBundle == null) {
                                ConfigurationValidator.putBundle(itemBundle, "nav-entry-state:args", MeasurementBundle.bundleOf())
                                // The saved state is cast to a non-null Bundle, so an entry whose
                                // saved state is null makes this throw.
                                ConfigurationValidator.putBundle(itemBundle, "nav-entry-state:saved-state", itemEntry.savedState as Bundle)
                                backStackEntries.add(itemBundle)
                            } else {
                                ConfigurationValidator.putBundle(itemBundle, "nav-entry-state:args", metadataBundle)
                                ConfigurationValidator.putBundle(itemBundle, "nav-entry-state:saved-state", itemEntry.savedState as Bundle)
                                backStackEntries.add(itemBundle)
                            }
                        }
                        val stackKey = "android-support-nav:controller:backStackStates:" + entryState
                        instance.putParcelableArrayList(stackKey, backStackEntries)
                    }
                    ConfigurationValidator.putStringList(instance, "android-support-nav:controller:backStackStates", backStackNames)
                }
                // The deep-link flag is written only when true, so a missing key means false.
                if (visitor.deepLinkHandled) {
                    if (instance == null) {
                        original = MeasurementBundle.bundleOf()
                        instance = original
                    }
                    instance.putBoolean("android-support-nav:controller:deepLinkHandled", visitor.deepLinkHandled)
                }
                // instance is the same bundle as original, or null when no section wrote anything.
                return instance
            }
        }
    }
}
