/*
 * An invokable with four arguments that branches on kind. Kind 0 casts the three captured values
 * and hands them, the ValueHolder and the composer to Locks.render. Any other kind emits a row
 * node whose children are an icon item with the add icon and label. That item's click action is
 * remembered in the composer's slot table and rebuilt only when its inputs change. Both branches
 * return UnitValue.instance and ignore p1.
 */
package app.ui2

import com.catpuppyapp.puppygit.play.pro.R
import components.IconItem
import core.UnitValue
import data.ItemOptions
import fn.FourArgFunction
import sb.a_2 as Thunk
import helpers.NodeHelpers
import icons.IconSet
import z.j_2 as Arrangements
import z.b1_2 as RowPolicies
import list.ListState
import material.HostState
import model.ItemHandler
import g2.j_2 as NodeSetters
import resources.Strings
import androidx.compose.runtime.Composer as NodeComposer
import v0.x_2 as NodeUpdates
import v0.l_2 as SlotMarkers
import runtime.SnapshotValue
import r8.Ref as ValueHolder
import theme.Dimensions
import h1.c_2 as Alignments
import h1.o_2 as BaseModifier
import h1.r_2 as ModifierChain
import h1.a_2 as ModifierMaterializer

/**
 * The three fields are untyped and cast inside each branch, so a value of the wrong type for the
 * chosen kind throws ClassCastException.
 */
class AddRepoLambda(val item: Any, val options: Any, val callbacks: Any, val state: ValueHolder, val kind: Int) : FourArgFunction {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                val node = item as HostState
                val p = options as SnapshotValue
                val input = callbacks as ListState
                val w = p3 as NodeComposer
                Locks.render(node, p, input, state, w, 0)
                return UnitValue.instance
            }
            else -> {
                val e = item as ItemHandler
                val options = options as ItemOptions
                val callbacks = callbacks as ItemHandler
                val modifier = p2 as ModifierChain
                val composer = p3 as NodeComposer
                val changed = p4 as Int
                var rawChanged = changed
                // record whether the modifier argument changed
                if ((rawChanged and 48) == 0) {
                    rawChanged = rawChanged or if (composer.changed(modifier)) 32 else 16
                }
                // 145 keeps bits 1, 16 and 128; for example, rawChanged 144 (modifier unchanged,
                // bit 128 set, bit 1 clear) passes false, letting the composer skip the body.
                if (composer.shouldExecute((rawChanged and 145) != 144, rawChanged and 1)) {
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
                    val horizontal = Alignments.centerVertically
                    val row = RowPolicies.measurePolicy(Arrangements.standard, horizontal, composer, 54)
                    val groupKey = composer.compoundKeyHash.hashCode()
                    val currentComposer = composer.currentLocalMap()
                    val modified = ModifierMaterializer.materialize(fillModifier, composer)
                    val compose = NodeSetters.factory
                    // emit the row layout node
                    composer.startReusableNode()
                    // A fresh node is built from the factory only while inserting; otherwise the
                    // node already in the tree is reused and just updated below.
                    if (composer.inserting) {
                        composer.createNode(compose)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.write(row, NodeSetters.setMeasurePolicy, composer)
                    NodeUpdates.write(currentComposer, NodeSetters.setLocalMap, composer)
                    val update = NodeSetters.setKeyHash
                    // The key hash is rewritten only on insertion or when the remembered value
                    // differs from the current groupKey, so unchanged groups avoid the write.
                    if (composer.inserting || composer.rememberedValue() != groupKey) {
                        NodeHelpers.applyKeyHash(groupKey, composer, groupKey, update)
                    }
                    NodeUpdates.write(modified, NodeSetters.setModifier, composer)
                    val size = Dimensions.itemSize
                    // The remembered SquashAction is recreated when any captured input or state
                    // changed, or the slot is still empty; otherwise the same instance feeds the
                    // clickable modifier.
                    var invalid = composer.changedInstance(e) or composer.changedInstance(options) or composer.changedInstance(callbacks)
                    val slotValue = state
                    invalid = invalid or composer.changed(slotValue)
                    var slotValue2 = composer.rememberedValue()
                    if (invalid || slotValue2 == SlotMarkers.empty) {
                        slotValue2 = SquashAction(e, options, callbacks, slotValue, 11)
                        composer.updateRememberedValue(slotValue2)
                    }
                    val clickable = slotValue2 as Thunk
                    var buttonModifier = androidx.compose.foundation.a_2.d(BaseModifier.instance, false, null, clickable, 7)
                    IconItem.render(buttonModifier, IconSet.add(), Strings.load(R.string.add, composer), size, 0L, composer, 3072, 16)
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composer.endNode(true)
                } else {
                    // When nothing relevant changed, the whole group is skipped and its previous
                    // output kept.
                    composer.skipToGroupEnd()
                }
                return UnitValue.instance
            }
        }
    }
}
