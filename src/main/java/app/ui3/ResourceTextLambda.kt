/*
 * Maps an integer to a lambda returned as Any. Most indices give composable content that shows a
 * string resource. Indices 13, 17, 19 and 21 to 25 instead give plain two-argument lambdas
 * returning a string, a Boolean or Unit. Callers must cast the result to the exact function type
 * for the index they pass.
 */
package app.ui3

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.callbacks.AppLogger.fillPlaceholders
import k6.CredentialEntity as CredentialItem
import app.icons.AppIcons
import com.catpuppyapp.puppygit.play.pro.R

// 按编号返回对应的 lambda（可组合内容，或列表项的文本/判断函数）
fun resourceTextLambda(index: Int): Any {
    // Indices 15, 16, 18, 26 and 27, negatives, and anything above 28 all fall through to else, so
    // they get the cherry-pick-continue text rather than an error.
    return when (index) {
        // Each composable lambda resolves its string when it is composed, not when
        // resourceTextLambda is called.
        0 -> (@Composable {
            Icon(
                AppIcons.trashIcon(),
                stringResource(R.string.trash_bin_icon_for_delete_item)
            )
        })
        1 -> (@Composable { Text(stringResource(R.string.loading)) })
        // Indices 2 and 3 return identical content.
        2 -> (@Composable { SlotContent() })
        3 -> (@Composable { SlotContent() })
        4 -> (@Composable { DialogTitle(stringResource(R.string.set_branch_mode)) })
        5 -> (@Composable { Text(stringResource(R.string.branches_placeholder)) })
        6 -> (@Composable { Text(stringResource(R.string.page_size)) })
        7 -> (@Composable { Text(stringResource(R.string.tab_size)) })
        8 -> (@Composable { Text(stringResource(R.string.set_tab_size_note)) })
        9 -> (@Composable { DialogTitle(stringResource(R.string.set_upstream_title)) })
        10 -> (@Composable { Text(stringResource(R.string.branch_name)) })
        11 -> (@Composable { ContentWrapper(menuContent) })
        12 -> (@Composable { DialogTitle(stringResource(R.string.unlink)) })
        // The Int argument is ignored. A null credential yields an empty string instead of its
        // name.
        13 -> ({ _: Int, credential: CredentialItem? ->
            credential?.name ?: ""
        } as Any)
        14 -> (@Composable { Text(stringResource(R.string.depth_optional)) })
        17 -> ({ _: b0.j_2, _: Any? -> } as Any)
        19 -> ({ _: Int, item: String -> item } as Any)
        20 -> (@Composable {
            Text(
                fillPlaceholders(
                    stringResource(R.string.branches_split_by_sign),
                    listOf(",")
                )
            )
        })
        // For example, an item of 5 yields "5" and a null item yields "".
        21 -> ({ _: Int, item: Any? -> item?.toString() ?: "" } as Any)
        22 -> ({ _: Int, _: Any? -> "" } as Any)
        23 -> ({ _: Int, _: Any? -> true } as Any)
        24 -> ({ _: Int, _: Any? -> } as Any)
        25 -> ({ _: Int, _: Any? -> false } as Any)
        28 -> (@Composable { Text(stringResource(R.string.stage_all)) })
        else -> (@Composable { Text(stringResource(R.string.cherrypick_continue)) })
    }
}
