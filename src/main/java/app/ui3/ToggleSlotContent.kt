/*
 * Renders one of several small composables chosen by an integer slot, all reading the same State
 * value. Text slots show an error icon, a line of text or a styled line. Boolean slots show a
 * switch, a switch with the value inverted, or a pair of alternative icons. The vector icons are
 * assembled from path commands on first use and kept in static fields, so later compositions reuse
 * the stored ImageVector.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import app.components.ContextMenuDialog
import app.components.DialogHelper
import app.components.LocalAppColors
import v9.a_2 as TextMateRegistry
import app.glyphs.FontIcons
import vector.ImageVectorBuilder
import app.outline.StringConcat
import app.resources.StateFactory
import app.symbols.TextModeIcons
import theme.TextColors
import app.ui.styles.OutlineStyle
import app.util.SqlStatementBinder
import app.vectors.ListUtils
import fn.TwoArgFunction

/**
 * The slot fixes the branch for this instance's lifetime, and it also decides what state.value
 * must be: a String for slots 0 to 2, a Boolean for 4 to 19 and for any slot outside 0 to 19,
 * while slot 3 passes the State itself. A value of the wrong type makes the cast throw
 * ClassCastException when invoked.
 */
class ToggleSlotContent(private val state: State<Any>, private val slot: Int) : TwoArgFunction {
    // Each slot renders different content driven by the same state.
    @Composable
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Slots 7 to 18 and every slot not matched here, including negative ones and those above
        // 19, fall through to a plain switch.
        when (slot) {
            0 -> {
                // An empty string draws nothing at all; for example "" shows no icon, while "x"
                // shows the error icon tinted with the theme tint.
                if ((state.value as CharSequence).isNotEmpty()) {
                    ContextMenuDialog.Icon(
                        icon = StateFactory.errorIcon(),
                        contentDescription = "err icon",
                        tint = LocalAppColors.current.tint
                    )
                }
            }

            1 -> {
                // Emptiness is tested on a CharSequence, but the text is then cast to String, so
                // the value has to be an actual String.
                if ((state.value as CharSequence).isNotEmpty()) {
                    DialogHelper.Text(
                        text = state.value as String,
                        modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                        color = LocalAppColors.current.tint
                    )
                }
            }

            2 -> {
                // Unlike slots 0 and 1, this line is drawn even when the text is empty.
                ComposeUtilKt.TextLine(
                    text = state.value as String,
                    color = TextColors.textAlternate()
                )
            }

            3 -> {
                // The State object itself is handed over, so the callee reads the value on its
                // own.
                ResourceUtils.StateContent(state)
            }

            10, 8, 9, 7, 11, 12, 13, 14, 15, 16, 17, 18 -> {
                DialogDisplay.SwitchToggle(state.value as Boolean)
            }

            // The switch shows the inverse of the state: true renders SwitchToggle(false).
            19 -> DialogDisplay.SwitchToggle(!(state.value as Boolean))
            4 -> {
                // Icons are built on first use and cached afterwards.
                val imageVector = if (state.value as Boolean) ListUtils.cachedFontDownloadOff ?: run {
                    // All path coordinates stay between 0 and 24, inside the size given by the
                    // four 24.0f arguments.
                    val iconBuilder = ImageVectorBuilder("Filled.FontDownloadOff", 24.0f, 24.0f, 24.0f, 24.0f)
                    val path = TextMateRegistry(3, 0.toByte())
                    path.moveTo(12.58f, 9.75f)
                    // Relative commands move from the current point: from (12.58, 9.75) this step
                    // reaches (11.71, 8.88), the next reaches (11.94, 8.22), and the horizontal
                    // step reaches (12.04, 8.22) before the line back to the start.
                    path.relativeLineTo(-0.87f, -0.87f)
                    path.relativeLineTo(0.23f, -0.66f)
                    path.horizontalLineToRelative(0.1f)
                    path.lineTo(12.58f, 9.75f)
                    // Every subpath of both font icons ends with close() before the next moveTo
                    // starts a new one.
                    path.close()
                    path.moveTo(10.35f, 7.52f)
                    path.lineTo(10.92f, 6.0f)
                    path.horizontalLineToRelative(2.14f)
                    path.relativeLineTo(2.55f, 6.79f)
                    path.lineTo(22.0f, 19.17f)
                    path.verticalLineTo(4.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.horizontalLineTo(4.83f)
                    path.lineTo(10.35f, 7.52f)
                    path.close()
                    path.moveTo(20.49f, 23.31f)
                    path.lineTo(19.17f, 22.0f)
                    path.horizontalLineTo(4.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                    path.verticalLineTo(4.83f)
                    path.lineTo(0.69f, 3.51f)
                    path.lineTo(2.1f, 2.1f)
                    // This forms the diagonal stroke of the "off" mark: from (2.1, 2.1) a relative
                    // step of 19.8 on each axis ends at (21.9, 21.9).
                    path.relativeLineTo(19.8f, 19.8f)
                    path.lineTo(20.49f, 23.31f)
                    path.close()
                    path.moveTo(12.1f, 14.93f)
                    path.relativeLineTo(-3.3f, -3.3f)
                    path.lineTo(6.41f, 18.0f)
                    path.horizontalLineToRelative(2.08f)
                    path.relativeLineTo(1.09f, -3.07f)
                    path.horizontalLineTo(12.1f)
                    path.close()
                    // The collected path nodes are added to the builder with a solid black fill;
                    // this must happen before build() or the icon would have no path.
                    ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, SolidColor(Color.Black))
                    // also() stores the built vector and still returns it, so the first
                    // composition uses the same instance that later ones read from the cache.
                    iconBuilder.build().also { ListUtils.cachedFontDownloadOff = it }
                } else FontIcons.cachedFontDownload ?: run {
                    val iconBuilder = ImageVectorBuilder("Filled.FontDownload", 24.0f, 24.0f, 24.0f, 24.0f)
                    val path = TextMateRegistry(3, 0.toByte())
                    path.moveTo(9.93f, 13.5f)
                    path.horizontalLineToRelative(4.14f)
                    // This small triangle runs from (9.93, 13.5) right by 4.14 to (14.07, 13.5)
                    // and up to (12.0, 7.98), then closes.
                    path.lineTo(12.0f, 7.98f)
                    path.close()
                    path.moveTo(20.0f, 2.0f)
                    path.lineTo(4.0f, 2.0f)
                    // Each corner is a relative curve of two units; here from (4.0, 2.0) it ends
                    // at (2.0, 4.0).
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(16.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(16.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.lineTo(22.0f, 4.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    path.moveTo(15.95f, 18.5f)
                    path.relativeLineTo(-1.14f, -3.0f)
                    path.lineTo(9.17f, 15.5f)
                    path.relativeLineTo(-1.12f, 3.0f)
                    path.lineTo(5.96f, 18.5f)
                    path.relativeLineTo(5.11f, -13.0f)
                    path.horizontalLineToRelative(1.86f)
                    path.relativeLineTo(5.11f, 13.0f)
                    path.horizontalLineToRelative(-2.09f)
                    path.close()
                    ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, SolidColor(Color.Black))
                    iconBuilder.build().also { FontIcons.cachedFontDownload = it }
                }
                // No tint is passed here, unlike the error icon in slot 0.
                ContextMenuDialog.Icon(
                    icon = imageVector,
                    contentDescription = "switch use system fonts or not"
                )
            }

            5 -> {
                // True shows the preview icon and false the password icon; both come from their
                // own helper calls rather than being built here.
                ContextMenuDialog.Icon(
                    icon = if (state.value as Boolean) TextModeIcons.previewIcon() else FontIcons.passwordIcon(),
                    contentDescription = "switch preview mode and text mode"
                )
            }

            6 -> {
                // True builds or reuses the VisibilityOff icon kept in
                // SqlStatementBinder.cachedIconA, false the Visibility icon kept in
                // OutlineStyle.cachedVisibility.
                val imageVector2 = if (state.value as Boolean) SqlStatementBinder.cachedIconA ?: run {
                    val iconBuilder = ImageVectorBuilder("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f)
                    // The path starts at (12.0, 7.0), so the first relative curve ends five units
                    // over and down at (17.0, 12.0).
                    val path = StringConcat.pathStart(12.0f, 7.0f)
                    path.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
                    path.curveToRelative(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
                    path.relativeLineTo(2.92f, 2.92f)
                    path.curveToRelative(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
                    path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                    path.curveToRelative(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f)
                    path.relativeLineTo(2.16f, 2.16f)
                    path.curveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f)
                    path.close()
                    path.moveTo(2.0f, 4.27f)
                    path.relativeLineTo(2.28f, 2.28f)
                    path.relativeLineTo(0.46f, 0.46f)
                    path.curveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f)
                    path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                    path.curveToRelative(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f)
                    path.relativeLineTo(0.42f, 0.42f)
                    path.lineTo(19.73f, 22.0f)
                    path.lineTo(21.0f, 20.73f)
                    StringConcat.addEllipse(path, 3.27f, 3.0f, 2.0f, 4.27f)
                    path.moveTo(7.53f, 9.8f)
                    path.relativeLineTo(1.55f, 1.55f)
                    path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                    path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                    path.curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
                    path.relativeLineTo(1.55f, 1.55f)
                    path.curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
                    path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                    path.curveToRelative(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
                    path.close()
                    path.moveTo(11.84f, 9.02f)
                    path.relativeLineTo(3.15f, 3.15f)
                    path.relativeLineTo(0.02f, -0.16f)
                    path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                    path.relativeLineTo(-0.17f, 0.01f)
                    path.close()
                    ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, SolidColor(Color.Black))
                    iconBuilder.build().also { SqlStatementBinder.cachedIconA = it }
                } else OutlineStyle.cachedVisibility ?: run {
                    val iconBuilder = ImageVectorBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f)
                    val path = StringConcat.pathStart(12.0f, 4.5f)
                    path.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
                    path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                    // A reflective curve mirrors the previous curve's second control point, so
                    // consecutive segments join smoothly without repeating that point.
                    path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
                    path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                    path.close()
                    path.moveTo(12.0f, 17.0f)
                    path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                    path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
                    path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
                    path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
                    path.close()
                    path.moveTo(12.0f, 9.0f)
                    path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                    path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                    path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
                    path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                    path.close()
                    ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, SolidColor(Color.Black))
                    iconBuilder.build().also { OutlineStyle.cachedVisibility = it }
                }
                // The description follows the same Boolean as the icon: true pairs the
                // VisibilityOff icon with "password visible now", false pairs the Visibility icon
                // with "password invisible now".
                ContextMenuDialog.Icon(
                    icon = imageVector2,
                    contentDescription = if (state.value as Boolean) "password visible now" else "password invisible now"
                )
            }

            else -> {
                // This branch is reached for negative slots and for slots above 19.
                DialogDisplay.SwitchToggle(state.value as Boolean)
            }
        }
        return Unit
    }
}
