/*
 * Runs one of four bodies selected by kind. Kind 0 calls r0.w_2.b with TopBarStyle colors and
 * three wrapped child lambdas, and kind 1 chooses among scroll buttons, a save button and grid
 * scroll buttons. Kind 2 forwards everything to MainContent.content, and kind 3 passes a cached
 * ConfirmAction and a computed enabled flag to r0.l4_2.h. Each constructor fixes kind and fills
 * the same sixteen fields, but a field can hold a different type in each kind, so invoke copies
 * the fields to locals first and each branch casts only the ones it needs. Field names do not
 * describe their contents in every kind: onLongClick, for example, holds a Context for kind 3 and
 * a d0.x_2 for kind 1.
 */
package app.ui2

import android.content.Context
import app.callbacks.ScreenInfo
import app.content.MainContent
import app.model.DialogModel
import r8.RefList as FileTreeHolder
import app.settings.UiSettings
import app.style.ModifierUtils
import app.theme.TopBarStyle
import app.ui3.ComposableLambdas
import app.ui3.ComposeUtilKt
import app.ui3.FloatingButtons
import com.catpuppyapp.puppygit.play.pro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

// Composable lambda shared by several call sites; kind selects which body runs.
class MainScreenLambda : sb.p_2 {
    /**
     * The first constructor sets 3 and the others set 1, 0 and 2; invoke sends 3, and any value
     * outside 0 to 2, to the confirm branch.
     */
    @JvmField val kind: Int
    @JvmField val enabledProvider: sb.a_2
    /**
     * Read as a Boolean flag in kind 1 but as a CharSequence in kind 3, where it is the first
     * value tested by dc.m_2.u0; isVisible is used the same way.
     */
    @JvmField val isBusy: v0.y0_2<Any?>
    @JvmField val items: Any?
    @JvmField val isVisible: v0.y0_2<Any?>
    @JvmField val isEditing: v0.y0_2<Any?>
    @JvmField val listState: Any?
    @JvmField val onClick: db.e_2
    @JvmField val state: Any?
    @JvmField val viewModel: Any?
    @JvmField val selected: Any?
    @JvmField val hasSelection: v0.y0_2<Any?>
    @JvmField val onLongClick: Any?
    @JvmField val scope: Any?
    @JvmField val lazyItems: v0.y0_2<Any?>
    @JvmField val onSelect: Any?
    @JvmField val onRefresh: Any?
    private var changedFlags: Int = 0

    constructor(
        enabledProvider: sb.a_2,
        isBusy: v0.y0_2<Any?>,
        items: v0.d1_2,
        isVisible: v0.y0_2<Any?>,
        isEditing: v0.y0_2<Any?>,
        listState: sb.l_2,
        onClick: sb.a_2,
        state: String,
        viewModel: DialogModel,
        selected: sb.t_2,
        hasSelection: v0.y0_2<Any?>,
        onLongClick: Context,
        scope: sb.s_2,
        lazyItems: v0.y0_2<Any?>,
        onSelect: sb.p_2,
        onRefresh: sb.a_2,
    ) {
        kind = 3
        this.enabledProvider = enabledProvider
        this.isBusy = isBusy
        this.items = items
        this.isVisible = isVisible
        this.isEditing = isEditing
        this.listState = listState
        this.onClick = onClick
        this.state = state
        this.viewModel = viewModel
        this.selected = selected
        this.hasSelection = hasSelection
        this.onLongClick = onLongClick
        this.scope = scope
        this.lazyItems = lazyItems
        this.onSelect = onSelect
        this.onRefresh = onRefresh
    }

