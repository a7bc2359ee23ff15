/*
 * Wraps one composable content block and renders it in one of several ways chosen by variant.
 * Variants 0 to 3 delegate to overlay, widget and panel composables. Variants 4 and 5 emit a row
 * or column node and call the content with the matching scope. Variants 6 and 7 emit a box node
 * whose modifier is built from PanelSize or ButtonSize, with the content inside. Any other variant
 * calls the content with the default scope. Every node-emitting branch follows the same sequence:
 * create or reuse the node, then set the measure policy, locals, key hash and modifier.
 */
package app.ui

import fn.TwoArgFunction
import o2.u_2 as KeyHashUpdater
import kotlin.jvm.internal.Lambda
import z.j_2 as Arrangements
import z.n_2 as BoxPolicies
import layout.ColumnContentScope
import z.q_2 as ColumnPolicies
import layout.DefaultContentScope
import layout.RowContentScope
import z.b1_2 as RowPolicies
import material.PanelLayout
import v0.x_2 as ComposeHelpers
import androidx.compose.runtime.Composer as SlotComposer
import d1.i_2 as ComposableBlock
import theme.ButtonSize
import theme.PanelSize
import h1.c_2 as Alignments
import h1.o_2 as EmptyModifier
import h1.a_2 as ModifierMaterializer
import g2.j_2 as NodeSetters
import widgets.Widgets

/** Composable screen callbacks wrapping [content]; [variant] selects the body. */
class ComposableScreenLambda : Lambda<Any?>, TwoArgFunction {
    @JvmField val variant: Int
    @JvmField val content: ComposableBlock

    /**
     * This constructor always selects variant 3, the panel variant.
     */
    constructor(marker: Int, content: ComposableBlock) : super(2) {
        variant = 3
        PanelLayout.padding
        PanelLayout.padding
        this.content = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every node-emitting branch starts from the empty modifier; only the box variants build a
        // different modifier from it before materializing.
        val modifier = EmptyModifier.INSTANCE
        val content = this.content
        when (variant) {
            0 -> {
                val composer = p1 as SlotComposer
                // Variants 0 to 3 ignore p2 and pass a fixed value through updateChangedFlags to
                // the composable they delegate to.
                OverlayComposables.overlayContent(content, composer, ComposeHelpers.updateChangedFlags(7))
            }
            1 -> {
                val composer = p1 as SlotComposer
                Widgets.renderPrimary(content, composer, ComposeHelpers.updateChangedFlags(7))
            }
            2 -> {
                val composer = p1 as SlotComposer
                Widgets.renderSecondary(content, composer, ComposeHelpers.updateChangedFlags(49))
            }
            3 -> {
                val composer = p1 as SlotComposer
                PanelLayout.padding
                PanelLayout.padding
                PanelLayout.panel(content, composer, ComposeHelpers.updateChangedFlags(439))
            }
            4 -> {
                val composer = p1 as SlotComposer
                // The branch skips only when the low two bits of p2 are 2 and the composer reports
                // it can skip. For example, flags 6 give 2 and may skip, while flags 7 give 3 and
                // always emit the row.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val measurePolicy = RowPolicies.rowPolicy(Arrangements.rowDefault, Alignments.rowVertical, composer, 54)
                    val keyHash = ComposeHelpers.currentKeyHash(composer)
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    // A fresh node is created only while inserting; otherwise the node at this
                    // position is reused and its properties are set again below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(measurePolicy, NodeSetters.measurePolicy, composer)
                    ComposeHelpers.set(locals, NodeSetters.locals, composer)
                    val setKeyHash = NodeSetters.keyHash
                    // Comparing against the remembered value avoids rewriting an unchanged key
                    // hash on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelpers.set(materialized, NodeSetters.modifier, composer)
                    // The content is called with RowContentScope and a fixed flags value of 6.
                    content.invoke(RowContentScope.INSTANCE, composer, 6)
                    composer.endGroup(true)
                }
            }
            5 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This follows the same emission sequence as the row variant, differing only
                    // in the column policy and the ColumnContentScope handed to the content.
                    val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.columnDefault, Alignments.columnHorizontal, composer, 0)
                    val keyHash = ComposeHelpers.currentKeyHash(composer)
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(measurePolicy, NodeSetters.measurePolicy, composer)
                    ComposeHelpers.set(locals, NodeSetters.locals, composer)
                    val setKeyHash = NodeSetters.keyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelpers.set(materialized, NodeSetters.modifier, composer)
                    content.invoke(ColumnContentScope.INSTANCE, composer, 6)
                    composer.endGroup(true)
                }
            }
            6 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Box variant: PanelSize width and height are passed along with the empty
                    // modifier to build the modifier that gets materialized. The box aligns its
                    // content with Alignments.boxContent.
                    val sized = androidx.compose.foundation.layout.c_2.a(modifier, PanelSize.width, PanelSize.height)
                    val measurePolicy = BoxPolicies.boxPolicy(Alignments.boxContent, false)
                    val keyHash = ComposeHelpers.currentKeyHash(composer)
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(sized, composer)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(measurePolicy, NodeSetters.measurePolicy, composer)
                    ComposeHelpers.set(locals, NodeSetters.locals, composer)
                    val setKeyHash = NodeSetters.keyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelpers.set(materialized, NodeSetters.modifier, composer)
                    // In the box variants the content takes no scope, only the composer and flags
                    // 0.
                    content.invoke(composer, 0)
                    composer.endGroup(true)
                }
            }
            7 -> {
                val composer = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This matches variant 6, except the modifier is built from ButtonSize minimum
                    // width and height.
                    val sized = androidx.compose.foundation.layout.c_2.m(modifier, ButtonSize.minWidth, ButtonSize.minHeight)
                    val measurePolicy = BoxPolicies.boxPolicy(Alignments.boxContent, false)
                    val keyHash = ComposeHelpers.currentKeyHash(composer)
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(sized, composer)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(measurePolicy, NodeSetters.measurePolicy, composer)
                    ComposeHelpers.set(locals, NodeSetters.locals, composer)
                    val setKeyHash = NodeSetters.keyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelpers.set(materialized, NodeSetters.modifier, composer)
                    content.invoke(composer, 0)
                    composer.endGroup(true)
                }
            }
            else -> {
                val composer = p1 as SlotComposer
                val flags = (p2 as Number).toInt()
                // Default variant: the low bits of p2 decide, through shouldExecute, whether the
                // content runs with DefaultContentScope or the group is skipped.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    content.invoke(DefaultContentScope.INSTANCE, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every variant returns Unit, whether it rendered or skipped.
        return Unit
    }

    /**
     * Takes the variant explicitly. This overload and the next differ only in parameter order and
     * the type of the marker argument.
     */
    constructor(content: ComposableBlock, variant: Int, marker: Byte) : super(2) {
        this.variant = variant
        this.content = content
    }

    constructor(content: ComposableBlock, marker: Int, variant: Int) : super(2) {
        this.variant = variant
        this.content = content
    }
}
