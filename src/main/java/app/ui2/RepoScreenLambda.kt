/*
 * Packs four different two-argument composable bodies into one class. Each constructor stores its
 * captured values in a shared set of fields and fixes kind, and invoke casts those fields back to
 * the types its branch expects. Kind 0 builds a top bar from three nested lambdas. Kind 1 shows
 * either a filter bar or a clickable two-row title column, kind 2 filters a list and renders it,
 * and kind 3 hands lists and remembered click handlers to CommitListContent.render. Because the
 * same field holds differently typed values per kind, a field may only be read through the cast
 * its own branch applies.
 */
package app.ui2

import android.content.Context
import app.components.FilterBar
import app.components.ItemList
import app.screen.CommitListContent
import r8.RefList as ListStateHolder
import r8.Ref as StateHolder
import app.style.TextSizes
import app.style.TopBarStyle
import app.util.FilterUtil
import com.catpuppyapp.puppygit.play.pro.R
import kotlinx.coroutines.CoroutineScope

// Several composable lambdas share this class; kind selects which body runs.
class RepoScreenLambda : (Any?, Any?) -> Unit {
    /**
     * Chooses the branch of invoke: 0, 1 and 2 have their own branches, and the value 3 set by the
     * first constructor falls to the else branch.
     */
    val kind: Int
    val listHolder: ListStateHolder
    /**
     * Holds a different value per kind: scroll behavior for 0, selected state for 1, the second
     * list holder for 2 and padding for 3. The other Any fields follow the same pattern, so check
     * the constructor of the active kind before reading one.
     */
    val subject: Any
    val holder: Any
    val scopeOrState: Any
    val target: Any
    /**
     * Read as a Boolean in kinds 1 and 2; kinds 0 and 3 only pass it on to nested lambdas or
     * renderers.
     */
    val filterOn: v0.y0_2<*>
    /**
     * Its content type depends on kind: kind 1 casts its value to Boolean for FilterBar.render,
     * while kind 2 casts it to the search String.
     */
    val secondFlag: v0.y0_2<*>
    /**
     * In kind 2 its value is cast to w2.w_2 and the keyword is read from a.d, so it must hold that
     * type when kind is 2.
     */
    val filterKeyword: StateHolder
    /**
     * Decides in kind 1 whether firstText or secondText supplies the subtitle; the other kinds
     * pass all three through.
     */
    val useFirstText: v0.y0_2<*>
    val firstText: v0.y0_2<*>
    val secondText: v0.y0_2<*>
    /**
     * Holds onBack for kinds 0 and 1, the filter-enabled state for kind 2 and extraState for kind
     * 3.
     */
    val callback: Any
    /**
     * The only callback field with a fixed type; every constructor stores its own onAction here.
     */
    val onAction: () -> Any?
    val extra: Any
    val handler: Any
    val sideState: Any
    val tailState: Any
    /**
     * Holds a Context for kinds 0, 1 and 2 but a one-argument callback for kind 3, so casting it
     * to Context in kind 3 would throw.
     */
    val contextOrCallback: Any
    /**
     * Holds v0.d1_2 in kind 0, a dialog state in kind 1, an item state in kind 2 and the fourth
     * item callback in kind 3.
     */
    val lastState: Any

    /**
     * Builds the kind 3 instance. Every constructor must assign all twenty vals, because the class
     * has no primary constructor and no initializers, so a new field needs an assignment in each
     * of the four constructors.
     */
    constructor(
        listHolder: ListStateHolder,
        padding: z.w0_2,
        firstListState: d0.x_2,
        secondListState: d0.x_2,
        entries: List<*>,
        filterOn: v0.y0_2<*>,
        secondFlag: v0.y0_2<*>,
        filterKeyword: StateHolder,
        useFirstText: v0.y0_2<*>,
        firstText: v0.y0_2<*>,
        secondText: v0.y0_2<*>,
        extraState: v0.y0_2<*>,
        onAction: () -> Any?,
        selection: v0.y0_2<*>,
        onItemAction: (Any?) -> Any?,
        onSecondItemAction: (Any?) -> Any?,
        otherHolder: ListStateHolder,
        onThirdItemAction: (Any?) -> Any?,
        onFourthItemAction: (Any?) -> Any?
    ) {
        kind = 3
        this.listHolder = listHolder
        // Padding goes into subject; the else branch of invoke casts it back to z.w0_2.
        subject = padding
        holder = firstListState
        scopeOrState = secondListState
        target = entries
        this.filterOn = filterOn
        this.secondFlag = secondFlag
        this.filterKeyword = filterKeyword
        this.useFirstText = useFirstText
        this.firstText = firstText
        this.secondText = secondText
        callback = extraState
        this.onAction = onAction
        extra = selection
        handler = onItemAction
        sideState = onSecondItemAction
        tailState = otherHolder
        contextOrCallback = onThirdItemAction
        lastState = onFourthItemAction
    }

