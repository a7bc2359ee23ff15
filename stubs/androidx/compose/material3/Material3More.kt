// Stands in for the rest of androidx.compose.material3 that the files call: theme values, Icon, app
// bars, menus, cards, snackbars, sheets and tabs. Each emits plain nodes, as the basic composables do.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.StackPolicy
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api

typealias ColorScheme = r0.r0_2
typealias Typography = r0.i6_2
typealias TopAppBarColors = r0.f6_2
typealias SheetValue = r0.d5_2

@JvmField val LocalTextStyle = staticCompositionLocalOf { TextStyle.Default }
val LocalContentColor get() = r0.z0_2.a

fun lightColorScheme(): ColorScheme = r0.r0_2.light()
fun darkColorScheme(): ColorScheme = r0.r0_2.dark()

class Shapes

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = r0.t0_2.a.current
    val typography: Typography
        @Composable get() = r0.j6_2.a.current
    val shapes: Shapes
        /**
         * A new empty Shapes on each read; material3 reads the current shapes from the theme.
         */
        @Composable get() = Shapes()
}

@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes? = null,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) {
    // The shapes argument is dropped; only colors and typography are provided.
    CompositionLocalProvider(r0.t0_2.a provides colorScheme, r0.j6_2.a provides typography, content = content)
}

@Composable
fun Icon(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    Material.text(contentDescription ?: imageVector?.name, modifier)

@Composable
fun Icon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    Material.text(contentDescription, modifier)

/** A top app bar: a row of its navigation icon, title and actions. */
fun topAppBar(modifier: Any?, title: Any?, navigationIcon: Any?, actions: Any?) {
    layoutNode(StackPolicy(true, null, null), modifier as? Modifier, "TopAppBar") {
        val composer = v0.q_2.current()
        if (navigationIcon != null) composer.group("navigationIcon") { invokeComposable(navigationIcon) }
        if (title != null) composer.group("title") { invokeComposable(title) }
        if (actions != null) composer.group("actions") { invokeComposable(actions, RowScopeImpl) }
    }
}

interface TopAppBarScrollBehavior {
    val isPinned: Boolean
}

object TopAppBarDefaults {
    @Composable
    fun topAppBarColors(
        containerColor: Color = Color.Unspecified,
        scrolledContainerColor: Color = containerColor,
        navigationIconContentColor: Color = Color.Unspecified,
        titleContentColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified,
    ): TopAppBarColors = r0.f6_2(containerColor.a, scrolledContainerColor.a, navigationIconContentColor.a, titleContentColor.a, actionIconContentColor.a)

    @Composable
    fun pinnedScrollBehavior(state: Any? = null, canScroll: () -> Boolean = { true }): TopAppBarScrollBehavior = remember { v9.c_2.behavior(true) }

    @Composable
    fun enterAlwaysScrollBehavior(state: Any? = null, canScroll: () -> Boolean = { true }): TopAppBarScrollBehavior = remember { v9.c_2.behavior(false) }

    @Composable
    fun exitUntilCollapsedScrollBehavior(state: Any? = null, canScroll: () -> Boolean = { true }): TopAppBarScrollBehavior = remember { v9.c_2.behavior(false) }
}

@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp? = null,
    windowInsets: Any? = null,
    colors: TopAppBarColors? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = topAppBar(modifier, title, navigationIcon, actions)

/**
 * Same as TopAppBar here: the title is not centered, and colors, scrollBehavior, windowInsets and
 * expandedHeight are ignored.
 */
@Composable
fun CenterAlignedTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp? = null,
    windowInsets: Any? = null,
    colors: TopAppBarColors? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = topAppBar(modifier, title, navigationIcon, actions)

/** A dropdown menu: while expanded, its items show in place as a column. */
fun dropdownMenu(expanded: Boolean, onDismissRequest: Any?, modifier: Any?, content: Any?) {
    // Shown inline, not in a popup, and onDismissRequest is never called, unlike material3.
    if (!expanded) return
    layoutNode(StackPolicy(false, null, null), modifier as? Modifier, "DropdownMenu") {
        invokeComposable(content, ColumnScopeImpl)
    }
}

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: Any? = null,
    scrollState: Any? = null,
    properties: Any? = null,
    shape: Any? = null,
    containerColor: Color = Color.Unspecified,
    tonalElevation: Dp? = null,
    shadowElevation: Dp? = null,
    border: Any? = null,
    content: @Composable ColumnScope.() -> Unit,
) = dropdownMenu(expanded, onDismissRequest, modifier, content)

