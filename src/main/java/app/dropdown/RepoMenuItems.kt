/*
 * Holds the repo menu's title composable and its entry labels. Each label is a getter, so it is
 * looked up on every read and follows the current pull-mode setting. label prefers
 * AppContext.appContext, falls back to AppUtils.appContext, and yields an empty string when that
 * lookup throws.
 */
package app.dropdown

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.callbacks.AppContext
import app.callbacks.AppUtils
import app.sync.pullWithRebase
import com.catpuppyapp.puppygit.play.pro.R

/** The repository menu's pieces, in compiled form. */
object RepoMenuItems {
    /** The panel's title [text]; while [firstFlag] is set, a tap on it runs [onAction]. */
    @JvmStatic
    fun show(
        firstFlag: Boolean, text: String, onAction: sb.a_2, firstState: v0.y0_2<*>, secondState: v0.y0_2<*>, thirdState: v0.y0_2<*>,
        secondFlag: Boolean, fourthState: v0.y0_2<*>, fifthState: v0.y0_2<*>, sixthState: v0.y0_2<*>, seventhState: v0.y0_2<*>,
        eighthState: v0.y0_2<*>, ninthState: v0.y0_2<*>, tenthState: v0.y0_2<*>, composer: Composer, changed: Int,
    ) {
        Column {
            // Without firstFlag the title is plain text and cannot be tapped.
            if (firstFlag) TextButton({ onAction.invoke() }) { Text(text) } else Text(text)
        }
    }

    /** The repo card menu's entry labels; RepoMenuAction runs each entry (pull and sync in the settings' pull mode, then in the other). */
    val item1: String get() = label(R.string.fetch)
    /**
     * item2 and item4 swap the same two labels on pullWithRebase(). item2 names the mode in the
     * settings and item4 the other one.
     */
    val item2: String get() = label(if (pullWithRebase()) R.string.pull_rebase else R.string.pull_merge)
    val item3: String get() = label(R.string.remote)
    val item4: String get() = label(if (pullWithRebase()) R.string.pull_merge else R.string.pull_rebase)
    /**
     * item5 and item6 swap the sync labels the same way.
     */
    val item5: String get() = label(if (pullWithRebase()) R.string.sync_rebase else R.string.sync_merge)
    val item6: String get() = label(if (pullWithRebase()) R.string.sync_merge else R.string.sync_rebase)
    val item7: String get() = label(R.string.stash)
    val item8: String get() = label(R.string.merge_continue)
    val item9: String get() = label(R.string.merge_abort)
    val item10: String get() = label(R.string.branches)
    val item11: String get() = label(R.string.submodule_config)
    val item12: String get() = label(R.string.details)
    val item13: String get() = label(R.string.push)
    val item14: String get() = label(R.string.push_force)
    val item15: String get() = label(R.string.set_upstream_title)
    val item16: String get() = label(R.string.copy_full_path)
    val item17: String get() = label(R.string.err_msg)
    val item18: String get() = label(R.string.rebase_continue)
    val item19: String get() = label(R.string.rebase_abort)
    val item20: String get() = label(R.string.cherrypick_continue)
    val item21: String get() = label(R.string.cherrypick_abort)

    /**
     * A null AppContext.appContext moves to the fallback. runCatching catches whatever that access
     * throws.
     */
    private fun label(id: Int): String = AppContext.appContext?.getString(id) ?: runCatching { AppUtils.appContext.getString(id) }.getOrDefault("")
}