    /**
     * Casts p1 to v0.q_2 and p2 to Int in every branch, so any caller must pass arguments of those
     * types or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val scrollBehavior = subject as v9.c_2
                val keywordState = holder as StateHolder
                val coroutineScope = scopeOrState as CoroutineScope
                val lazyListState = target as b0.c0_2
                val onBack = callback as () -> Any?
                val onSelect = handler as (Any?) -> Any?
                val onRefresh = extra as () -> Any?
                val context = contextOrCallback as Context
                val pendingState = lastState as v0.d1_2
                val onFirstAction = sideState as () -> Any?
                val onSecondAction = tailState as () -> Any?
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                // The flags are split into the low bit and a test of the two low bits: changed = 2
                // gives R(0, false), changed = 3 gives R(1, true), changed = 0 gives R(0, true).
                // When R returns false the branch skips its body and calls composer.U.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Colors are read from TopBarStyle before the bar is built and passed in
                    // together with scrollBehavior.
                    val colors = TopBarStyle.colors(composer)
                    // The title, navigation and actions slots each get a lambda wrapped by
                    // d1.o_2.d. The actions lambda receives most of the captured state, including
                    // both list references, the coroutine scope and the pending state.
                    r0.w_2.b(
                        d1.o_2.d(
                            1034454323,
                            TopBarTitleLambda(filterOn, filterKeyword, secondFlag, keywordState, coroutineScope, lazyListState, useFirstText, firstText, 0),
                            composer
                        ),
                        null,
                        d1.o_2.d(1604726129, TopBarNavigationLambda(filterOn, onAction, onBack, 0), composer),
                        d1.o_2.d(
                            -895264024,
                            TopBarActionsLambda(
                                filterOn, keywordState, onSelect, onRefresh, context, listHolder, coroutineScope,
                                lazyListState, pendingState, filterKeyword, secondText, onFirstAction, onSecondAction
                            ),
                            composer
                        ),
                        0.0f,
                        null,
                        colors,
                        scrollBehavior,
                        composer,
                        3462
                    )
                } else {
                    // Same fallback as every other branch: when R returns false nothing is drawn
                    // and only composer.U runs.
                    composer.U()
                }
            }
            1 -> {
                val selectedState = subject as v0.y0_2<*>
                val itemHolder = holder as ListStateHolder
                val context = contextOrCallback as Context
                val coroutineScope = scopeOrState as CoroutineScope
                val onBack = callback as () -> Any?
                val toggleState = target as v0.y0_2<*>
                val firstDialogState = extra as v0.y0_2<*>
                val secondDialogState = sideState as v0.y0_2<*>
                val thirdDialogState = tailState as v0.y0_2<*>
                val fourthDialogState = handler as v0.y0_2<*>
                val fifthDialogState = lastState as v0.y0_2<*>
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // With filterOn true a filter bar is drawn whose extra content is built from
                    // the five dialog states. Otherwise a clickable column shows the title and
                    // subtitle.
                    if (filterOn.value as Boolean) {
                        // Each arm opens with composer.Z and its own constant and closes with
                        // composer.p(false), so the two calls must stay paired in both arms.
                        composer.Z(1745205138)
                        val flagValue = secondFlag.value as Boolean
                        val filterContent = d1.o_2.d(
                            -1823219941,
                            ContentLambda(firstDialogState, secondDialogState, thirdDialogState, fourthDialogState, fifthDialogState, 0),
                            composer
                        )
                        // The Boolean read from secondFlag is the second argument, and
                        // filterContent is the seventh.
                        FilterBar.render(filterKeyword, flagValue, null, false, false, null, filterContent, false, null, null, composer, 1572864, 956)
                        composer.p(false)
                    } else {
                        composer.Z(1746444115)
                        // Picks firstText when useFirstText is true, else secondText. The !!
                        // throws NullPointerException if the chosen state holds null.
                        val value: String = ((if (useFirstText.value as Boolean) firstText else secondText).value as String?)!!
                        val listRef = listHolder
                        // Uses or instead of || so every check runs even after one is already
                        // true; the later checks are not skipped.
                        val clickInvalid = composer.f(selectedState) or composer.h(listRef) or composer.h(itemHolder) or composer.h(context)
                        var rememberedClick = composer.O()
                        val empty = v0.l_2.a
                        // A new click lambda is built and stored through k0 when any check is
                        // true, or when the value read back is identical to v0.l_2.a. Otherwise
                        // the earlier lambda is reused.
                        if (clickInvalid || rememberedClick === empty) {
                            val created = ClickLambda(selectedState, listRef, itemHolder, context, 0)
                            composer.k0(created)
                            rememberedClick = created
                        }
                        val onClick = rememberedClick as () -> Any?
                        val scopeChanged = composer.h(coroutineScope)
                        val action = onAction
                        // The long-click lambda depends only on the coroutine scope, onAction and
                        // onBack, so changing the lists or context does not rebuild it.
                        val longClickInvalid = scopeChanged or composer.f(action) or composer.f(onBack)
                        var rememberedLongClick = composer.O()
                        if (longClickInvalid || rememberedLongClick === empty) {
                            rememberedLongClick = LongClickLambda(coroutineScope, action, onBack, 0)
                            composer.k0(rememberedLongClick)
                        }
                        val onLongClick = rememberedLongClick as () -> Any?
                        val toggleChanged = composer.f(toggleState)
                        var rememberedDoubleClick = composer.O()
                        // Rebuilt only when toggleState changes or the sentinel is read, following
                        // the same pattern as the two lambdas above.
                        if (toggleChanged || rememberedDoubleClick === empty) {
                            rememberedDoubleClick = StateActionLambda(toggleState, 25)
                            composer.k0(rememberedDoubleClick)
                        }
                        val onDoubleClick = rememberedDoubleClick as () -> Any?
                        val modifier = h1.o_2.c
                        // All three remembered lambdas are attached to the base modifier in one
                        // call; the column below uses the result, so the whole column responds to
                        // them.
                        val clickableModifier = androidx.compose.foundation.a_2.g(modifier, false, onClick, onLongClick, onDoubleClick, 79)
                        // The column node follows a fixed sequence: d0, then k with the node
                        // constructor when S is true or n0 otherwise, then measure policy, locals,
                        // key hash and modifier. Both rows repeat this sequence.
                        val columnPolicy = z.q_2.a(z.j_2.c, h1.c_2.o, composer, 0)
                        val columnKeyHash = composer.T.hashCode()
                        val columnLocals = composer.l()
                        val columnModifier = h1.a_2.c(clickableModifier, composer)
                        val nodeConstructor = g2.j_2.b
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeConstructor)
                        } else {
                            composer.n0()
                        }
                        val setMeasurePolicy = g2.j_2.f
                        v0.x_2.s(columnPolicy, setMeasurePolicy, composer)
                        val setLocals = g2.j_2.e
                        v0.x_2.s(columnLocals, setLocals, composer)
                        val setKeyHash = g2.j_2.g
                        // The key hash is written only when S is true or the value read back
                        // differs from columnKeyHash, which avoids rewriting an unchanged hash.
                        if (composer.S || composer.O() != columnKeyHash) {
                            o2.u_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        val setModifier = g2.j_2.d
                        v0.x_2.s(columnModifier, setModifier, composer)
                        // The first row wraps j6.d_2.p around the base modifier and holds a single
                        // text line.
                        val firstRowScroll = j6.d_2.p(modifier, j6.d_2.o(composer), false)
                        val rowArrangement = z.j_2.a
                        val rowAlignment = h1.c_2.l
                        val firstRowPolicy = z.b1_2.a(rowArrangement, rowAlignment, composer, 0)
                        val firstRowKeyHash = composer.T.hashCode()
                        val firstRowLocals = composer.l()
                        val firstRowModifier = h1.a_2.c(firstRowScroll, composer)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeConstructor)
                        } else {
                            composer.n0()
                        }
                        v0.x_2.s(firstRowPolicy, setMeasurePolicy, composer)
                        v0.x_2.s(firstRowLocals, setLocals, composer)
                        if (composer.S || composer.O() != firstRowKeyHash) {
                            o2.u_2.v(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
                        }
                        v0.x_2.s(firstRowModifier, setModifier, composer)
                        // The commit history string resource is the text.
                        r0.b6_2.b(
                            zb.k0_2.E(R.string.commit_history, composer), null, 0L, 0L, null, null, null, 0L, null,
                            0L, 2, false, 1, 0, null, composer, 0, 3120, 120830
                        )
                        // Closes the first row. The three d0 calls in this arm are matched by
                        // three p(true) calls: this one and the two after the subtitle.
                        composer.p(true)
                        // The second row repeats the first row's setup with fresh policy, locals,
                        // hash and modifier values.
                        val secondRowScroll = j6.d_2.p(modifier, j6.d_2.o(composer), false)
                        val secondRowPolicy = z.b1_2.a(rowArrangement, rowAlignment, composer, 0)
                        val secondRowKeyHash = composer.T.hashCode()
                        val secondRowLocals = composer.l()
                        val secondRowModifier = h1.a_2.c(secondRowScroll, composer)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeConstructor)
                        } else {
                            composer.n0()
                        }
                        v0.x_2.s(secondRowPolicy, setMeasurePolicy, composer)
                        v0.x_2.s(secondRowLocals, setLocals, composer)
                        if (composer.S || composer.O() != secondRowKeyHash) {
                            o2.u_2.v(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
                        }
                        v0.x_2.s(secondRowModifier, setModifier, composer)
                        // Shows the selected subtitle text at TextSizes.subtitle size.
                        r0.b6_2.b(
                            value, null, 0L, TextSizes.subtitle, null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                            composer, 3072, 3120, 120822
                        )
                        // Closes the second row, the next p(true) closes the column, and p(false)
                        // closes the group opened by Z(1746444115).
                        composer.p(true)
                        composer.p(true)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }
            2 -> {
                val otherListHolder = subject as ListStateHolder
                val context = contextOrCallback as Context
                val filterListState = target as b0.c0_2
                val listState = scopeOrState as b0.c0_2
                val filterEnabledState = callback as v0.y0_2<Boolean>
                val contentPadding = extra as z.w0_2
                val firstItemState = sideState as v0.y0_2<*>
                val keywordState = holder as StateHolder
                val secondItemState = tailState as v0.y0_2<*>
                val thirdItemState = handler as v0.y0_2<*>
                val fourthItemState = lastState as v0.y0_2<*>
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The keyword comes from the a.d member of the filterKeyword value, which must
                    // be a w2.w_2 or the cast throws.
                    val keyword = (filterKeyword.value as w2.w_2).a.d
                    // FilterUtil.isEnabled combines the keyword with the filterOn Boolean; the
                    // result decides both the item source and the list state.
                    val enabled = FilterUtil.isEnabled(keyword, filterOn.value as Boolean)
                    val inputs = arrayOfNulls<Any>(0)
                    var rememberedInit = composer.O()
                    val empty = v0.l_2.a
                    // With an empty inputs array this lambda has no change checks, so it is built
                    // only when the sentinel v0.l_2.a is read back.
                    if (rememberedInit === empty) {
                        rememberedInit = InitLambda(17)
                        composer.k0(rememberedInit)
                    }
                    val savedState = e1.l_2.e(inputs, rememberedInit as () -> Any?, composer, 48) as v0.y0_2<*>
                    // Here secondFlag must hold a String; in kind 1 the same field is read as a
                    // Boolean.
                    val searchText: String = secondFlag.value as String
                    val list = listHolder.list()
                    val otherList = otherListHolder.list()
                    // The predicate is rebuilt whenever the keyword changes, so filtering always
                    // uses the current keyword.
                    val keywordChanged = composer.f(keyword)
                    var rememberedPredicate = composer.O()
                    if (keywordChanged || rememberedPredicate === empty) {
                        rememberedPredicate = PredicateLambda(keyword, 7, 0.toByte())
                        composer.k0(rememberedPredicate)
                    }
                    val predicate = rememberedPredicate as (Any?, Any?) -> Any?
                    val items = FilterUtil.filterItems(
                        context, searchText, savedState, enabled, keyword, useFirstText, firstText, secondText, onAction,
                        predicate, otherList, list, null, null, null, null, null, composer, 0, 126976
                    )
                    // Uses filterListState while filtering and listState otherwise, so the
                    // filtered and unfiltered lists keep separate scroll positions.
                    val lazyState = if (!enabled) listState else filterListState
                    // Writes the computed flag back during every drawn pass, so other code reading
                    // filterEnabledState sees the filter state of the latest pass.
                    filterEnabledState.value = enabled
                    // The filtered items, the chosen list state and contentPadding go to
                    // ItemList.render. Each item is drawn by ItemContentLambda, which gets four
                    // item states, keywordState and the context.
                    ItemList.render(
                        null, contentPadding, items, lazyState, true, false, null, null, null, null,
                        d1.o_2.d(
                            1755431585,
                            ItemContentLambda(firstItemState, keywordState, secondItemState, context, thirdItemState, fourthItemState, 0),
                            composer
                        ),
                        composer, 221184, 3072, 8129
                    )
                } else {
                    composer.U()
                }
            }
            else -> {
                val padding = subject as z.w0_2
                val firstListState = holder as d0.x_2
                val secondListState = scopeOrState as d0.x_2
                val entries = target as List<*>
                val extraState = callback as v0.y0_2<*>
                val selection = extra as v0.y0_2<*>
                val onItemAction = handler as (Any?) -> Any?
                val onSecondItemAction = sideState as (Any?) -> Any?
                val otherHolder = tailState as ListStateHolder
                val onThirdItemAction = contextOrCallback as (Any?) -> Any?
                val onFourthItemAction = lastState as (Any?) -> Any?
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val listRef = listHolder
                    // The list is read from listHolder on every drawn pass and passed to
                    // CommitListContent.render as its third argument.
                    val items = listRef.list()
                    // The item click lambda is rebuilt when the selection or either of its two
                    // callbacks changes.
                    val clickInvalid = composer.f(selection) or composer.f(onItemAction) or composer.f(onSecondItemAction)
                    var rememberedClick = composer.O()
                    val empty = v0.l_2.a
                    if (clickInvalid || rememberedClick === empty) {
                        rememberedClick = ItemCallbackLambda(selection, onItemAction, onSecondItemAction, 14)
                        composer.k0(rememberedClick)
                    }
                    val onItemClick = rememberedClick as (Any?) -> Any?
                    val longClickInvalid = composer.f(selection) or composer.h(otherHolder) or composer.h(listRef) or
                        composer.f(onItemAction) or composer.f(onThirdItemAction)
                    var rememberedLongClick = composer.O()
                    if (longClickInvalid || rememberedLongClick === empty) {
                        // ContentLambda is used here with five captures and the trailing value 7,
                        // unlike the five dialog states and 0 used in kind 1.
                        rememberedLongClick = ContentLambda(selection, otherHolder, listRef, onItemAction, onThirdItemAction, 7)
                        composer.k0(rememberedLongClick)
                    }
                    val onItemLongClick = rememberedLongClick as (Any?, Any?) -> Any?
                    CommitListContent.render(
                        padding, firstListState, items, secondListState, entries, filterOn, secondFlag, filterKeyword,
                        useFirstText, firstText, secondText, extraState, onAction, onItemClick, onItemLongClick,
                        onFourthItemAction, composer, 0
                    )
                } else {
                    composer.U()
                }
            }
        }
    }

    /**
     * Builds the kind 2 instance. The second list holder goes into subject, the two list states
     * into target and scopeOrState, and the filter-enabled state into callback.
     */
    constructor(
        filterKeyword: StateHolder,
        filterOn: v0.y0_2<*>,
        secondFlag: v0.y0_2<*>,
        listHolder: ListStateHolder,
        otherListHolder: ListStateHolder,
        context: Context,
        useFirstText: v0.y0_2<*>,
        firstText: v0.y0_2<*>,
        secondText: v0.y0_2<*>,
        onAction: () -> Any?,
        filterListState: b0.c0_2,
        listState: b0.c0_2,
        filterEnabledState: v0.y0_2<*>,
        contentPadding: z.w0_2,
        firstItemState: v0.y0_2<*>,
        keywordState: StateHolder,
        secondItemState: v0.y0_2<*>,
        thirdItemState: v0.y0_2<*>,
        fourthItemState: v0.y0_2<*>
    ) {
        // Kind 2 routes invoke to the filtering branch.
        kind = 2
        this.filterKeyword = filterKeyword
        this.filterOn = filterOn
        this.secondFlag = secondFlag
        this.listHolder = listHolder
        subject = otherListHolder
        contextOrCallback = context
        this.useFirstText = useFirstText
        this.firstText = firstText
        this.secondText = secondText
        this.onAction = onAction
        target = filterListState
        scopeOrState = listState
        callback = filterEnabledState
        extra = contentPadding
        sideState = firstItemState
        holder = keywordState
        tailState = secondItemState
        handler = thirdItemState
        lastState = fourthItemState
    }