    /**
     * Every branch casts p1 to v0.q_2 and p2 to Int and returns db.c0_2.a, and arguments of other
     * types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val enabledProvider = this.enabledProvider
        // empty is compared by identity with what composer.O() returns; a match forces a new
        // object to be built and passed to composer.k0, just as a true change check does.
        val empty: v0.u0_2 = v0.l_2.a
        val unit = db.c0_2.a
        val refreshValue = this.onRefresh
        val selectValue = this.onSelect
        val scopeValue = this.scope
        val longClickValue = this.onLongClick
        val selectedValue = this.selected
        val modelValue = this.viewModel
        val stateValue = this.state
        val clickValue = this.onClick
        val listValue = this.listState
        val itemsValue = this.items
        when (kind) {
            0 -> {
                val scrollBehavior = itemsValue as v9.c_2
                val tree = modelValue as FileTreeHolder
                val coroutineScope = scopeValue as CoroutineScope
                val lazyListState = selectValue as b0.c0_2
                val selectedTree = selectedValue as FileTreeHolder
                val listFlag = listValue as v0.y0_2<Any?>
                val longClickTree = longClickValue as FileTreeHolder
                val clickAction = clickValue as sb.a_2
                val textState = stateValue as v0.y0_2<Any?>
                val refreshTarget = refreshValue as m4.u_2
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                // The body runs only when composer.R returns true, and composer.U() runs
                // otherwise; R's second argument is false only when the low two bits of changed
                // equal 2, as with changed = 2 or 6.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val colors = TopBarStyle.colors(composer)
                    val busy = this.isBusy
                    // Title, navigation icon and actions are each wrapped by d1.o_2.d with its own
                    // constant. The title lambda gets eleven stored values, the icon lambda gets
                    // busy, enabledProvider and the click action with kind 3, and the actions
                    // lambda gets busy, the tree, the text state and the refresh target with kind
                    // 2.
                    r0.w_2.b(
                        d1.o_2.d(
                            -1852902713,
                            TopBarTitleLambda(busy, tree, isVisible, coroutineScope, lazyListState, isEditing, hasSelection, lazyItems, selectedTree, listFlag, longClickTree),
                            composer
                        ),
                        null,
                        d1.o_2.d(-1247127931, NavigationIconLambda(busy, enabledProvider, clickAction, 3), composer),
                        d1.o_2.d(-124573764, TopBarActionsLambda(busy, tree, textState, refreshTarget, 2), composer),
                        0.0F, null, colors, scrollBehavior, composer, 3462
                    )
                } else {
                    composer.U()
                }
                return unit
            }
            1 -> {
                val coroutineScope = scopeValue as CoroutineScope
                val tree = modelValue as FileTreeHolder
                val selectedTree = selectedValue as FileTreeHolder
                val listFlag = listValue as v0.y0_2<Any?>
                val stateFlag: v0.m2_2<Any?> = stateValue as v0.y0_2<Any?>
                val gridState = itemsValue as d0.x_2
                val otherGridState = longClickValue as d0.x_2
                val selectFlag = selectValue as v0.y0_2<Any?>
                val refreshFlag = refreshValue as v0.y0_2<Any?>
                val listProvider = clickValue as sb.a_2
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Scroll buttons need both isBusy and isVisible true. With isBusy true and
                    // isVisible false, control falls through to the enabledProvider check exactly
                    // as when isBusy is false.
                    if (this.isBusy.value as Boolean) {
                        val visible = isVisible
                        if (visible.value as Boolean) {
                            // Each of the four cases opens with composer.Z given its own constant
                            // and closes with composer.p(false), so exactly one such pair runs per
                            // pass through this branch.
                            composer.Z(181918648)
                            val treeChanged = composer.h(tree)
                            var loader = composer.O()
                            // The loaded state is remembered, so the loader runs again only when
                            // the tree check reports true or composer.O() returned the object held
                            // in empty, not on every recomposition.
                            if (treeChanged || loader === empty) {
                                // runBlocking blocks the calling thread until ScrollStateProvider
                                // finishes and yields its u.n1_2 result, which is then stored with
                                // composer.k0; when the stored value is reused, this wait is
                                // skipped.
                                loader = runBlocking(block = ScrollStateProvider(tree, null, 1) as suspend CoroutineScope.() -> u.n1_2)
                                composer.k0(loader)
                            }
                            ComposeUtilKt.scrollButtons(
                                coroutineScope,
                                loader as u.n1_2,
                                this.isEditing,
                                visible,
                                composer,
                                0
                            )
                            composer.p(false)
                            return unit
                        }
                    }
                    // enabledProvider is invoked each time this check is reached, and its result
                    // must be a Boolean or the cast throws.
                    if (enabledProvider.invoke() as Boolean) {
                        composer.Z(182281658)
                        // isDarkTheme comes from the UiSettings held in selectedTree and decides
                        // the modifier, and the button text comes from R.string.save.
                        val darkTheme = (selectedTree.value as UiSettings).isDarkTheme
                        val orientation = ScreenInfo.configuration(composer).orientation
                        val modifier = ModifierUtils.forTheme(darkTheme, composer)
                        val icon = a.b_2.x()
                        val saveText = zb.k0_2.E(R.string.save, composer)
                        val selection = this.hasSelection
                        val selectionChanged = composer.f(selection)
                        var saveAction = composer.O()
                        // The StateSetterAction of kind 9 wraps the same hasSelection value that
                        // the check tests, and it is rebuilt only when that check reports true or
                        // O() returned empty.
                        if (selectionChanged || saveAction === empty) {
                            saveAction = StateSetterAction(selection, 9)
                            composer.k0(saveAction)
                        }
                        FloatingButtons.fab(modifier, icon, saveText, 0.0F, saveAction as sb.a_2, composer, 0, 8)
                        composer.p(false)
                    } else {
                        // Grid scroll buttons need both lazyItems.value and listFlag.value true;
                        // otherwise composer.Z and composer.p(false) run with nothing between
                        // them.
                        if (this.lazyItems.value as Boolean && listFlag.value as Boolean) {
                            composer.Z(182756640)
                            // The count argument is the size of the f1.r_2 that listProvider
                            // returns on this pass, so an empty result passes 0.
                            ComposeUtilKt.gridScrollButtons(
                                stateFlag.value as Boolean,
                                coroutineScope,
                                gridState,
                                otherGridState,
                                selectFlag,
                                refreshFlag,
                                listFlag,
                                (listProvider.invoke() as f1.r_2).size,
                                composer,
                                0
                            )
                        } else {
                            composer.Z(157077418)
                        }
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                return unit
            }
            // Casts the stored values back to the kind 2 constructor's types and forwards them,
            // with the Boolean state fields and enabledProvider, to MainContent.content; this
            // branch builds nothing of its own.
            2 -> {
                val padding = itemsValue as z.w0_2
                val gridState = stateValue as d0.x_2
                val selectedList = selectedValue as List<*>
                val otherGridState = longClickValue as d0.x_2
                val scopeList = scopeValue as List<*>
                val tree = modelValue as FileTreeHolder
                val listFlag = listValue as v0.y0_2<Any?>
                val selectCallback = selectValue as sb.l_2
                val clickCallback = clickValue as sb.p_2
                val refreshCallback = refreshValue as sb.l_2
                val composer = p1 as v0.q_2
                // Only the type of p2 is checked here. The flags come from the stored change flags.
                p2 as Int
                val flags = v0.x_2.v(changedFlags or 1)
                MainContent.content(
                    padding, gridState, selectedList, otherGridState, scopeList, this.isBusy, isVisible, tree,
                    this.isEditing, this.hasSelection, this.lazyItems, listFlag, this.enabledProvider,
                    selectCallback, clickCallback, refreshCallback, composer, flags
                )
                return unit
            }
            else -> {
                // Handles kind 3 from the first constructor, where items holds a v0.d1_2 counter,
                // state holds a String and onLongClick holds a Context.
                val counter = itemsValue as v0.d1_2
                val listCallback = listValue as sb.l_2
                val clickAction = clickValue as sb.a_2
                val text = stateValue as String
                val model = modelValue as DialogModel
                val selectAction = selectedValue as sb.t_2
                val context = longClickValue as Context
                val scopeAction = scopeValue as sb.s_2
                val selectCallback = selectValue as sb.p_2
                val refreshAction = refreshValue as sb.a_2
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                if (composer.R(changed and 1, shouldRun)) {
                    val provider = this.enabledProvider
                    val providerChanged = composer.f(provider)
                    val busy = this.isBusy
                    // changedA through changedE chain checks on all sixteen stored values. A true
                    // result from any check, or O() returning empty, rebuilds ConfirmAction from
                    // the same sixteen values and stores it with composer.k0.
                    val changedA = providerChanged or composer.f(busy) or composer.f(counter)
                    val visible = isVisible
                    val changedB = changedA or composer.f(visible)
                    val editing = this.isEditing
                    val changedC = changedB or composer.f(editing) or composer.f(listCallback) or composer.f(clickAction) or
                        composer.f(text) or composer.h(model) or composer.h(selectAction)
                    val selection = this.hasSelection
                    val changedD = changedC or composer.f(selection) or composer.h(context) or composer.h(scopeAction)
                    val lazy = this.lazyItems
                    val changedE = changedD or composer.f(lazy) or composer.h(selectCallback) or composer.f(refreshAction)
                    var confirmAction = composer.O()
                    if (changedE || confirmAction === empty) {
                        confirmAction = ConfirmAction(
                            provider, busy, counter, visible, editing, listCallback, clickAction, text, model,
                            selectAction, selection, context, scopeAction, lazy, selectCallback, refreshAction
                        )
                        composer.k0(confirmAction)
                    }
                    val onConfirm = confirmAction as sb.a_2
                    // Enabled when the first value is non-blank and, if the counter is 1, the second value too.
                    val enabled: Boolean
                    // If u0 returns false for busy.value and counter.j() is 2, enabled is true
                    // without visible being tested. If j() is 1 and u0 returns true for
                    // visible.value, enabled is false. If u0 returns true for busy.value, enabled
                    // is false whatever the counter holds.
                    if (!dc.m_2.u0(busy.value as CharSequence)) {
                        if (counter.j() == 1) {
                            enabled = !dc.m_2.u0(visible.value as CharSequence)
                        } else {
                            enabled = true
                        }
                    } else {
                        enabled = false
                    }
                    // The confirm call receives the cached onConfirm, the enabled flag computed
                    // above and ComposableLambdas.confirmIcon as its icon content.
                    r0.l4_2.h(onConfirm, null, enabled, null, null, null, ComposableLambdas.confirmIcon, composer, 805306368, 506)
                } else {
                    composer.U()
                }
                return unit
            }
        }
    }

    /**
     * Builds the kind 1 variant and leaves changedFlags at 0.
     */
    constructor(
        isBusy: v0.y0_2<Any?>,
        isVisible: v0.y0_2<Any?>,
        scope: CoroutineScope,
        viewModel: FileTreeHolder,
        isEditing: v0.y0_2<Any?>,
        enabledProvider: sb.a_2,
        selected: FileTreeHolder,
        hasSelection: v0.y0_2<Any?>,
        lazyItems: v0.y0_2<Any?>,
        listState: v0.y0_2<Any?>,
        state: v0.y0_2<Any?>,
        items: d0.x_2,
        onLongClick: d0.x_2,
        onSelect: v0.y0_2<Any?>,
        onRefresh: v0.y0_2<Any?>,
        onClick: sb.a_2,
    ) {
        kind = 1
        this.isBusy = isBusy
        this.isVisible = isVisible
        this.scope = scope
        this.viewModel = viewModel
        this.isEditing = isEditing
        this.enabledProvider = enabledProvider
        this.selected = selected
        this.hasSelection = hasSelection
        this.lazyItems = lazyItems
        this.listState = listState
        this.state = state
        this.items = items
        this.onLongClick = onLongClick
        this.onSelect = onSelect
        this.onRefresh = onRefresh
        this.onClick = onClick
    }

