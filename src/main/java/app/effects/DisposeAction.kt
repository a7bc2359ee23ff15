package app.effects

import androidx.compose.runtime.DisposableEffectResult

/** What a list page's effect leaves behind: when the page goes, its selection ([kind] 4) is emptied. */
class DisposeAction(val selection: r8.RefList, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        selection.list().clear()
    }
}