    /**
     * Builds the kind 1 instance. The five dialog states fill extra, sideState, tailState, handler
     * and lastState, matching the casts in branch 1.
     */
    constructor(
        filterOn: v0.y0_2<*>,
        filterKeyword: StateHolder,
        secondFlag: v0.y0_2<*>,
        useFirstText: v0.y0_2<*>,
        firstText: v0.y0_2<*>,
        secondText: v0.y0_2<*>,
        selectedState: v0.y0_2<*>,
        listHolder: ListStateHolder,
        itemHolder: ListStateHolder,
        context: Context,
        coroutineScope: CoroutineScope,
        onAction: () -> Any?,
        onBack: () -> Any?,
        toggleState: v0.y0_2<*>,
        firstDialogState: v0.y0_2<*>,
        secondDialogState: v0.y0_2<*>,
        thirdDialogState: v0.y0_2<*>,
        fourthDialogState: v0.y0_2<*>,
        fifthDialogState: v0.y0_2<*>
    ) {
        // Kind 1 routes invoke to the branch that shows either the filter bar or the title column.
        kind = 1
        this.filterOn = filterOn
        this.filterKeyword = filterKeyword
        this.secondFlag = secondFlag
        this.useFirstText = useFirstText
        this.firstText = firstText
        this.secondText = secondText
        subject = selectedState
        this.listHolder = listHolder
        holder = itemHolder
        contextOrCallback = context
        scopeOrState = coroutineScope
        this.onAction = onAction
        callback = onBack
        target = toggleState
        extra = firstDialogState
        sideState = secondDialogState
        tailState = thirdDialogState
        handler = fourthDialogState
        lastState = fifthDialogState
    }