/** A card or surface: a column of its content. */
fun container(modifier: Any?, onClick: Any?, content: Any?, key: String) {
    val node = androidx.compose.ui.node.LayoutNode()
    node.measurePolicy = StackPolicy(false, null, null)
    node.modifier = modifier as? Modifier ?: Modifier
    node.onClick = Material.asAction(onClick)
    v0.q_2.current().within(node, key) { invokeComposable(content, ColumnScopeImpl) }
}

@Composable
fun Card(modifier: Modifier = Modifier, shape: Any? = null, colors: Any? = null, elevation: Any? = null, border: Any? = null, content: @Composable ColumnScope.() -> Unit) =
    container(modifier, null, content, "Card")

@Composable
fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Any? = null, colors: Any? = null, elevation: Any? = null, border: Any? = null, interactionSource: Any? = null, content: @Composable ColumnScope.() -> Unit) =
    container(modifier, if (enabled) onClick else null, content, "Card")

@Composable
fun ElevatedCard(modifier: Modifier = Modifier, shape: Any? = null, colors: Any? = null, elevation: Any? = null, content: @Composable ColumnScope.() -> Unit) =
    container(modifier, null, content, "Card")

@Composable
fun OutlinedCard(modifier: Modifier = Modifier, shape: Any? = null, colors: Any? = null, elevation: Any? = null, border: Any? = null, content: @Composable ColumnScope.() -> Unit) =
    container(modifier, null, content, "Card")

/**
 * Children stack in a column here, where material3's Surface overlays them like a Box.
 */
@Composable
fun Surface(modifier: Modifier = Modifier, shape: Any? = null, color: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, tonalElevation: Dp? = null, shadowElevation: Dp? = null, border: Any? = null, content: @Composable () -> Unit) =
    container(modifier, null, content, "Surface")

@Composable
fun Surface(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Any? = null, color: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, tonalElevation: Dp? = null, shadowElevation: Dp? = null, border: Any? = null, interactionSource: Any? = null, content: @Composable () -> Unit) =
    container(modifier, if (enabled) onClick else null, content, "Surface")

class SnackbarHostState {
    class Data(val message: String, val actionLabel: String?, val withDismissAction: Boolean, private val host: SnackbarHostState) {
        val visuals: Data get() = this
        fun dismiss() = host.clear(this, SnackbarResult.Dismissed)
        fun performAction() = host.clear(this, SnackbarResult.ActionPerformed)
    }

    private val current = mutableStateOf<Data?>(null)
    private var waiting: kotlinx.coroutines.CompletableDeferred<SnackbarResult>? = null

    val currentSnackbarData: Data? get() = current.value

    internal fun clear(data: Data, result: SnackbarResult) {
        if (current.value === data) {
            current.value = null
            waiting?.complete(result)
        }
    }

    /** Shows [message] until it is dismissed, its action is taken, or a few seconds pass. */
    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: Any? = null,
    ): SnackbarResult {
        val data = Data(message, actionLabel, withDismissAction, this)
        // A new message dismisses the one showing, where material3 queues calls so each waits its
        // turn.
        waiting?.complete(SnackbarResult.Dismissed)
        val done = kotlinx.coroutines.CompletableDeferred<SnackbarResult>()
        waiting = done
        current.value = data
        // duration is ignored: 4 s without an action, 10 s with one, where material3 by default
        // keeps a snackbar with an action until dismissed.
        val result = kotlinx.coroutines.withTimeoutOrNull(if (actionLabel == null) 4000L else 10000L) { done.await() }
        if (result == null) clear(data, SnackbarResult.Dismissed)
        return result ?: SnackbarResult.Dismissed
    }
}

