/*
 * Keeps the twenty-one arguments of SearchBarContentKt.SearchBar, five lists and three v0.y0_2
 * objects among them, and replays that call when invoke gets a composer.
 */
package app.ui3;

import java.util.List;

public final class SearchBarContent implements sb.p_2 {
    public final String query;
    /**
     * The list fields hold the caller's List references, not copies, so SearchBar sees their
     * contents as they are when invoke runs. None is checked for null here.
     */
    public final List items;
    public final List filteredItems;
    public final List selectedItems;
    public final boolean searching;
    public final boolean multiSelect;
    public final boolean loading;
    public final v0.y0_2 queryState;
    public final boolean showFilter;
    public final v0.y0_2 filterState;
    public final sb.l_2 onQueryChange;
    public final sb.a_2 onClear;
    public final v0.y0_2 listState;
    public final k6.e_2 repo;
    public final List recentItems;
    public final List pinnedItems;
    public final sb.a_2 onSelectAll;
    public final sb.a_2 onClearSelection;
    public final sb.p_2 onItemClick;
    public final sb.a_2 onRefresh;
    public final sb.p_2 onItemLongClick;

    public SearchBarContent(String query, List items, List filteredItems, List selectedItems, boolean searching, boolean multiSelect, boolean loading, v0.y0_2 queryState, boolean showFilter, v0.y0_2 filterState, sb.l_2 onQueryChange, sb.a_2 onClear, v0.y0_2 listState, k6.e_2 repo, List recentItems, List pinnedItems, sb.a_2 onSelectAll, sb.a_2 onClearSelection, sb.p_2 onItemClick, sb.a_2 onRefresh, sb.p_2 onItemLongClick, int changed) {
        this.query = query;
        this.items = items;
        this.filteredItems = filteredItems;
        this.selectedItems = selectedItems;
        this.searching = searching;
        this.multiSelect = multiSelect;
        this.loading = loading;
        this.queryState = queryState;
        this.showFilter = showFilter;
        this.filterState = filterState;
        this.onQueryChange = onQueryChange;
        this.onClear = onClear;
        this.listState = listState;
        this.repo = repo;
        this.recentItems = recentItems;
        this.pinnedItems = pinnedItems;
        this.onSelectAll = onSelectAll;
        this.onClearSelection = onClearSelection;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onItemLongClick = onItemLongClick;
    }

    /**
     * Casts obj to v0.q_2 and checks that obj2 is an Integer: a wrong type throws
     * ClassCastException and null throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.q_2 composer = (v0.q_2) obj;
        ((Integer) obj2).getClass();
        // The flag word is the constant v0.x_2.v(1) rather than a stored value, and SearchBar gets
        // this single flag word with no defaults.
        int changedFlags = v0.x_2.v(1);
        SearchBarContentKt.SearchBar(this.query, this.items, this.filteredItems, this.selectedItems, this.searching, this.multiSelect, this.loading, this.queryState, this.showFilter, this.filterState, this.onQueryChange, this.onClear, this.listState, this.repo, this.recentItems, this.pinnedItems, this.onSelectAll, this.onClearSelection, this.onItemClick, this.onRefresh, this.onItemLongClick, composer, changedFlags);
        return db.c0_2.a;
    }
}
