/*
 * Holds one of three bodies, and each constructor fixes which one through kind. Kinds 0 and 1 read
 * a text state and two Boolean flags, then build two ListSelectionAction objects and pass them to
 * DialogDisplay.show with a label computed from the item count. Kind 2 forwards its stored values
 * to FileListScreen.content. The fields are typed loosely because their contents differ per kind,
 * so invoke casts each one back to the type its constructor took.
 */
package app.ui2

import android.content.Context
import app.pager.FileFilterState
import r8.RefList as FileTreeHolder
import app.screen.FileListScreen
import app.ui3.DialogDisplay
import app.util2.TextUtils
import kotlinx.coroutines.CoroutineScope

// Composable lambda shared by several call sites; kind selects which body runs.
class ContentLambda : sb.p_2 {
    /**
     * Set only by the constructors, to 2, 1 or 0, and read by invoke to pick a branch; any value
     * other than 0 or 1 takes the FileListScreen.content branch.
     */
    @JvmField val kind: Int
    @JvmField val query: FileTreeHolder
    /**
     * For kind 2 this holds an sb.l_2, while kinds 0 and 1 hold a v0.y0_2 here and read its value
     * as a Boolean.
     */
    @JvmField val isSelected: Any?
    @JvmField val items: Any?
    @JvmField val state: v0.y0_2<Any?>
    @JvmField val context: Any?
    @JvmField val scope: Any?
    @JvmField val hasChanges: Boolean
    @JvmField val onBack: Any?
    @JvmField val onDismiss: v0.y0_2<Any?>
    @JvmField val navigator: db.e_2
    /**
     * Only the kind 2 constructor stores this, so kinds 0 and 1 keep 0; kind 2 passes
     * v0.x_2.v(changedFlags or 1), so a stored 4 passes v0.x_2.v(5).
     */
    private var changedFlags: Int = 0

    constructor(
        query: FileTreeHolder,
        isSelected: sb.l_2,
        items: v0.d1_2,
        state: v0.y0_2<Any?>,
        context: b0.c0_2,
        scope: CoroutineScope,
        hasChanges: Boolean,
        onBack: FileFilterState,
        onDismiss: v0.y0_2<Any?>,
        navigator: sb.l_2,
        flags: Int,
    ) {
        kind = 2
        this.changedFlags = flags
        this.query = query
        this.isSelected = isSelected
        this.items = items
        this.state = state
        this.context = context
        this.scope = scope
        this.hasChanges = hasChanges
        this.onBack = onBack
        this.onDismiss = onDismiss
        this.navigator = navigator
    }

