/*
 * Provides two composable bodies in one class, chosen by the constructor used. Variant 0 forwards
 * its captured dismiss callback, modifier, overlay state and content to
 * OverlayComposables.overlay. Variant 1 emits a box node whose graphics layer block follows a
 * float animation, then calls the content with the captured target. That animation runs between 0
 * and 1, depending on whether the transition's current and target states equal the captured
 * target.
 */
package app.ui

import animation.Converters
import animation.SpecProvider
import animation.StateTransition
import animation.Transitions
import sb.a_2 as NoArgFunction
import fn.OneArgFunction
import fn.TwoArgFunction
import o2.u_2 as KeyHashUpdater
import kotlin.jvm.internal.Lambda
import z.n_2 as BoxPolicies
import v0.x_2 as ComposeHelpers
import androidx.compose.runtime.Composer as SlotComposer
import v0.l_2 as Slots
import d1.i_2 as ComposableBlock
import transitions.GraphicsLayerBlock
import h1.c_2 as Alignments
import h1.o_2 as EmptyModifier
import h1.r_2 as ModifierChain
import h1.a_2 as ModifierMaterializer
import g2.j_2 as NodeSetters

/** Composable content callbacks sharing one class; [variant] selects the body. */
class ComposableContentLambda : Lambda<Any?>, TwoArgFunction {
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val content: sb.p_2

    constructor(onDismiss: NoArgFunction, modifier: ModifierChain, state: OverlayState, content: TwoArgFunction, marker: Int) : super(2) {
        variant = 0
        first = onDismiss
        second = modifier
        third = state
        this.content = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as SlotComposer
                val onDismiss = first as NoArgFunction
                val modifier = second as ModifierChain
                val state = third as OverlayState
                val changed = ComposeHelpers.updateChangedFlags(1)
                OverlayComposables.overlay(onDismiss, modifier, state, content, composer, changed)
                return Unit
            }
            else -> {
                val composer = p1 as SlotComposer
                val flags = (p2 as Number).toInt()
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping; in that case it jumps to the group end. Bit 0 is passed along to
                // shouldExecute.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val transition = first as StateTransition
                    val spec = second as SpecProvider
                    val converter = Converters.floatConverter
                    val currentState = transition.transitionState.current()
                    composer.startReplaceGroup(-438678252)
                    val target = third
                    // If the transition currently sits at the captured target but is heading
                    // elsewhere, toCurrentValue is 1.0 and toTargetValue is 0.0, so the animation
                    // runs from 1 to 0.
                    val toCurrentValue = if (currentState == target) 1.0f else 0.0f
                    composer.endGroup(false)
                    val targetState = transition.targetState.getValue()
                    composer.startReplaceGroup(-438678252)
                    val toTargetValue = if (targetState == target) 1.0f else 0.0f
                    composer.endGroup(false)
                    transition.segment()
                    composer.startReplaceGroup(438406499)
                    composer.endGroup(false)
                    val visibility = Transitions.createAnimation(transition, toCurrentValue, toTargetValue, spec, converter, composer, 0)

                    // Rebuild the layer block only when the animation instance changes.
                    val animationChanged = composer.changed(visibility)
                    var cachedBlock = composer.rememberedValue()
                    // A remembered slot that was never written reads as Slots.EMPTY, which forces
                    // the block to be built on first composition.
                    if (animationChanged || cachedBlock === Slots.EMPTY) {
                        cachedBlock = GraphicsLayerBlock(visibility, 0)
                        composer.updateRememberedValue(cachedBlock)
                    }
                    val layerModifier = androidx.compose.ui.graphics.a_2.a(EmptyModifier.INSTANCE, cachedBlock as OneArgFunction)
                    val block = content as ComposableBlock
                    val measurePolicy = BoxPolicies.boxPolicy(Alignments.boxDefault, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(layerModifier, composer)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    // On first composition a new node is created from the factory; on
                    // recomposition the existing node is reused. After that, the measure policy,
                    // locals, key hash and modifier are set on the node in that order.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(measurePolicy, NodeSetters.measurePolicy, composer)
                    ComposeHelpers.set(locals, NodeSetters.locals, composer)
                    val setKeyHash = NodeSetters.keyHash
                    // The key hash is written only while inserting or when it differs from the
                    // remembered value.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelpers.set(materialized, NodeSetters.modifier, composer)
                    // The content receives the captured target as its first argument, then the
                    // composer.
                    block.invoke(target, composer, 0)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Selects variant 1, storing the transition, spec and target in the generic slots read by that
     * branch.
     */
    constructor(transition: StateTransition, spec: SpecProvider, target: Any?, content: ComposableBlock) : super(2) {
        variant = 1
        first = transition
        second = spec
        third = target
        this.content = content
    }
}
