/*
 * Runs one of several actions on a single argument, chosen by the kind given at construction: 0
 * opens a file path, 1 builds a text summary of a ShareItem, 2 resolves a display name for a Uri,
 * 3 shares a list of paths, and 4 and 5 act on a RepoEntry's full path. Any other kind treats the
 * argument as a saved navigation Bundle and restores it into the holder from getHolder, then
 * returns that holder. The restore reads the keys in a fixed order: navigator state, back stack,
 * destination labels, saved back-stack states, then the deep-link flag.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.actions.FileActionBlock
import app.callbacks.AppLogger
import app.callbacks.EmptyList
import app.callbacks.shareFiles
import app.core.showMessage
import app.files.openFile
import git.sync.RepoEntry
import app.nav.NavBackStackEntry
import app.notify.ShareItem
import app.pages.openPath
import app.util.AppUtils
import app.util.CursorUtils
import app.util.fail
import app.util.getHolder
import com.catpuppyapp.puppygit.play.pro.R
import fn.OneArgFunction

class ActionHandler(
    val context: Context, val kind: Int,
) : OneArgFunction {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to the type it expects, so an argument of the wrong type throws
        // ClassCastException before any work is done.
        when (kind) {
            0 -> {
                val filePath = p1 as String
                openFile(context, filePath, false, 0, 80)
                return Unit
            }
            1 -> {
                val item = p1 as ShareItem
                val sb = StringBuilder()
                val ctx = context
                // Every field is followed by a blank line except the last, so the text has no
                // trailing separator.
                sb.append(ctx.getString(R.string.name) + ": " + item.name + "\n\n")
                sb.append(ctx.getString(R.string.url) + ": " + item.url + "\n\n")
                sb.append(ctx.getString(R.string.target) + ": " + item.target + "\n\n")
                sb.append(ctx.getString(R.string.location) + ": " + item.location + "\n\n")
                sb.append(ctx.getString(R.string.path) + ": " + item.path + "\n\n")
                sb.append(ctx.getString(R.string.full_path) + ": " + item.fullPath + "\n\n")
                // status is the only field computed with the context rather than read directly
                // from the item.
                sb.append(ctx.getString(R.string.status) + ": " + item.status(ctx) + "\n\n")
                sb.append(ctx.getString(R.string.other) + ": " + item.other())
                return sb.toString()
            }
            2 -> {
                val uri = p1 as Uri
                var name: String? = CursorUtils.queryDisplayName(context, uri, "_display_name")
                // A null or empty display name falls back to the Uri's string form, so the result
                // is never null; e.g. a query returning "" gives null here and then
                // uri.toString().
                if (name != null && name.length == 0) name = null
                if (name == null) name = uri.toString()
                return name
            }
            3 -> {
                val ctx = context
                val paths = p1 as List<*>
                // A failure while sharing is shown to the user and logged with its stack trace
                // rather than thrown, and the branch still returns Unit.
                try {
                    shareFiles(ctx, paths)
                } catch (e: Exception) {
                    showMessage("err: " + e.localizedMessage)
                    val tag = "FilesInnerPage#shareFiles err: ${e.localizedMessage}"
                    AppLogger.log("FilesInnerPage", tag)
                    e.printStackTrace()
                }
                return Unit
            }
            4 -> {
                val item = p1 as RepoEntry
                val fullPath = item.fullPath
                EmptyList.launch(null, null, null, null, FileActionBlock(context, null, fullPath), 15)
                return Unit
            }
            5 -> {
                val item = p1 as RepoEntry
                val fullPath = item.fullPath
                openPath(context, fullPath)
                return Unit
            }
        }
        // Kinds outside 0–5 reach this block; unlike the other branches it accepts a null argument
        // and returns the holder instead of Unit.
        run {
            val bundle = p1 as Bundle?
            val holder = getHolder(context)
            if (bundle != null) {
                // The bundle gets the holder context's class loader so the parcelables read below
                // can be unmarshalled.
                bundle.setClassLoader(holder.context.getClassLoader())
            }
            val state = holder.navState
            val backStackMap = state.backStackMap
            if (bundle != null) {
                val navigatorState = if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                    AppUtils.getRequiredBundle("android-support-nav:controller:navigatorState", bundle)
                } else {
                    null
                }
                // A missing key stores null, so any navigator state from an earlier restore is
                // overwritten either way.
                state.navigatorState = navigatorState
                val backStack = if (bundle.containsKey("android-support-nav:controller:backStack")) {
                    val parcelVarList = AppUtils.getRequiredParcelableList("android-support-nav:controller:backStack", bundle) as List<Bundle>
                    parcelVarList.toTypedArray()
                } else {
                    null
                }
                state.backStack = backStack
                // The map is emptied before refilling, so only states present in this bundle
                // remain afterwards.
                backStackMap.clear()
                if (bundle.containsKey("android-support-nav:controller:backStackDestIds")) {
                    // Labels are restored only when both arrays are present; fail is called if
                    // either key is present but its value is null.
                    if (bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds") ?: fail("android-support-nav:controller:backStackDestIds")
                        val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds") ?: fail("android-support-nav:controller:backStackIds")
                        // i walks ids in step with destIds, so ids must be at least as long as
                        // destIds; e.g. destIds [5, 7] with ids ["home", ""] maps 5 to "home" and
                        // 7 to null.
                        var i = 0
                        val destIter = destIds.iterator()
                        while (destIter.hasNext()) {
                            val destId = destIter.next()
                            // An empty id is stored as null
                            var label: String? = null
                            if (ids[i] != "") {
                                label = ids[i]
                            }
                            state.destIdToLabel.put(destId, label)
                            i = i + 1
                        }
                    }
                }
                if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                    val stackStates = bundle.getStringArrayList("android-support-nav:controller:backStackStates") ?: fail("android-support-nav:controller:backStackStates")

                    val stackIter = stackStates.iterator()
                    while (stackIter.hasNext()) {
                        val id = stackIter.next()
                        // Each listed id has its own key, the prefix followed by the id; e.g. id
                        // "a" is read from "android-support-nav:controller:backStackStates:a", and
                        // ids whose key is missing are skipped.
                        val key = StringBuilder("android-support-nav:controller:backStackStates:").append(id).toString()
                        if (bundle.containsKey(key)) {
                            val entries = AppUtils.getRequiredParcelableList(StringBuilder("android-support-nav:controller:backStackStates:").append(id).toString(), bundle) as List<Bundle>
                            // addLast keeps the saved order of the entries, and the deque is
                            // pre-sized to the list length.
                            val converted = ArrayDeque<NavBackStackEntry>(entries.size)
                            val entryIter = entries.iterator()
                            while (entryIter.hasNext()) {
                                val parcelable = entryIter.next()
                                converted.addLast(NavBackStackEntry(parcelable))
                            }
                            backStackMap.put(id, converted)
                        }
                    }
                }
            }
            if (bundle != null) {
                // The flag only counts when the key is present
                val boolVar = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                // Reading with both defaults tells an absent key apart from a stored false: absent
                // gives false then true, so the raw value is null; stored false gives false both
                // times; stored true gives true.
                val deepLinkHandledRaw = if (!boolVar && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                    null
                } else {
                    boolVar
                }
                // A null raw value becomes false, so an absent key and a stored false both leave
                // the holder at false.
                holder.deepLinkHandled = if (deepLinkHandledRaw != null) deepLinkHandledRaw else false
            }
            return holder
        }
    }
}