enum class SnackbarResult { Dismissed, ActionPerformed }
enum class SnackbarDuration { Short, Long, Indefinite }

/** Shows the host's current message, with its action as a button. */
fun snackbarHost(hostState: SnackbarHostState, modifier: Any?) {
    val data = hostState.currentSnackbarData ?: return
    layoutNode(StackPolicy(true, null, null), modifier as? Modifier, "Snackbar") {
        Material.text(data.message, null)
        val label = data.actionLabel
        if (label != null) {
            Material.button({ data.performAction() }, null, true, { Material.text(label, null) }, false)
        }
    }
}

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, snackbar: (@Composable (Any?) -> Unit)? = null) =
    snackbarHost(hostState, modifier)

/** A sheet's state: b holds the anchored value (its h is the current SheetValue). */
open class SheetState(initialValue: SheetValue = SheetValue.Hidden, val skipPartiallyExpanded: Boolean = false) {
    class Anchored(initialValue: SheetValue) {
        @JvmField val h = mutableStateOf(initialValue)
    }

    @JvmField val b = Anchored(initialValue)
    val currentValue: SheetValue get() = b.h.value
    val targetValue: SheetValue get() = b.h.value
    val isVisible: Boolean get() = b.h.value != SheetValue.Hidden
    // Goes straight to Expanded; material3 animates and shows a partially expanded sheet first
    // unless that is skipped.
    suspend fun show() {
        b.h.value = SheetValue.Expanded
    }
    suspend fun hide() {
        b.h.value = SheetValue.Hidden
    }
    suspend fun expand() {
        b.h.value = SheetValue.Expanded
    }
    suspend fun partialExpand() {
        // material3 throws here when skipPartiallyExpanded is set; this stub goes to Expanded.
        b.h.value = if (skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded
    }
}

@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false, confirmValueChange: (SheetValue) -> Boolean = { true }): SheetState =
    remember { r0.c5_2(SheetValue.Expanded, skipPartiallyExpanded) }

/**
 * sheetState, dragHandle and onDismissRequest are unused: the content always shows in place.
 */
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    sheetMaxWidth: Dp? = null,
    shape: Any? = null,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp? = null,
    scrimColor: Color = Color.Unspecified,
    dragHandle: (@Composable () -> Unit)? = null,
    contentWindowInsets: Any? = null,
    properties: Any? = null,
    content: @Composable ColumnScope.() -> Unit,
) = container(modifier, null, content, "ModalBottomSheet")

/** A row of tabs. */
@Composable
fun TabRow(selectedTabIndex: Int, modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, indicator: Any? = null, divider: Any? = null, tabs: @Composable () -> Unit) =
    layoutNode(StackPolicy(true, null, null), modifier, "TabRow") { invokeComposable(tabs) }

@Composable
fun ScrollableTabRow(selectedTabIndex: Int, modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, edgePadding: Dp? = null, indicator: Any? = null, divider: Any? = null, tabs: @Composable () -> Unit) =
    layoutNode(StackPolicy(true, null, null), modifier, "TabRow") { invokeComposable(tabs) }

/** A tab: a button labelled by its text and icon. */
@Composable
fun Tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, text: (@Composable () -> Unit)? = null, icon: (@Composable () -> Unit)? = null, selectedContentColor: Color = Color.Unspecified, unselectedContentColor: Color = Color.Unspecified, interactionSource: Any? = null) =
    Material.button(onClick, modifier, enabled, { if (icon != null) invokeComposable(icon); if (text != null) invokeComposable(text) }, false)

@Composable
fun FloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, shape: Any? = null, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, elevation: Any? = null, interactionSource: Any? = null, content: @Composable () -> Unit) =
    Material.button(onClick, modifier, true, content, false)

/**
 * A text node reading Loading stands in for the spinner.
 */
@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp? = null) =
    Material.text("Loading", modifier)

@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, trackColor: Color = Color.Unspecified) =
    Material.text("Loading", modifier)

@Composable
fun VerticalDivider(modifier: Modifier = Modifier, thickness: Dp? = null, color: Color = Color.Unspecified) = Unit