    /**
     * Builds the kind 0 variant: items holds the v9.c_2 passed to r0.w_2.b, onRefresh holds an
     * m4.u_2, and changedFlags stays 0.
     */
    constructor(
        items: v9.c_2,
        isBusy: v0.y0_2<Any?>,
        viewModel: FileTreeHolder,
        isVisible: v0.y0_2<Any?>,
        scope: CoroutineScope,
        onSelect: b0.c0_2,
        isEditing: v0.y0_2<Any?>,
        hasSelection: v0.y0_2<Any?>,
        lazyItems: v0.y0_2<Any?>,
        selected: FileTreeHolder,
        listState: v0.y0_2<Any?>,
        onLongClick: FileTreeHolder,
        enabledProvider: sb.a_2,
        onClick: sb.a_2,
        state: v0.y0_2<Any?>,
        onRefresh: m4.u_2,
    ) {
        kind = 0
        this.items = items
        this.isBusy = isBusy
        this.viewModel = viewModel
        this.isVisible = isVisible
        this.scope = scope
        this.onSelect = onSelect
        this.isEditing = isEditing
        this.hasSelection = hasSelection
        this.lazyItems = lazyItems
        this.selected = selected
        this.listState = listState
        this.onLongClick = onLongClick
        this.enabledProvider = enabledProvider
        this.onClick = onClick
        this.state = state
        this.onRefresh = onRefresh
    }

