// Stands in for material3's navigation drawer: the drawer's items show in place while it is open.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.StackPolicy
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

enum class DrawerValue { Closed, Open }

open class DrawerState(initialValue: DrawerValue) {
    private val value = mutableStateOf(initialValue)
    val currentValue: DrawerValue get() = value.value
    val targetValue: DrawerValue get() = value.value
    val isOpen: Boolean get() = value.value == DrawerValue.Open
    val isClosed: Boolean get() = value.value == DrawerValue.Closed
    /**
     * open, close and snapTo set the value at once, where material3 animates the drawer, so
     * targetValue always equals currentValue here.
     */
    suspend fun open() {
        value.value = DrawerValue.Open
    }
    suspend fun close() {
        value.value = DrawerValue.Closed
    }
    suspend fun snapTo(target: DrawerValue) {
        value.value = target
    }
}

/**
 * confirmStateChange is ignored and plain remember is used, unlike material3, which saves the
 * state with rememberSaveable.
 */
@Composable
fun rememberDrawerState(initialValue: DrawerValue, confirmStateChange: (DrawerValue) -> Boolean = { true }): DrawerState =
    remember { r0.k1_2(initialValue) }

@Composable
fun ModalNavigationDrawer(
    drawerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    gesturesEnabled: Boolean = true,
    scrimColor: Any? = null,
    content: @Composable () -> Unit,
) {
    layoutNode(StackPolicy(false, null, null), modifier, "ModalNavigationDrawer") {
        val composer = v0.q_2.current()
        if (drawerState.isOpen) composer.group("drawer") { invokeComposable(drawerContent) }
        composer.group("content") { invokeComposable(content) }
    }
}

@Composable
fun ModalDrawerSheet(modifier: Modifier = Modifier, drawerShape: Any? = null, drawerContainerColor: Any? = null, content: @Composable ColumnScope.() -> Unit) =
    container(modifier, null, content, "ModalDrawerSheet")

@Composable
fun NavigationDrawerItem(label: @Composable () -> Unit, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, icon: (@Composable () -> Unit)? = null, badge: (@Composable () -> Unit)? = null, shape: Any? = null, colors: Any? = null, interactionSource: Any? = null) =
    Material.button(onClick, modifier, true, { if (icon != null) invokeComposable(icon); invokeComposable(label) }, false)
