/*
 * Packs many unrelated one-argument callbacks into one function class. Each instance holds one
 * captured value and a case number, and invoke casts both the captured value and its argument to
 * the types that case expects before running that case's body. The cases range from name-collision
 * checks and id comparisons to recording snapshot reads and registering Ktor GET routes. A
 * captured value or argument of another type makes the cast throw.
 */
package app.callbacks

import android.os.Bundle
import app.cache.CachedDescriptor
import app.collection.ReadCountMap
import app.compose.saveable.RegistryOwner
import app.compose.snapshot.StateObserver
import app.files.FileNode
import app.layout.IndexedSource
import app.nav.NavEntry
import app.nav.NavEntryHolder
import app.nav.NavigationOptions
import app.notify.ChangeList
import app.notify.FileEntry
import app.notify.FileItem
import app.repo.ListItem
import git.sync.RepoEntry
import app.storage.DirMode
import app.storage.StoragePaths
import app.sync.ApiClient
import app.sync.PullAllRoute
import app.sync.PullRoute
import app.sync.PushAllRoute
import app.sync.PushRoute
import app.sync.SyncAllRoute
import app.sync.SyncRoute
import app.ui.compose.UiTasks
import app.helper.Libgit2Helper as GitHelper
import com.github.veldevik.core.Index
import io.ktor.http.ContentType
import io.ktor.http.cio.CIOHeaders
import io.ktor.http.cio.MultipartEvent
import io.ktor.network.sockets.SocketBase
import io.ktor.server.engine.CommandLineConfig
import io.ktor.server.http.content.CompressedFileType
import io.ktor.server.netty.EngineMain
import io.ktor.server.netty.NettyApplicationEngine
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.netty.buffer.ByteBuf
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CompletableJob
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Merged one-argument callbacks; [caseIndex] selects which body runs on [captured]. */
class MultiLambda(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {

    /**
     * This constructor always selects case 28; options is accepted but not stored, so navigation
     * uses only the holder.
     */
    constructor(navigator: NavEntryHolder, options: NavigationOptions) : this(navigator, 28)

    /**
     * Any case number without its own branch, including negatives and anything above 28, falls to
     * the else branch, which treats captured as an ApiClient.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val files = captured as Array<File>
                val newName = p1 as String
                // True when any file in the array already has exactly newName; the match is
                // case-sensitive, and an empty array gives false.
                files.firstOrNull { it.name == newName } != null
            }
            1 -> {
                val nodes = captured as Array<FileNode>
                // Same collision test as case 0, but over FileNode names.
                val newName = p1 as String
                nodes.firstOrNull { it.name == newName } != null
            }
            2 -> {
                val changeList = captured as ChangeList
                val other = p1 as ChangeList
                // Change lists match by id alone, so two distinct objects with equal ids count as
                // the same.
                other.id == changeList.id
            }
            3 -> {
                val descriptor = captured as CachedDescriptor
                (p1 as CachedDescriptor).key == descriptor.key
            }
            4 -> {
                val mode = captured as DirMode
                val path = p1 as String
                // Only SINGLE_DIR writes singleDirPath; every other mode writes dirPath.
                if (mode == DirMode.SINGLE_DIR) {
                    StoragePaths.singleDirPath.value = path
                } else {
                    StoragePaths.dirPath.value = path
                }
                Unit
            }
            // p1 is cast to Int?, so a null index reaches itemAt unchanged.
            5 -> (captured as IndexedSource).itemAt(p1 as Int?)
            // Takes an inclusive range, e.g. "abcdef" with 1..3 gives "bcd"; a range past the end
            // throws.
            6 -> (captured as CharSequence).substring(p1 as IntRange)
            7 -> {
                val registry = (captured as RegistryOwner).parentRegistry
                // Without a parent registry every value counts as saveable; otherwise the parent
                // decides.
                registry?.canBeSaved(p1) ?: true
            }
            // A collection that contains itself prints a placeholder for that element instead of
            // recursing; a null element prints as "null".
            8 -> if (p1 === (captured as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            9 -> {
                val map = captured as AbstractMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Key and value are each replaced by the placeholder only when they are the map
                // itself, e.g. an entry with the map as key and 1 as value renders as "(this
                // Map)=1".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            10 -> {
                val observer = captured as StateObserver
                // Reading the current scope, token and read map and recording the read all happen
                // under scopeMapsLock as one step.
                synchronized(observer.scopeMapsLock) {
                    // Both non-null assertions require a scope under observation; with none active
                    // this throws.
                    val scopeMap = observer.currentScopeMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    // The read map is created on the first read in a scope and registered in
                    // scopeToValues, so later reads in the same scope reuse it.
                    if (reads == null) {
                        reads = ReadCountMap()
                        scopeMap.currentScopeReads = reads
                        scopeMap.scopeToValues.put(scope, reads)
                    }
                    scopeMap.recordRead(p1, token, scope, reads)
                }
                Unit
            }
            11 -> {
                val fileEntry = captured as FileEntry
                val item = p1 as FileEntry
                // File entries match by path alone.
                item.path == fileEntry.path
            }
            12 -> {
                val repoEntry = captured as RepoEntry
                val other = p1 as RepoEntry
                // Repository entries match by id alone.
                repoEntry.id == other.id
            }
            13 -> {
                val index = captured as Index
                val item = p1 as FileItem
                // Stages the file into the index first, then returns its relative path with a
                // leading slash, e.g. src/a.kt becomes /src/a.kt while /a.kt stays as is.
                GitHelper.addToIndex(index, item.relativePath, item.fullPath)
                val path = item.relativePath
                if (!path.startsWith("/")) "/$path" else path
            }
            14 -> {
                val onItem = captured as (Any?) -> Any?
                val item = p1 as ListItem
                // Only the item's data goes to the wrapped callback, and its result is dropped.
                onItem(item.data)
                Unit
            }
            // Cases 15 to 23 and 26 only cast and delegate, returning whatever the called helper
            // returns.
            15 -> io.ktor.http.b(captured as ContentType, p1 as String)
            16 -> CIOHeaders.a(captured as CIOHeaders, p1 as Int?)
            17 -> MultipartEvent.MultipartPart.a(captured as MultipartEvent.MultipartPart, p1 as Throwable?)
            18 -> SocketBase.i(captured as SocketBase, p1 as Throwable?)
            19 -> io.ktor.server.http.content.a(captured as Set<*>, p1 as CompressedFileType)
            20 -> EngineMain.a(captured as CommandLineConfig, p1 as NettyApplicationEngine.Configuration)
            21 -> io.ktor.server.netty.http2.a(captured as ByteBuf, p1 as ByteBuffer)
            22 -> io.ktor.util.cio.a(captured as db.q_2, p1 as Throwable?)
            23 -> io.ktor.websocket.a(captured as CompletableJob, p1 as Throwable?)
            24 -> {
                val serializer = captured as PolymorphicSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                // The descriptor gets two elements in this order: a string "type" and a contextual
                // "value" named after the base class, e.g. Polymorphic<Shape> for a base class
                // Shape.
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                Unit
            }
            25 -> {
                // The captured reference is only cast; the text comes from the projection alone.
                captured as TypeReference
                val projection = p1 as KTypeProjection
                val variance = projection.variance
                val type = projection.type
                // A null variance is the star projection and renders as "*"; otherwise the type
                // text gets the variance prefix, e.g. OUT over String gives "out String".
                if (variance == null) {
                    "*"
                } else {
                    // Types that are TypeReference render through asString(true); any other type
                    // falls back to toString.
                    val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            26 -> kotlinx.coroutines.future.a(captured as CompletableFuture<*>, p1 as Throwable?)
            27 -> {
                val ref = captured as Ref.ObjectRef<*>
                val key = p1 as String
                val bundle = ref.element
                // True when there is no bundle or the bundle lacks the key, so a missing bundle
                // makes every key count as absent.
                bundle == null || !(bundle as Bundle).containsKey(key)
            }
            28 -> {
                val navigator = captured as NavEntryHolder
                val entry = p1 as NavEntry
                val state = entry.state
                // An entry without a destination yields null before any navigation.
                val destination = entry.destination ?: return null
                state.arguments()
                val navigated = navigator.navigate(destination)
                // Null when navigate returns null, the same entry when it returns the original
                // destination, otherwise a new back-stack entry for the returned destination built
                // with addDefaultArgs over the entry's arguments.
                if (navigated == null) {
                    null
                } else if (navigated == destination) {
                    entry
                } else {
                    navigator.navigatorState().createBackStackEntry(navigated, navigated.addDefaultArgs(state.arguments()))
                }
            }
            else -> {
                val client = captured as ApiClient
                val routing = p1 as Routing
                // Registers seven GET routes: the six pull, push and sync routes share the
                // captured client, while /status gets a UiTasks instance without it.
                routing.get("/status", UiTasks(2, null, 1))
                routing.get("/pull", PullRoute(client, null))
                routing.get("/push", PushRoute(client, null))
                routing.get("/sync", SyncRoute(client, null))
                routing.get("/pullAll", PullAllRoute(client, null))
                routing.get("/pushAll", PushAllRoute(client, null))
                routing.get("/syncAll", SyncAllRoute(client, null))
                Unit
            }
        }
    }
}
