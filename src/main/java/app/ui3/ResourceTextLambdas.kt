package app.ui3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The body [resourceTextLambda] gives for [kind], callable as the caller holds it: a composable body with the
 * composer and flags, an item function with its two arguments.
 */
class ResourceTextLambda(@JvmField val kind: Int) : sb.a_2, sb.p_2, kotlin.jvm.internal.FunctionBase<Any?> {
    private val body = resourceTextLambda(kind)

    // Kotlin's casts to a function type read the arity: the composer form and the item form both take two.
    override val arity: Int get() = 2

    override fun invoke(): Any? {
        invokeComposable(body)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (body is Function0<*>) {
            val composer = p1 as v0.q_2
            val changed = p2 as Int
            if (composer.R(changed and 1, changed and 3 != 2)) body.invoke() else composer.U()
            return Unit
        }
        return (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }
}

/** A dialog's title line. */
@Composable
fun DialogTitle(text: String) {
    Text(text)
}

/** The gap between a slot's neighbours. */
@Composable
fun SlotContent() {
    Spacer(Modifier.height(10.dp))
}

/** A menu's trigger: the more-options icon. */
val menuContent: @Composable () -> Unit = {
    Icon(androidx.compose.material.icons.Icons.named("Filled.MoreVert"), "Menu")
}
