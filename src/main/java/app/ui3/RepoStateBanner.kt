/*
 * Draws small labeled status icons for a repository. showRepoStateBanner picks an icon and label
 * for the merge, rebase-merge or cherry-pick state. showReadOnlyIcon draws a lock vector that is
 * built once from path commands and then kept in LockIconHolder. Both go through showLabeledIcon,
 * which renders a Material Icon using the label as its content description.
 */
package app.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.icons.AppIcons
import app.vectors.LockIconHolder
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Repository

// 显示图标
@Composable
fun showRepoStateBanner(
    state: Int,
) {
    // state is tested for equality against each single StateT bit, so a value combining several
    // bits, or any other state, draws nothing.
    if(state == Repository.StateT.MERGE.bit) {
        showLabeledIcon(
            iconPainter = AppIcons.mergeIcon(),
            label = stringResource(id = R.string.merge)
        )
    }else if (state == Repository.StateT.REBASE_MERGE.bit){
        showLabeledIcon(
            iconPainter = ImageVector.vectorResource(R.drawable.git_rebase),
            label = stringResource(id = R.string.rebase)
        )
    }else if(state == Repository.StateT.CHERRYPICK.bit){
        showLabeledIcon(
            iconPainter = ImageVector.vectorResource(R.drawable.outline_nutrition_24),
            label = stringResource(id = R.string.cherrypick)
        )
    }
}

@Composable
fun showReadOnlyIcon() {
    // 锁图标只构建一次，之后使用缓存
    var lockIcon = LockIconHolder.lockIcon
    // A null holder value means no earlier call has built the icon, so it is built here; otherwise
    // the cached vector is reused.
    if (lockIcon == null) {
        // A 24 dp default size with a matching 24-unit viewport means path coordinates map one to
        // one onto dp before the modifier scales the icon.
        val builder = ImageVector.Builder(
            name = "Outlined.Lock",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        )
        // The path has four subpaths, each begun by moveTo and ended by close(). Relative commands
        // are offsets from the current point, and reflective curves mirror the previous control
        // point.
        val path = PathBuilder()
        path.moveTo(18f, 8f)
        path.horizontalLineToRelative(-1f)
        path.lineTo(17f, 6f)
        // Worked example: the current point is (17, 6) after moveTo(18, 8), a -1 horizontal step
        // and lineTo(17, 6); the end offset (-5, -5) places this curve's end at (12, 1).
        path.curveToRelative(0f, -2.76f, -2.24f, -5f, -5f, -5f)
        path.reflectiveCurveTo(7f, 3.24f, 7f, 6f)
        path.verticalLineToRelative(2f)
        path.lineTo(6f, 8f)
        path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
        path.verticalLineToRelative(10f)
        path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
        path.horizontalLineToRelative(12f)
        path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        path.lineTo(20f, 10f)
        path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
        path.close()
        path.moveTo(9f, 6f)
        path.curveToRelative(0f, -1.66f, 1.34f, -3f, 3f, -3f)
        path.reflectiveCurveToRelative(3f, 1.34f, 3f, 3f)
        path.verticalLineToRelative(2f)
        path.lineTo(9f, 8f)
        path.lineTo(9f, 6f)
        path.close()
        path.moveTo(18f, 20f)
        path.lineTo(6f, 20f)
        path.lineTo(6f, 10f)
        path.horizontalLineToRelative(12f)
        path.verticalLineToRelative(10f)
        path.close()
        path.moveTo(12f, 17f)
        path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
        path.reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f)
        path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
        path.close()
        // The black fill is not what shows on screen, because Icon recolours the vector with its
        // own tint, which defaults to the current content colour.
        builder.addPath(
            pathData = path.nodes,
            fillType = DefaultFillType,
            fill = SolidColor(Color.Black)
        )
        lockIcon = builder.build()
        // The vector is stored in the shared holder so that later compositions skip the whole
        // build.
        LockIconHolder.lockIcon = lockIcon
    }
    showLabeledIcon(
        iconPainter = lockIcon,
        label = stringResource(R.string.read_only)
    )
}

// 显示图标，label 作为图标描述
@Composable
fun showLabeledIcon(
    modifier: Modifier = Modifier.size(12.dp).padding(end = 2.dp),
    iconPainter: ImageVector,
    label: String,
) {
    // The default modifier gives a 12 dp size with 2 dp end padding. A caller's modifier replaces
    // it entirely, so that size and padding are then lost unless the caller adds them.
    Icon(
        imageVector = iconPainter,
        contentDescription = label,
        modifier = modifier,
    )
}
