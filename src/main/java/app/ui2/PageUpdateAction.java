/*
 * Replaces one entry of a page list with an updated copy, then passes the entry's index to
 * refreshTrigger.l. When the original page had empty text and resetError is false, it also reports
 * the index to onLoaded, wrapped by ub.a_2.H.
 */
package app.ui2;

import app.notify.DiffableItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageUpdateAction implements Function0 {
    public final boolean $resetError;
    public final f1.r_2 pagesState;
    public final int pageIndex;
    public final DiffableItem page;
    public final v0.d1_2 refreshTrigger;
    public final Function1 onLoaded;

    public PageUpdateAction(boolean resetError, f1.r_2 pagesState, int pageIndex, DiffableItem page, v0.d1_2 refreshTrigger, Function1 onLoaded) {
        this.$resetError = resetError;
        this.pagesState = pagesState;
        this.pageIndex = pageIndex;
        this.page = page;
        this.refreshTrigger = refreshTrigger;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invoke() {
        boolean resetError = this.$resetError;
        DiffableItem extents = this.page;
        // The copy's last flag argument is the inverse of resetError: true gives false, and false
        // gives true. The other literal arguments are passed as written.
        DiffableItem relux = DiffableItem.copy(extents, false, null, null, null, null, false, null, !resetError, 31457279);
        f1.r_2 pages = this.pagesState;
        int index = this.pageIndex;
        // The copy is stored before refreshTrigger.l receives the index.
        pages.set(index, relux);
        refreshTrigger.l(index);
        // The test reads the original page's text, not the copy's. For example, resetError false
        // with text "" calls onLoaded, resetError false with "x" does not, and resetError true
        // never does.
        if (!resetError && extents.text.text.length() == 0) {
            List list = ub.a_2.H(index);
            this.onLoaded.invoke(list);
        }
        return Unit.INSTANCE;
    }
}