    /**
     * Builds the kind 2 variant, the only constructor that stores flags into changedFlags.
     */
    constructor(
        items: z.w0_2,
        state: d0.x_2,
        selected: List<*>,
        onLongClick: d0.x_2,
        scope: List<*>,
        isBusy: v0.y0_2<Any?>,
        isVisible: v0.y0_2<Any?>,
        viewModel: FileTreeHolder,
        isEditing: v0.y0_2<Any?>,
        hasSelection: v0.y0_2<Any?>,
        lazyItems: v0.y0_2<Any?>,
        listState: v0.y0_2<Any?>,
        enabledProvider: sb.a_2,
        onSelect: sb.l_2,
        onClick: sb.p_2,
        onRefresh: sb.l_2,
        flags: Int,
    ) {
        kind = 2
        this.changedFlags = flags
        this.items = items
        this.state = state
        this.selected = selected
        this.onLongClick = onLongClick
        this.scope = scope
        this.isBusy = isBusy
        this.isVisible = isVisible
        this.viewModel = viewModel
        this.isEditing = isEditing
        this.hasSelection = hasSelection
        this.lazyItems = lazyItems
        this.listState = listState
        this.enabledProvider = enabledProvider
        this.onSelect = onSelect
        this.onClick = onClick
        this.onRefresh = onRefresh
    }
}
