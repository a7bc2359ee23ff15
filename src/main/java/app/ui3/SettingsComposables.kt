package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import com.catpuppyapp.puppygit.play.pro.R

/** Settings sheets and forms in the compiled form their restart lambdas call. */
object SettingsComposables {
    /** While [expanded] holds true, a sheet titled [title] over [content]; dismissing it closes it and runs [onDismiss]. */
    @JvmStatic
    fun showSettings(expanded: v0.y0_2<*>, sheetState: r0.c5_2, title: String?, showTitle: Boolean, onDismiss: sb.a_2?, value: Int, content: d1.i_2, composer: Composer, changed: Int) {
        if (expanded.value != true) return
        ModalBottomSheet(onDismissRequest = {
            @Suppress("UNCHECKED_CAST")
            (expanded as v0.y0_2<Any?>).value = false
            onDismiss?.invoke()
        }, sheetState = sheetState) {
            if (showTitle && !title.isNullOrEmpty()) Text(title)
            invokeComposable(content)
        }
    }

    /**
     * The branch settings of a clone: the branch text in [textState], "Single branch" (offered once a branch is typed)
     * checked as [enabled] and changed through [onEnabledChange], and the depth text in [expandedState], as the clone's
     * save reads them. The other values are no part of the clone job and are not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RepoSettingsContent(
        padding: Float, enabled: Boolean, textState: v0.y0_2<*>, ref: r8.b_2<*>?, selectedIndexState: v0.d1_2?, repo: k6.e_2?, mode: Int,
        readOnly: Boolean, onTextChange: sb.l_2?, onSelect: sb.l_2?, countState: v0.d1_2?, expandedState: v0.y0_2<*>, showAll: Boolean,
        options: Map<*, *>?, onEnabledChange: sb.l_2, onModeChange: sb.l_2?, onRefChange: sb.l_2?, onCountChange: sb.l_2?,
        onOptionChange: sb.l_2?, onItemChange: sb.p_2?, onExpandedChange: sb.l_2?, onDismiss: sb.a_2?, content: sb.p_2?,
        composer: Composer, changed: Int,
    ) {
        Column {
            val branch = textState.value?.toString() ?: ""
            OutlinedTextField(branch, { (textState as v0.y0_2<Any?>).value = it }, label = { Text(zb.k0_2.E(R.string.branch_optional, composer)) }, singleLine = true)
            if (branch.isNotBlank()) {
                Row {
                    Checkbox(checked = enabled, onCheckedChange = { onEnabledChange.invoke(it) })
                    Text(zb.k0_2.E(R.string.single_branch, composer))
                }
            }
            OutlinedTextField(expandedState.value?.toString() ?: "", { (expandedState as v0.y0_2<Any?>).value = it }, label = { Text(zb.k0_2.E(R.string.depth_optional, composer)) }, singleLine = true)
        }
    }
}
