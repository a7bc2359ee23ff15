/*
 * Implements one composable body whose branch is chosen by kind. The constructor used sets kind:
 * the second constructor gives 0, the first gives 1 and the third gives 2. Every constructor
 * stores its values in the same generic fields, and invoke casts them back to the types its kind
 * expects, so a field's meaning depends on kind. Kind 0 draws a header, a row of menu items and an
 * optional loading line, reading its Int flags from the second argument. Kinds 1 and 2 ignore that
 * argument and pass the stored values to CardDialogs.cardDialog and RepoCards.repoCard. The first
 * argument is always the Composer.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.components.CardDialogs
import app.components.DialogMenus
import app.components.RepoCards
import app.data.RepoEntity
import app.style.DialogStyle
import app.style.MenuStyle
import app.ui2.CallbackAction
import app.ui2.StateAction
import com.catpuppyapp.puppygit.play.pro.R

class FileOpenDialogContent : (Any?, Any?) -> Any? {
    /**
     * Set once by the constructor and selects the branch in invoke; any value other than 0 or 1
     * takes the repo-card branch.
     */
    val kind: Int
    /**
     * Generic slots filled per kind: kind 0 puts the menu-visibility state, header state and
     * open-as state in first, second and third; kind 1 puts the icon, title and text there; kind 2
     * puts the card, repo and value map there.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val firstCallback: Function<*>
    /**
     * In kind 0, true adds the loading line after the menu. Kinds 1 and 2 pass it on unchanged.
     */
    val firstFlag: Boolean
    /**
     * Declared as Function<*> so each kind can store callbacks of a different arity. In kind 0,
     * firstCallback is the show-in-files action and this field is the close action, both taking no
     * arguments. Kind 1 stores two-argument callbacks and kind 2 one-argument callbacks.
     */
    val secondCallback: Function<*>
    /**
     * In kind 0, true leaves the show-in-files item out of the menu. Kinds 1 and 2 pass it on.
     */
    val secondFlag: Boolean
    /**
     * Kind 0 runs this from the Reload item; kinds 1 and 2 pass it on.
     */
    val action: () -> Any?

    constructor(
        icon: u1.f_2,
        title: String,
        text: String,
        firstCallback: (Any?, Any?) -> Any?,
        firstFlag: Boolean,
        secondCallback: (Any?, Any?) -> Any?,
        secondFlag: Boolean,
        action: () -> Any?,
        variant: Int
    ) {
        kind = 1
        this.first = icon
        this.second = title
        this.third = text
        this.firstCallback = firstCallback
        this.firstFlag = firstFlag
        this.secondCallback = secondCallback
        this.secondFlag = secondFlag
        this.action = action
    }

    constructor(
        showMenu: MutableState<Any?>,
        firstFlag: Boolean,
        headerState: MutableState<Any?>,
        openAsState: MutableState<Any?>,
        action: () -> Any?,
        secondFlag: Boolean,
        firstCallback: () -> Any?,
        secondCallback: () -> Any?
    ) {
        kind = 0
        this.first = showMenu
        this.firstFlag = firstFlag
        this.second = headerState
        this.third = openAsState
        this.action = action
        this.secondFlag = secondFlag
        this.firstCallback = firstCallback
        this.secondCallback = secondCallback
    }

    constructor(
        card: w1.a_2,
        repo: RepoEntity,
        firstFlag: Boolean,
        secondFlag: Boolean,
        values: Map<*, *>,
        action: () -> Any?,
        firstCallback: (Any?) -> Any?,
        secondCallback: (Any?) -> Any?,
        variant: Int
    ) {
        kind = 2
        this.first = card
        this.second = repo
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.third = values
        this.action = action
        this.firstCallback = firstCallback
        this.secondCallback = secondCallback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // The menu state is only read here, never written; its value must be a Boolean or
                // the cast in the if below fails.
                val showMenu = first as State<*>
                val headerState = second as MutableState<Any?>
                val openAsState = third as MutableState<Any?>
                val onShowInFiles = firstCallback as () -> Any?
                val onClose = secondCallback as () -> Any?
                val composer = p1 as Composer
                val flags = p2 as Int
                // Example: flags 2 gives (2 and 3) == 2, so the first argument is false and the
                // composer may skip this body; flags 0 or 3 make it true. When it returns false,
                // skipToGroupEnd keeps the composition in step without drawing.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val headerColor = DialogStyle.headerColor
                    val itemModifier = MenuStyle.itemModifier
                    // Both branches open a replace group, and the shared endReplaceGroup after the
                    // if closes it, so either path leaves the group stack balanced.
                    if (showMenu.value as Boolean) {
                        composer.startReplaceGroup(-601814919)
                        // The header gets a DialogHeader made from headerState and the dialog
                        // header color, passed through d1.o_2.d with its own group key.
                        DialogMenus.header(null, d1.o_2.d(1920578012, DialogHeader(headerState, headerColor, 0), composer), composer, 48)
                        val modifier = h1.o_2.c
                        z.c_2.c(androidx.compose.foundation.layout.c_2.f(modifier, 15f), composer)

                        // row holding the menu items
                        val measurePolicy = z.b1_2.a(z.j_2.a, h1.c_2.l, composer, 0)
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = h1.a_2.c(modifier, composer)
                        val factory = g2.j_2.b
                        // Follows the Compose node-emission pattern: a node is created on first
                        // insertion and reused on recomposition. Its measure policy, local map,
                        // hash and modifier are then applied before any children. The node stays
                        // open until endNode after the Close item.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        v0.x_2.s(measurePolicy, g2.j_2.f, composer)
                        v0.x_2.s(localMap, g2.j_2.e, composer)
                        val setHash = g2.j_2.g
                        // Runs on first insertion, or when the remembered value no longer equals
                        // the current composite key hash.
                        if (composer.inserting || composer.rememberedValue() != hashCode) {
                            o2.u_2.v(hashCode, composer, hashCode, setHash)
                        }
                        v0.x_2.s(materialized, g2.j_2.d, composer)

                        val openAsText = zb.k0_2.E(R.string.open_as, composer)
                        val openAsIcon = ub.a_2.B()
                        val openAsDesc = zb.k0_2.E(R.string.open_as, composer)
                        // The wrapper is rebuilt only when openAsState is a different object than
                        // in the last composition or nothing is remembered yet. Otherwise
                        // recompositions reuse the same instance as the click handler.
                        val openAsChanged = composer.changed(openAsState)
                        var onOpenAs = composer.rememberedValue()
                        val empty = Composer.Empty
                        if (openAsChanged || onOpenAs === empty) {
                            onOpenAs = StateAction(openAsState, 14)
                            composer.updateRememberedValue(onOpenAs)
                        }
                        // Items appear in this order: Open as, Reload, Show in files (when
                        // allowed), then Close.
                        DialogMenus.menuItem(null, itemModifier, openAsText, openAsIcon, openAsDesc, true, null, false, null, null, 0.0f, null, onOpenAs as () -> Any?, composer,
                            196656, 0, 4033)

                        val reloadText = zb.k0_2.E(R.string.reload, composer)
                        val reloadIcon = ub.a_2.C()
                        val reloadDesc = zb.k0_2.E(R.string.reload, composer)
                        val onReload = action
                        val reloadChanged = composer.changed(onReload)
                        var reloadAction = composer.rememberedValue()
                        // Same remember pattern keyed on the stored action, so a new action object
                        // yields a new wrapper.
                        if (reloadChanged || reloadAction === empty) {
                            reloadAction = CallbackAction(15, onReload)
                            composer.updateRememberedValue(reloadAction)
                        }
                        DialogMenus.menuItem(null, itemModifier, reloadText, reloadIcon, reloadDesc, true, null, false, null, null, 0.0f, null, reloadAction as () -> Any?, composer,
                            196656, 0, 4033)

                        // secondFlag true hides Show in files. The else branch still opens an
                        // empty group so the endReplaceGroup below stays matched.
                        if (!secondFlag) {
                            composer.startReplaceGroup(-2129104856)
                            val showInFilesText = zb.k0_2.E(R.string.show_in_files, composer)
                            val showInFilesIcon = dd.d_2.y()
                            val showInFilesDesc = zb.k0_2.E(R.string.show_in_files, composer)
                            val showInFilesChanged = composer.changed(onShowInFiles)
                            var showInFilesAction = composer.rememberedValue()
                            if (showInFilesChanged || showInFilesAction === empty) {
                                showInFilesAction = CallbackAction(16, onShowInFiles)
                                composer.updateRememberedValue(showInFilesAction)
                            }
                            DialogMenus.menuItem(null, itemModifier, showInFilesText, showInFilesIcon, showInFilesDesc, true, null, false, null, null, 0.0f, null, showInFilesAction as () -> Any?,
                                composer, 196656, 0, 4033)
                        } else {
                            composer.startReplaceGroup(2093140625)
                        }
                        composer.endReplaceGroup()

                        val closeText = zb.k0_2.E(R.string.close, composer)
                        val closeIcon = ub.a_2.u()
                        val closeDesc = zb.k0_2.E(R.string.close, composer)
                        val closeChanged = composer.changed(onClose)
                        var closeAction = composer.rememberedValue()
                        // Keyed on the close callback, which is held in secondCallback for this
                        // kind.
                        if (closeChanged || closeAction === empty) {
                            closeAction = CallbackAction(2, onClose)
                            composer.updateRememberedValue(closeAction)
                        }
                        DialogMenus.menuItem(null, itemModifier, closeText, closeIcon, closeDesc, true, null, false, null, null, 0.0f, null, closeAction as () -> Any?, composer,
                            196656, 0, 4033)
                        // Must follow the last item so that all menu items are emitted inside the
                        // row node.
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(-673003536)
                    }
                    composer.endReplaceGroup()
                    // Independent of showMenu: the loading text can show with or without the menu.
                    if (firstFlag) {
                        composer.startReplaceGroup(-599217398)
                        r0.b6_2.b(zb.k0_2.E(R.string.loading, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                    } else {
                        composer.startReplaceGroup(-673003536)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val icon = first as u1.f_2
                val title = second as String
                val text = third as String
                val onFirst = firstCallback as (Any?, Any?) -> Any?
                val onSecond = secondCallback as (Any?, Any?) -> Any?
                val composer = p1 as Composer
                // The changed value comes from v0.x_2.v(1), not from the caller's flags.
                val changed = v0.x_2.v(1)
                CardDialogs.cardDialog(icon, title, text, onFirst, firstFlag, onSecond, secondFlag, action, composer, changed)
            }
            else -> {
                // Reached for kind 2 and for any other kind value not matched above.
                val card = first as w1.a_2
                val repo = second as RepoEntity
                val values = third as Map<*, *>
                val onFirst = firstCallback as (Any?) -> Any?
                val onSecond = secondCallback as (Any?) -> Any?
                val composer = p1 as Composer
                val changed = v0.x_2.v(1)
                RepoCards.repoCard(card, repo, firstFlag, secondFlag, values, action, onFirst, onSecond, composer, changed)
            }
        }
        // Kinds 1 and 2 return here after their call; kind 0 has already returned.
        return Unit
    }
}
