/*
 * Wraps one of three composable calls, chosen by $type, around values captured by its
 * constructors. Type 0 asks a provider for a DiffableItem and asks a predicate whether it is
 * selected. It then passes both, with a list state, a scope and two states, to
 * NavigationHelper.content. Type 1 calls DialogDisplay.show with a captured scope, two list states
 * and three states. Type 2 draws a menu item from an icon, texts, leading and trailing lambdas and
 * a click action. Fields are reused across types, so each branch casts them to the types its own
 * constructor stored.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.lazy.LazyListState;
import app.navigation.NavigationHelper;
import app.notify.DiffableItem;
import app.ui3.DialogDisplay;
import app.ui3.MenuItemKt;
import fn.OneArgFunction;
import sb.a_2;
import fn.TwoArgFunction;
import graphics.DialogIcon;
import kotlin.Unit;
import v0.ComposeSetter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class PanelLambda implements TwoArgFunction {
    /**
     * Either 0, 1 or 2, set by whichever constructor ran; every Object field is cast according to
     * it.
     */
    public final int $type;
    public final Object $focusManager;
    public final Object $onNavigateToFileHistory;
    /**
     * The only typed field, passed in every branch: to NavigationHelper.content, to
     * DialogDisplay.show, and as the fifth argument of menuItem.
     */
    public final boolean $showBranchDeleteDialog;
    public final Object $showBranchRemoteDeleteDialog;
    public final Object $showCheckoutConflictDialog;
    public final Object $showDetail;
    public final Object $showNewBranchDialog;

    /**
     * Type 0 constructor. ScaffoldLambda calls it with its provider, enabled flag, list state,
     * scope, message state, success callback and JSON-result state in that order. These become the
     * item provider, the boolean, the list state, the scope, the remote-delete state, the
     * isSelected predicate and the conflict state read in invoke.
     */
    public PanelLambda(a_2 onNavigateToFileHistory, boolean showBranchDeleteDialog, LazyListState showNewBranchDialog,
            CoroutineScope focusManager, MutableState showBranchRemoteDeleteDialog, OneArgFunction showDetail,
            MutableState showCheckoutConflictDialog) {
        this.$type = 0;
        this.$onNavigateToFileHistory = onNavigateToFileHistory;
        this.$showBranchDeleteDialog = showBranchDeleteDialog;
        this.$showNewBranchDialog = showNewBranchDialog;
        this.$focusManager = focusManager;
        this.$showBranchRemoteDeleteDialog = showBranchRemoteDeleteDialog;
        this.$showDetail = showDetail;
        this.$showCheckoutConflictDialog = showCheckoutConflictDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$type) {
            case 0:
                {
                    a_2 itemProvider = (a_2) this.$onNavigateToFileHistory;
                    LazyListState listState = (LazyListState) this.$showNewBranchDialog;
                    CoroutineScope scope = (CoroutineScope) this.$focusManager;
                    MutableState remoteDeleteState = (MutableState) this.$showBranchRemoteDeleteDialog;
                    OneArgFunction isSelected = (OneArgFunction) this.$showDetail;
                    MutableState conflictState = (MutableState) this.$showCheckoutConflictDialog;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The item is fetched anew on every run of the body and must be a
                        // DiffableItem; the predicate's result must be a Boolean or the cast
                        // fails.
                        DiffableItem item = (DiffableItem) itemProvider.invoke();
                        boolean selected = (Boolean) isSelected.invoke(item);
                        NavigationHelper.content(this.$showBranchDeleteDialog, listState, scope, remoteDeleteState,
                                selected, conflictState, item, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Unlike the other branches there is no skip check and obj2 is not read, so
            // DialogDisplay.show is called on every invocation.
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) this.$focusManager;
                    LazyListState newBranchListState = (LazyListState) this.$showNewBranchDialog;
                    LazyListState historyListState = (LazyListState) this.$onNavigateToFileHistory;
                    MutableState remoteDeleteState = (MutableState) this.$showBranchRemoteDeleteDialog;
                    MutableState conflictState = (MutableState) this.$showCheckoutConflictDialog;
                    MutableState detailState = (MutableState) this.$showDetail;
                    Composer composer = (Composer) obj;
                    // The flags passed on come from ComposeSetter.updateChangedFlags applied to 1,
                    // not from the caller's flags.
                    int changedFlags = ComposeSetter.updateChangedFlags(1);
                    DialogDisplay.show(this.$showBranchDeleteDialog, scope, newBranchListState, historyListState,
                            remoteDeleteState, conflictState, detailState, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            // Any type other than 0 or 1 takes the menu-item branch; only the third constructor
            // sets 2.
            default:
                {
                    DialogIcon icon = (DialogIcon) this.$showNewBranchDialog;
                    String text = (String) this.$focusManager;
                    String description = (String) this.$showBranchRemoteDeleteDialog;
                    TwoArgFunction leading = (TwoArgFunction) this.$showCheckoutConflictDialog;
                    TwoArgFunction trailing = (TwoArgFunction) this.$showDetail;
                    a_2 onClick = (a_2) this.$onNavigateToFileHistory;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        MenuItemKt.menuItem(icon, text, description, leading, this.$showBranchDeleteDialog, trailing,
                                false, onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Type 2 constructor: the icon, texts and two lambdas go into fields whose names come from
     * type 0, and the default branch reads them back.
     */
    public PanelLambda(DialogIcon icon, String text, String description, TwoArgFunction leading,
            boolean showBranchDeleteDialog, TwoArgFunction trailing, a_2 onClick) {
        this.$type = 2;
        this.$showNewBranchDialog = icon;
        this.$focusManager = text;
        this.$showBranchRemoteDeleteDialog = description;
        this.$showCheckoutConflictDialog = leading;
        this.$showBranchDeleteDialog = showBranchDeleteDialog;
        this.$showDetail = trailing;
        this.$onNavigateToFileHistory = onClick;
    }

    /**
     * Type 1 constructor; the two LazyListState arguments land in $showNewBranchDialog and
     * $onNavigateToFileHistory and are read back in that order as the two list-state arguments of
     * DialogDisplay.show.
     */
    public PanelLambda(boolean showBranchDeleteDialog, CoroutineScope focusManager, LazyListState showNewBranchDialog,
            LazyListState onNavigateToFileHistory, MutableState showBranchRemoteDeleteDialog,
            MutableState showCheckoutConflictDialog, MutableState showDetail, int marker) {
        this.$type = 1;
        this.$showBranchDeleteDialog = showBranchDeleteDialog;
        this.$focusManager = focusManager;
        this.$showNewBranchDialog = showNewBranchDialog;
        this.$onNavigateToFileHistory = onNavigateToFileHistory;
        this.$showBranchRemoteDeleteDialog = showBranchRemoteDeleteDialog;
        this.$showCheckoutConflictDialog = showCheckoutConflictDialog;
        this.$showDetail = showDetail;
    }
}
