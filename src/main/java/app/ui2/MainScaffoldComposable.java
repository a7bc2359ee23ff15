/*
 * Composable body that lays out a scaffold from captured screen state. When the change flags pass
 * the check, it fetches parameters from ScaffoldTokens.scaffoldContent and builds three child
 * lambdas from MainScaffoldTitle, PageMeta and MainScaffoldActions. It hands them to r0.w_2.b
 * together with listState. searchState reaches all three lambdas. filterTextState,
 * searchTextState, refreshTrigger, scope and sheetState are shared by the title and the actions,
 * so an update made through one of them is visible to the other. When the flags fail the check,
 * only composer.U is called.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.core.holder.LanguageRegistry;
import app.state.CommitRef;
import theme.ScaffoldTokens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainScaffoldComposable implements Function2 {
    /**
     * Passed to r0.w_2.b just before the composer argument.
     */
    public final LanguageRegistry listState;
    public final MutableState searchState;
    public final CommitRef searchTextState;
    public final MutableState filterState;
    public final CommitRef filterTextState;
    public final v0.d1_2 refreshTrigger;
    public final CoroutineScope scope;
    public final b0.c0_2 sheetState;
    /**
     * Used only by the title lambda.
     */
    public final MutableState expandedState;
    /**
     * onBack and onRefresh reach only the PageMeta lambda, whose last constructor argument is the
     * fixed value 8.
     */
    public final Function0 onBack;
    public final Function0 onRefresh;
    /**
     * This field and every field after it, title included, go only to the actions lambda.
     */
    public final Function1 onItemClick;
    public final MutableState deleteState;
    public final MutableState selectedState;
    public final MutableState sortState;
    public final MutableState menuState;
    public final String title;
    public final MutableState dialogState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState pendingState;

    public MainScaffoldComposable(LanguageRegistry listState, MutableState searchState, CommitRef searchTextState, MutableState filterState, CommitRef filterTextState, v0.d1_2 refreshTrigger, CoroutineScope scope, b0.c0_2 sheetState, MutableState expandedState, Function0 onBack, Function0 onRefresh, Function1 onItemClick, MutableState deleteState, MutableState selectedState, MutableState sortState, MutableState menuState, String title, MutableState dialogState, MutableState errorState, MutableState loadingState, MutableState pendingState) {
        this.listState = listState;
        this.searchState = searchState;
        this.searchTextState = searchTextState;
        this.filterState = filterState;
        this.filterTextState = filterTextState;
        this.refreshTrigger = refreshTrigger;
        this.scope = scope;
        this.sheetState = sheetState;
        this.expandedState = expandedState;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.deleteState = deleteState;
        this.selectedState = selectedState;
        this.sortState = sortState;
        this.menuState = menuState;
        this.title = title;
        this.dialogState = dialogState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        v0.q_2 composer = (v0.q_2) composerObj;
        // changedObj is the boxed change-flag word. The check receives bit 0 and whether the low
        // two bits differ from 2; for example, 2 gives false and 3 gives true.
        int intValue = ((Integer) changedObj).intValue();
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            r0.f6_2 params = ScaffoldTokens.scaffoldContent(composer);
            MutableState searchState = this.searchState;
            CommitRef searchTextState = this.searchTextState;
            MutableState filterState = this.filterState;
            CommitRef filterTextState = this.filterTextState;
            v0.d1_2 refreshTrigger = this.refreshTrigger;
            CoroutineScope scope = this.scope;
            b0.c0_2 sheetState = this.sheetState;
            MutableState expandedState = this.expandedState;
            // Each lambda is wrapped by d1.o_2.d with its own integer key and the current composer
            // before being handed over. The title takes the first position, null the second, the
            // page meta the third and the actions the fourth. The scaffold parameters and
            // listState follow, then the composer and the fixed 3462.
            r0.w_2.b(d1.o_2.d(1075858908, new MainScaffoldTitle(searchState, searchTextState, filterState, filterTextState, refreshTrigger, scope, sheetState, expandedState), composer), null, d1.o_2.d(-1322128930, new PageMeta(searchState, this.onBack, this.onRefresh, 8), composer), d1.o_2.d(-686021753, new MainScaffoldActions(searchState, filterTextState, this.onItemClick, this.deleteState, this.selectedState, this.sortState, this.menuState, refreshTrigger, this.title, sheetState, scope, this.dialogState, this.errorState, searchTextState, this.loadingState, this.pendingState), composer), 0.0f, null, params, this.listState, composer, 3462);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