    /**
     * Builds the kind 0 instance. Here callback holds onBack, handler holds onSelect and extra
     * holds onRefresh, which differs from the field roles in the other kinds.
     */
    constructor(
        scrollBehavior: v9.c_2,
        filterOn: v0.y0_2<*>,
        filterKeyword: StateHolder,
        secondFlag: v0.y0_2<*>,
        keywordState: StateHolder,
        coroutineScope: CoroutineScope,
        lazyListState: b0.c0_2,
        useFirstText: v0.y0_2<*>,
        firstText: v0.y0_2<*>,
        onAction: () -> Any?,
        onBack: () -> Any?,
        onSelect: (Any?) -> Any?,
        onRefresh: () -> Any?,
        context: Context,
        listHolder: ListStateHolder,
        pendingState: v0.d1_2,
        secondText: v0.y0_2<*>,
        onFirstAction: () -> Any?,
        onSecondAction: () -> Any?
    ) {
        // Kind 0 routes invoke to the top bar branch.
        kind = 0
        subject = scrollBehavior
        this.filterOn = filterOn
        this.filterKeyword = filterKeyword
        this.secondFlag = secondFlag
        holder = keywordState
        scopeOrState = coroutineScope
        target = lazyListState
        this.useFirstText = useFirstText
        this.firstText = firstText
        this.onAction = onAction
        callback = onBack
        handler = onSelect
        extra = onRefresh
        contextOrCallback = context
        this.listHolder = listHolder
        lastState = pendingState
        this.secondText = secondText
        sideState = onFirstAction
        tailState = onSecondAction
    }
}
