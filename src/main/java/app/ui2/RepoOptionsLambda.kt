package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.notify.BranchItem
import app.notify.BranchRef
import com.catpuppyapp.puppygit.play.pro.R

/** A dialog header row: mode 0 names the local branch ([item] a BranchItem), mode 1 the remote one ([item] a BranchRef, maybe null). */
class RepoOptionsLambda(val item: Any?, val mode: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Row {
            if (mode == 0) {
                Text("${stringResource(R.string.local)}: ")
                Text((item as BranchItem).shortName)
            } else {
                Text("${stringResource(R.string.remote)}: ")
                Text((item as BranchRef?)?.name ?: "")
            }
        }
        return Unit
    }
}
