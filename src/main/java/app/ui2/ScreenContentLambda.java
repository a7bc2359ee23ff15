/*
 * Implements a two-argument callback that carries fifty-one captured values for one screen and
 * uses them in two forms chosen by id. Id 0 copies the captured values into a new instance with id
 * 1, wraps it through d1.o_2.d and passes it to ComposeUtilKt.showScreen. Any other id builds a
 * LazyColumnContent from forty-nine of the fields and stores it on the composer. It then passes
 * that content to ue.a_2.c with a FillElement and the colors and typography fields. The stored
 * content is rebuilt only when a change check over those forty-nine fields returns true or the
 * slot holds v0.l_2.a.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.state.CommitRef;
import app.state.FileTreeHolder;
import app.remote.RemoteSource;
import app.diff.DiffStrategy;
import app.ui3.ComposeUtilKt;

public final class ScreenContentLambda implements sb.p_2 {
    /**
     * 0 selects the wrapper that hands a copy to showScreen; any other value selects the list
     * content.
     */
    public final int id;
    /**
     * colors and typography are only passed to ue.a_2.c. They are left out of the change check and
     * of LazyColumnContent, so changing them alone never rebuilds the stored content.
     */
    public final b0.c0_2 colors;
    public final z.w0_2 typography;
    public final FileTreeHolder onBack;
    public final boolean isBusy;
    public final v0.d1_2 scrollState;
    public final sb.l_2 onItemClick;
    public final sb.l_2 onRefresh;
    public final boolean showDialog;
    public final sb.l_2 onDismiss;
    /**
     * The change check reads this value's ordinal, so it must not be null when the list branch
     * runs, or a NullPointerException is thrown.
     */
    public final DiffStrategy loadStatus;
    public final sb.p_2 onSave;
    public final sb.p_2 onDelete;
    public final sb.p_2 onEdit;
    public final sb.l_2 onSearch;
    public final sb.p_2 onSelect;
    public final sb.l_2 onCopy;
    public final sb.l_2 onShare;
    public final float elevation;
    public final sb.l_2 onMore;
    public final boolean isEnabled;
    public final v0.y0_2 titleState;
    public final CommitRef pageSource;
    public final v0.y0_2 subtitleState;
    public final v0.y0_2 errorState;
    public final v0.d1_2 contentColor;
    public final v0.d1_2 backgroundColor;
    public final boolean isLoading;
    public final v0.y0_2 textState;
    public final v0.y0_2 selectionState;
    public final String pageTitle;
    public final h2.r1_2 header;
    public final sb.l_2 onHeaderClick;
    public final sb.a_2 onPageClick;
    public final String pageKey;
    public final RemoteSource pageInfo;
    public final m4.u_2 repoInfo;
    public final Context context;
    public final long timestamp;
    public final sb.r_2 onLongPress;
    public final sb.p_2 onTogglePin;
    public final sb.r_2 onSelectToggle;
    public final boolean isSelectable;
    public final sb.l_2 onVisible;
    public final String tag;
    public final v0.y0_2 leftState;
    public final v0.y0_2 rightState;
    public final sb.a_2 onSubmit;
    public final sb.r_2 onChange;
    public final sb.a_2 onCancel;
    public final long startTime;
    public final long endTime;

    /**
     * Parameter names do not match the fields they fill; for example, lazyColumn goes to colors,
     * title to onBack and friendlyDate to elevation. Only position counts, and the final int
     * becomes id.
     */
    public ScreenContentLambda(b0.c0_2 lazyColumn, z.w0_2 windowInsets, FileTreeHolder title, boolean titleStr, v0.d1_2 style, sb.l_2 style2, sb.l_2 longOffset, boolean z, sb.l_2 isPinned, DiffStrategy titleStr2, sb.p_2 groupItem, sb.p_2 pinToTop, sb.p_2 onCreate, sb.l_2 onToggle, sb.p_2 openPath, sb.l_2 onLocate, sb.l_2 onDetails, float friendlyDate, sb.l_2 isActive, boolean openSubDirItemAsSubList, v0.y0_2 entrySortMenuOpen, CommitRef showBack, v0.y0_2 currentDirLoc, v0.y0_2 errorMsg, v0.d1_2 title2, v0.d1_2 title3, boolean titleStr3, v0.y0_2 currentDirLoading, v0.y0_2 openSortDialog, String dialogText, h2.r1_2 handler, sb.l_2 onOk, sb.a_2 paneWidthPx, String actions, RemoteSource onLoadMoreFliles, m4.u_2 onLoadMoreDirs, Context resolver, long end, sb.r_2 optionIdEncoder, sb.p_2 title4, sb.r_2 pane, boolean isModifierEnabled, sb.l_2 timestampCalculator, String titleStr4, v0.y0_2 userContributions, v0.y0_2 titleStr5, sb.a_2 style3, sb.r_2 path, sb.a_2 style4, long timestampNanos, long endTime, int id) {
        this.id = id;
        this.colors = lazyColumn;
        this.typography = windowInsets;
        this.onBack = title;
        this.isBusy = titleStr;
        this.scrollState = style;
        this.onItemClick = style2;
        this.onRefresh = longOffset;
        this.showDialog = z;
        this.onDismiss = isPinned;
        this.loadStatus = titleStr2;
        this.onSave = groupItem;
        this.onDelete = pinToTop;
        this.onEdit = onCreate;
        this.onSearch = onToggle;
        this.onSelect = openPath;
        this.onCopy = onLocate;
        this.onShare = onDetails;
        this.elevation = friendlyDate;
        this.onMore = isActive;
        this.isEnabled = openSubDirItemAsSubList;
        this.titleState = entrySortMenuOpen;
        this.pageSource = showBack;
        this.subtitleState = currentDirLoc;
        this.errorState = errorMsg;
        this.contentColor = title2;
        this.backgroundColor = title3;
        this.isLoading = titleStr3;
        this.textState = currentDirLoading;
        this.selectionState = openSortDialog;
        this.pageTitle = dialogText;
        this.header = handler;
        this.onHeaderClick = onOk;
        this.onPageClick = paneWidthPx;
        this.pageKey = actions;
        this.pageInfo = onLoadMoreFliles;
        this.repoInfo = onLoadMoreDirs;
        this.context = resolver;
        this.timestamp = end;
        this.onLongPress = optionIdEncoder;
        this.onTogglePin = title4;
        this.onSelectToggle = pane;
        this.isSelectable = isModifierEnabled;
        this.onVisible = timestampCalculator;
        this.tag = titleStr4;
        this.leftState = userContributions;
        this.rightState = titleStr5;
        this.onSubmit = style3;
        this.onChange = path;
        this.onCancel = style4;
        this.startTime = timestampNanos;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                v0.q_2 composer = (v0.q_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The body runs only when composer.R returns true; otherwise only composer.U() is
                // called.
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Same captured values, but built as the list-content variant (id 1)
                    ScreenContentLambda screenContentLambda = new ScreenContentLambda(this.colors, this.typography, this.onBack, this.isBusy, this.scrollState, this.onItemClick, this.onRefresh, this.showDialog, this.onDismiss, this.loadStatus, this.onSave, this.onDelete, this.onEdit, this.onSearch, this.onSelect, this.onCopy, this.onShare, this.elevation, this.onMore, this.isEnabled, this.titleState, this.pageSource, this.subtitleState, this.errorState, this.contentColor, this.backgroundColor, this.isLoading, this.textState, this.selectionState, this.pageTitle, this.header, this.onHeaderClick, this.onPageClick, this.pageKey, this.pageInfo, this.repoInfo, this.context, this.timestamp, this.onLongPress, this.onTogglePin, this.onSelectToggle, this.isSelectable, this.onVisible, this.tag, this.leftState, this.rightState, this.onSubmit, this.onChange, this.onCancel, this.startTime, this.endTime, 1);
                    ComposeUtilKt.showScreen(d1.o_2.d(832628055, screenContentLambda, composer), composer, 6);
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            }
            default: {
                v0.q_2 composer2 = (v0.q_2) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.R(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // The fill modifier is read from a static field, so it takes no part in the
                    // change check.
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    // The list content is rebuilt only when one of the captured values changed
                    boolean zChanged = composer2.h(this.onBack) | composer2.g(this.isBusy) | composer2.f(this.scrollState) | composer2.f(this.onItemClick) | composer2.f(this.onRefresh) | composer2.g(this.showDialog) | composer2.f(this.onDismiss) | composer2.d(this.loadStatus.ordinal()) | composer2.h(this.onSave) | composer2.f(this.onDelete) | composer2.f(this.onEdit) | composer2.f(this.onSearch) | composer2.f(this.onSelect) | composer2.f(this.onCopy) | composer2.f(this.onShare) | composer2.c(this.elevation) | composer2.f(this.onMore) | composer2.e(this.startTime) | composer2.e(this.endTime) | composer2.g(this.isEnabled) | composer2.f(this.titleState) | composer2.h(this.pageSource) | composer2.f(this.subtitleState) | composer2.f(this.errorState) | composer2.f(this.contentColor) | composer2.f(this.backgroundColor) | composer2.g(this.isLoading) | composer2.f(this.textState) | composer2.f(this.selectionState) | composer2.f(this.pageTitle) | composer2.h(this.header) | composer2.f(this.onHeaderClick) | composer2.f(this.onPageClick) | composer2.f(this.pageKey) | composer2.h(this.pageInfo) | composer2.h(this.repoInfo) | composer2.h(this.context) | composer2.e(this.timestamp) | composer2.f(this.onLongPress) | composer2.f(this.onTogglePin) | composer2.f(this.onSelectToggle) | composer2.g(this.isSelectable) | composer2.f(this.onVisible) | composer2.f(this.tag) | composer2.f(this.leftState) | composer2.f(this.rightState) | composer2.f(this.onSubmit) | composer2.f(this.onChange) | composer2.f(this.onCancel);
                    Object objRememberedValue = composer2.O();
                    if (zChanged || objRememberedValue == v0.l_2.a) {
                        // LazyColumnContent receives the forty-nine values in an order different
                        // from this class's constructor. Any new field must therefore be added at
                        // the matching position of its own parameter list and also to the change
                        // check above.
                        objRememberedValue = new LazyColumnContent(this.onBack, this.isBusy, this.scrollState, this.onItemClick, this.showDialog, this.isEnabled, this.titleState, this.pageSource, this.subtitleState, this.errorState, this.contentColor, this.backgroundColor, this.isLoading, this.isSelectable, this.onRefresh, this.onDismiss, this.loadStatus, this.onSave, this.onDelete, this.onEdit, this.onCopy, this.onShare, this.onSearch, this.onSelect, this.elevation, this.onMore, this.startTime, this.endTime, this.textState, this.selectionState, this.pageTitle, this.header, this.onHeaderClick, this.onPageClick, this.pageKey, this.pageInfo, this.repoInfo, this.context, this.timestamp, this.onLongPress, this.onTogglePin, this.onSelectToggle, this.onVisible, this.tag, this.leftState, this.rightState, this.onSubmit, this.onChange, this.onCancel);
                        composer2.k0(objRememberedValue);
                    }
                    // The stored object is cast to sb.l_2, so LazyColumnContent must implement it.
                    // It is passed as the ninth argument after the fill modifier, colors,
                    // typography and six default values.
                    ue.a_2.c(fillElement, this.colors, this.typography, null, null, null, false, null, (sb.l_2) objRememberedValue, composer2, 6, 504);
                } else {
                    composer2.U();
                }
                return db.c0_2.a;
            }
        }
    }
}
