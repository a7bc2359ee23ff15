/*
 * A composable two-argument lambda whose kind picks what it emits and how view and layoutConfig
 * are read. Kind 0 lays out placeholder content, either inside a newly built layout node sized
 * from layoutConfig or directly on the view modifier. Kind 1 provides layoutConfig with the
 * default type-scale style around remembered content. Other kinds hand layoutConfig and a content
 * function to ContentLocals.provideColor. Each branch lets the composer skip when the changed
 * flags allow it.
 */
package app.ui4

import app.util2.CommonUtils
import components.ContentLambda
import kotlin.jvm.internal.Lambda
import lambdas.ComposableContent
import d1.o_2 as ComposableLambdas
import layout.BoxMeasure
import material.TypographyKeys
import node.BranchDialogTokens
import v0.ComposeSetter
import androidx.compose.runtime.Composer
import text.ContentLocals
import text.ContentStyle
import tokens.TypeScaleKeys
import ui.ComposeRouteKeys
import h1.a_2 as Materializer
import ui.ViewModifier
import unit.PackedSize

class SizedContentLambda(
    val view: Any?,
    val layoutConfig: Long,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                val c = composer
                // Low two bits of flags equal to 2 mean no argument changed, and only then may the
                // composer skip; for example flags 3 forces execution.
                if (!c.shouldExecute((flags and 0x03) != 0x02, flags and 0x01)) {
                    c.skipToGroupEnd()
                    return
                }
                val rect = layoutConfig
                // an unspecified size places the content without a sized box around it
                if (rect != 9205357640488583168L) {
                    // The two branches open groups with different keys, so switching between sized
                    // and unsized content replaces the group instead of reusing its slots.
                    c.startReplaceGroup(1828931592)
                    val sizeModifier = androidx.compose.foundation.layout.c_2.k(
                        view as ViewModifier,
                        PackedSize.width(rect),
                        PackedSize.height(rect),
                        0f,
                        0f,
                        12
                    )
                    val measurePolicy = BoxMeasure.policy(
                        ComposeRouteKeys.topStart,
                        false
                    )
                    val keyHash = java.lang.Long.hashCode(c.compositeKeyHashCode)
                    val localMap = c.localMap()
                    val sizedModifier = Materializer.materialize(
                        sizeModifier,
                        c
                    )
                    val nodeFactory = BranchDialogTokens.nodeFactory
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused before its properties are set.
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(nodeFactory)
                    } else {
                        c.useNode()
                    }
                    ComposeSetter.set(
                        measurePolicy,
                        BranchDialogTokens.setMeasurePolicy,
                        c
                    )
                    ComposeSetter.set(
                        localMap,
                        BranchDialogTokens.setLocalMap,
                        c
                    )
                    val setKeyHash = BranchDialogTokens.setKeyHash
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        CommonUtils.updateHash(
                            keyHash,
                            c,
                            keyHash,
                            setKeyHash
                        )
                    }
                    ComposeSetter.set(
                        sizedModifier,
                        BranchDialogTokens.setModifier,
                        c
                    )
                    // The placeholder gets a null modifier because view has already been applied
                    // to the enclosing node; the unsized branch passes view itself.
                    PageSlot.placeholder(
                        null,
                        c,
                        0,
                        1
                    )
                    // Closes the node first, then the replace group opened above.
                    c.end(true)
                    c.end(false)
                } else {
                    c.startReplaceGroup(1829298756)
                    PageSlot.placeholder(
                        view as ViewModifier,
                        c,
                        0,
                        0
                    )
                    c.end(false)
                }
            }
            // Kind 1 and the last branch cast view to different types, so kind decides which type
            // view must have.
            1 -> {
                val c2 = composer

                if ((flags and 3) == 2 && c2.canSkip()) {
                    c2.skipToGroupEnd()
                } else {
                    val style = TypographyKeys.styleFor(TypeScaleKeys.defaultStyle, c2)
                    val content = ComposableLambdas.remember(
                        -1771489750,
                        ContentLambda(view as ComposableContent, 6, 0.toByte()),
                        c2
                    )
                    ContentStyle.provide(
                        layoutConfig,
                        style,
                        content,
                        c2,
                        0x180
                    )
                }
            }
            else -> {
                // Unless it can skip, this forwards layoutConfig and view unchanged to
                // provideColor.
                if ((flags and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    ContentLocals.provideColor(
                        layoutConfig,
                        view as Function2<*, *, *>,
                        composer,
                        0
                    )
                }
            }

        }
    }
}
