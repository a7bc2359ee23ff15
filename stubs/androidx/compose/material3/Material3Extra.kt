// Stands in for more material3 composables a screen may use: list items, more buttons, chips, badges.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.StackPolicy
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** A list row: leading content, headline and supporting texts, trailing content. */
@Composable
fun ListItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    overlineContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    colors: Any? = null,
    tonalElevation: Any? = null,
    shadowElevation: Any? = null,
) = layoutNode(StackPolicy(true, null, null), modifier, "ListItem") {
    val composer = v0.q_2.current()
    if (leadingContent != null) composer.group("leading") { invokeComposable(leadingContent) }
    composer.group("texts") {
        layoutNode(StackPolicy(false, null, null), null, "ListItemTexts") {
            if (overlineContent != null) composer.group("overline") { invokeComposable(overlineContent) }
            composer.group("headline") { invokeComposable(headlineContent) }
            if (supportingContent != null) composer.group("supporting") { invokeComposable(supportingContent) }
        }
    }
    if (trailingContent != null) composer.group("trailing") { invokeComposable(trailingContent) }
}

/**
 * Outlined, elevated and tonal buttons make the same node as Button; shape, colors, elevation and
 * border are ignored.
 */
@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Any? = null, colors: Any? = null, elevation: Any? = null, border: Any? = null, contentPadding: Any? = null, interactionSource: Any? = null, content: @Composable RowScope.() -> Unit) =
    Material.button(onClick, modifier, enabled, content, true)

@Composable
fun ElevatedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Any? = null, colors: Any? = null, elevation: Any? = null, border: Any? = null, contentPadding: Any? = null, interactionSource: Any? = null, content: @Composable RowScope.() -> Unit) =
    Material.button(onClick, modifier, enabled, content, true)

@Composable
fun FilledTonalButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Any? = null, colors: Any? = null, elevation: Any? = null, border: Any? = null, contentPadding: Any? = null, interactionSource: Any? = null, content: @Composable RowScope.() -> Unit) =
    Material.button(onClick, modifier, enabled, content, true)

@Composable
fun AssistChip(onClick: () -> Unit, label: @Composable () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null, shape: Any? = null, colors: Any? = null, elevation: Any? = null, border: Any? = null, interactionSource: Any? = null) =
    Material.button(onClick, modifier, enabled, label, false)

/**
 * selected, leadingIcon and trailingIcon are ignored, so the chip shows only its label, unlike
 * material3's FilterChip.
 */
@Composable
fun FilterChip(selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null, shape: Any? = null, colors: Any? = null, elevation: Any? = null, border: Any? = null, interactionSource: Any? = null) =
    Material.button(onClick, modifier, enabled, label, false)

@Composable
fun Badge(modifier: Modifier = Modifier, containerColor: Any? = null, contentColor: Any? = null, content: (@Composable RowScope.() -> Unit)? = null) {
    // With no content nothing is emitted, whereas material3 draws a small dot badge.
    if (content != null) layoutNode(StackPolicy(true, null, null), modifier, "Badge") { invokeComposable(content, RowScopeImpl) }
}

@Composable
fun BadgedBox(badge: @Composable () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    layoutNode(StackPolicy(true, null, null), modifier, "BadgedBox") {
        // The badge follows the content in a row, not overlaid on its corner as in material3.
        val composer = v0.q_2.current()
        composer.group("content") { invokeComposable(content) }
        composer.group("badge") { invokeComposable(badge) }
    }