    /**
     * Every branch casts p1 to v0.q_2 and p2 to Int, so arguments of other types throw
     * ClassCastException, and every branch returns db.c0_2.a.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val isSelected: v0.m2_2<Any?> = this.isSelected as v0.y0_2<Any?>
                val items = this.items as List<*>
                val context = this.context as Context
                val scope = this.scope as sb.s_2
                val onBack = this.onBack as FileTreeHolder
                val navigator = this.navigator as sb.a_2
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                var enabled = true
                // The body runs only when composer.R returns true, and composer.U() runs
                // otherwise; R's second argument is false only when the low two bits of changed
                // equal 2, so changed = 6 passes false and changed = 1 passes true.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val text = state.value as String
                    val onDismiss: v0.m2_2<Any?> = this.onDismiss
                    // enabled ends up equal to visible: with onDismiss.value false and
                    // isSelected.value true both are true, and if onDismiss.value is true or
                    // isSelected.value is false both are false.
                    if (onDismiss.value as Boolean || !(isSelected.value as Boolean)) {
                        enabled = false
                    }
                    val visible = !(onDismiss.value as Boolean) && isSelected.value as Boolean
                    // The label is computed from the list size, hasChanges and context, so an
                    // empty list passes 0.
                    val label = TextUtils.countLabel(items.size, hasChanges, context)
                    val scopeChanged = composer.f(scope)
                    val query = this.query
                    val firstInvalid = scopeChanged or composer.h(query) or composer.h(onBack)
                    var firstAction = composer.O()
                    val empty: v0.u0_2 = v0.l_2.a
                    // The object returned by composer.O() is kept unless a check on scope, query
                    // or onBack reports true or O() returned the object held in v0.l_2.a; in that
                    // case a new ListSelectionAction of kind 2 replaces it and goes to
                    // composer.k0.
                    if (firstInvalid || firstAction === empty) {
                        firstAction = ListSelectionAction(scope, query, onBack, 2)
                        composer.k0(firstAction)
                    }
                    val onFirst = firstAction as sb.a_2
                    // The same three checks run again for the second action, so both actions are
                    // rebuilt under the same conditions and share scope, query and onBack,
                    // differing only in kind: 2 for the first and 3 for the second.
                    val secondInvalid = composer.f(scope) or composer.h(query) or composer.h(onBack)
                    var secondAction = composer.O()
                    if (secondInvalid || secondAction === empty) {
                        secondAction = ListSelectionAction(scope, query, onBack, 3)
                        composer.k0(secondAction)
                    }
                    DialogDisplay.show(null, null, text, null, enabled, visible, onFirst, navigator, label, secondAction as sb.a_2, composer, 0, 11)
                } else {
                    composer.U()
                }
                return db.c0_2.a
            }
            // Matches kind 0 step for step, except that the label is computed before enabled and
            // the two actions are ListSelectionAction kinds 6 and 7 instead of 2 and 3.
            1 -> {
                val items = this.items as List<*>
                val context = this.context as Context
                val isSelected: v0.m2_2<Any?> = this.isSelected as v0.y0_2<Any?>
                val scope = this.scope as sb.s_2
                val onBack = this.onBack as FileTreeHolder
                val navigator = this.navigator as sb.a_2
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                var enabled = true
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val text = state.value as String
                    val label = TextUtils.countLabel(items.size, hasChanges, context)
                    val onDismiss: v0.m2_2<Any?> = this.onDismiss
                    if (onDismiss.value as Boolean || !(isSelected.value as Boolean)) {
                        enabled = false
                    }
                    val visible = !(onDismiss.value as Boolean) && isSelected.value as Boolean
                    val scopeChanged = composer.f(scope)
                    val query = this.query
                    val firstInvalid = scopeChanged or composer.h(query) or composer.h(onBack)
                    var firstAction = composer.O()
                    val empty: v0.u0_2 = v0.l_2.a
                    if (firstInvalid || firstAction === empty) {
                        firstAction = ListSelectionAction(scope, query, onBack, 6)
                        composer.k0(firstAction)
                    }
                    val onFirst = firstAction as sb.a_2
                    val secondInvalid = composer.f(scope) or composer.h(query) or composer.h(onBack)
                    var secondAction = composer.O()
                    if (secondInvalid || secondAction === empty) {
                        secondAction = ListSelectionAction(scope, query, onBack, 7)
                        composer.k0(secondAction)
                    }
                    DialogDisplay.show(null, null, text, null, enabled, visible, onFirst, navigator, label, secondAction as sb.a_2, composer, 0, 11)
                } else {
                    composer.U()
                }
                return db.c0_2.a
            }
            else -> {
                // Casts the stored fields back to the kind 2 constructor's types and forwards
                // them, with composer and the derived flags, to FileListScreen.content without
                // reading any of their values here.
                val isSelected = this.isSelected as sb.l_2
                val items = this.items as v0.d1_2
                val context = this.context as b0.c0_2
                val scope = this.scope as CoroutineScope
                val onBack = this.onBack as FileFilterState
                val navigator = this.navigator as sb.l_2
                val composer = p1 as v0.q_2
                // This cast only verifies that p2 is an Int. Its value is not passed on, and the
                // flags come from the stored change flags.
                p2 as Int
                val flags = v0.x_2.v(changedFlags or 1)
                FileListScreen.content(query, isSelected, items, state, context, scope, hasChanges, onBack, onDismiss, navigator, composer, flags)
                return db.c0_2.a
            }
        }
    }

    /**
     * Builds the kind 1 variant and leaves changedFlags at 0.
     */
    constructor(
        state: v0.y0_2<Any?>,
        items: List<*>,
        hasChanges: Boolean,
        context: Context,
        onDismiss: v0.y0_2<Any?>,
        isSelected: v0.y0_2<Any?>,
        scope: sb.s_2,
        query: FileTreeHolder,
        onBack: FileTreeHolder,
        navigator: sb.a_2,
    ) {
        kind = 1
        this.state = state
        this.items = items
        this.hasChanges = hasChanges
        this.context = context
        this.onDismiss = onDismiss
        this.isSelected = isSelected
        this.scope = scope
        this.query = query
        this.onBack = onBack
        this.navigator = navigator
    }

    /**
     * Builds the kind 0 variant, which takes the same values as the kind 1 constructor in a
     * different parameter order, and leaves changedFlags at 0.
     */
    constructor(
        state: v0.y0_2<Any?>,
        onDismiss: v0.y0_2<Any?>,
        isSelected: v0.y0_2<Any?>,
        items: List<*>,
        hasChanges: Boolean,
        context: Context,
        scope: sb.s_2,
        query: FileTreeHolder,
        onBack: FileTreeHolder,
        navigator: sb.a_2,
    ) {
        kind = 0
        this.state = state
        this.onDismiss = onDismiss
        this.isSelected = isSelected
        this.items = items
        this.hasChanges = hasChanges
        this.context = context
        this.scope = scope
        this.query = query
        this.onBack = onBack
        this.navigator = navigator
    }
}
