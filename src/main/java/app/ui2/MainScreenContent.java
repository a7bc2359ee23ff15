/*
 * Captures twenty-five state holders, flows, callbacks, a title and a coroutine scope. On each
 * invoke with a composer object and a changed-flags Integer, it forwards them to NavHost.show.
 * Three state holders and one flow are read at invoke time and passed as plain values, and the
 * file-tree holder is reduced to whether its entries are empty. Everything else reaches
 * NavHost.show as the object itself. Reading those values inside invoke rather than in the
 * constructor means each pass sees their current contents.
 */
package app.ui2;

import app.navigation.NavHost;
import app.state.CommitRef;
import app.state.FileTreeHolder;
import app.storage.Placeholder;
import kotlinx.coroutines.CoroutineScope;

public final class MainScreenContent implements sb.p_2 {

    public final v0.y0_2 projectsState;

    /**
     * Only the emptiness of its entry list is forwarded; the holder object itself never reaches
     * NavHost.show.
     */
    public final FileTreeHolder listProvider;

    public final v0.y0_2 loadingState;

    public final CommitRef sourceFlow;

    public final sb.a_2 onBack;


    public final sb.a_2 onOpen;

    public final v0.y0_2 selectedState;

    public final CommitRef dataFlow;

    public final String title;

    public final v0.y0_2 expandedState;

    public final v0.y0_2 searchState;

    public final CoroutineScope scope;
    public final v0.y0_2 filterState;

    public final v0.y0_2 sortState;

    public final v0.y0_2 refreshingState;

    public final CommitRef itemsFlow;

    public final v0.y0_2 countState;

    public final v0.y0_2 errorState;

    public final v0.y0_2 menuState;

    public final v0.y0_2 pagerState;

    public final v0.y0_2 tabState;

    public final v0.y0_2 dialogState;

    public final v0.y0_2 visibleState;

    public final CommitRef extrasFlow;

    public final sb.a_2 onSelect;

    /**
     * Many parameters share the v0.y0_2 or CommitRef type, so swapping two of them still compiles.
     * Each argument must land in the field, and later the NavHost.show position, it is meant for.
     */
    public MainScreenContent(v0.y0_2 projectsState, FileTreeHolder listProvider, v0.y0_2 loadingState, CommitRef sourceFlow, sb.a_2 onBack, sb.a_2 onOpen, v0.y0_2 selectedState, CommitRef dataFlow, String title, v0.y0_2 expandedState, v0.y0_2 searchState, CoroutineScope scope, v0.y0_2 filterState, v0.y0_2 sortState, v0.y0_2 refreshingState, CommitRef itemsFlow, v0.y0_2 countState, v0.y0_2 errorState, v0.y0_2 menuState, v0.y0_2 pagerState, v0.y0_2 tabState, v0.y0_2 dialogState, v0.y0_2 visibleState, CommitRef extrasFlow, sb.a_2 onSelect) {
        this.projectsState = projectsState;
        this.listProvider = listProvider;
        this.loadingState = loadingState;
        this.sourceFlow = sourceFlow;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.selectedState = selectedState;
        this.dataFlow = dataFlow;
        this.title = title;
        this.expandedState = expandedState;
        this.searchState = searchState;
        this.scope = scope;
        this.filterState = filterState;
        this.sortState = sortState;
        this.refreshingState = refreshingState;
        this.itemsFlow = itemsFlow;
        this.countState = countState;
        this.errorState = errorState;
        this.menuState = menuState;
        this.pagerState = pagerState;
        this.tabState = tabState;
        this.dialogState = dialogState;
        this.visibleState = visibleState;
        this.extrasFlow = extrasFlow;
        this.onSelect = onSelect;
    }


    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        v0.q_2 composer = (v0.q_2) composerObject;
        int changed = (Integer) changedObject;
        // Same low-bit test as the other lambdas: with changed 2 the second argument is false.
        // When the call yields false, U runs and nothing is read or drawn.
        if (!composer.R(changed & 1, (changed & 3) != 2)) {
            composer.U();
            return db.c0_2.a;
        }
        boolean empty = listProvider.getEntries().isEmpty();
        // These casts unbox Boolean, so a null held in loadingState, expandedState or
        // refreshingState throws NullPointerException here.
        boolean loading = (Boolean) loadingState.getValue();
        // Reads the current value of dataFlow through get(). It is cast to Placeholder, so any
        // other type throws ClassCastException.
        Placeholder data = (Placeholder) dataFlow.get();
        boolean expanded = (Boolean) expandedState.getValue();
        boolean refreshing = (Boolean) refreshingState.getValue();
        // Arguments are positional, with the four snapshots in the slots after the state objects
        // they replace. The trailing 0 is a constant flags value; changed itself is not forwarded.
        NavHost.show(projectsState, empty, loading, sourceFlow, onBack, onOpen, selectedState, data, title, expanded, searchState, scope, filterState, sortState, refreshing, itemsFlow, countState, errorState, menuState, pagerState, tabState, dialogState, visibleState, extrasFlow, onSelect, composer, 0);
        return db.c0_2.a;
    }
}
