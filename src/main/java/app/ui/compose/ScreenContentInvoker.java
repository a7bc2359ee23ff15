/*
 * Captures the full argument list for HomePagesKt.FileBrowserScreen when constructed and passes it
 * back on each two-argument invoke. The constructor parameters, the field declarations and the
 * call all use one order, so the nth constructor argument becomes the nth FileBrowserScreen
 * argument. For example, mutableState4 fills onRefresh in the fifteenth slot and sha256 fills
 * onNodeClick in the forty-first. Adding or moving a value means changing all three lists
 * together, or values shift into the wrong slots without any type error where neighbouring types
 * match.
 */
package app.ui.compose;

import app.browser.BrowseMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Carries every argument for FileBrowserScreen and replays them on each invoke. It holds no
 * logic of its own.
 */
public final class ScreenContentInvoker implements Function2 {
    /**
     * flagsA reaches v0.x_2.v with its lowest bit set, so 0 becomes 1 and 6 becomes 7. flagsB and
     * flagsC pass through v unchanged.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public final String title;
    public final u.n1_2 scrollState;
    public final Function0 onSave;
    public final Function1 onTitleChange;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function1 onSearch;
    /**
     * The only primitive among the stored values, forwarded in the eighth slot between onSearch
     * and storage.
     */
    public final boolean enabled;
    public final BrowseMode storage;
    public final z.w0_2 layoutState;
    /**
     * The single v0.d1_2 holder in the list, filled from fv0_IntState and forwarded in the
     * eleventh slot.
     */
    public final v0.d1_2 index;
    public final v0.y0_2 dirty;
    public final v0.y0_2 loading;
    public final v0.y0_2 selected;
    public final Function0 onRefresh;
    public final Function1 onItemClick;
    public final v0.y0_2 items;
    public final v0.y0_2 filter;
    /**
     * The r8.a_2 holders here and below (listHolder, treeHolder, nodeHolder, branchHolder,
     * tagHolder) keep wildcard types and are passed on without being read.
     */
    public final r8.a_2<?> listHolder;
    public final Function0 onLongPress;
    /**
     * The r8.b_2 references (headRef, commitRef, selectedRef, nodeRef, branchRef) are likewise
     * forwarded as stored, each in its own fixed slot.
     */
    public final r8.b_2 headRef;
    public final Function0 onPullDown;
    public final r8.a_2<?> treeHolder;
    public final v0.y0_2 sortOrder;
    public final Function2 itemBuilder;
    public final v0.y0_2 showMenu;
    public final r8.b_2 commitRef;
    public final v0.y0_2 expanded;
    public final v0.y0_2 checked;
    public final v0.y0_2 pending;
    public final Function0 onRetry;
    public final v0.y0_2 error;
    public final r8.b_2 selectedRef;
    public final b0.c0_2 listState;
    public final Function0 onOpen;
    public final v0.y0_2 opened;
    public final v0.y0_2 menuOpen;
    public final r8.a_2<?> nodeHolder;
    public final v0.y0_2 nodeState;
    public final r8.b_2 nodeRef;
    public final Function1 onNodeClick;
    public final Function1 onNodeLongClick;
    public final v0.y0_2 nodeFlag;
    public final r8.b_2 branchRef;
    public final r8.a_2<?> branchHolder;
    public final v0.y0_2 branchState;
    public final r8.a_2<?> tagHolder;
    public final v0.y0_2 tagState;
    public final v0.y0_2 tagFlag;
    /**
     * Last of the stored values. In the call it is followed only by the composer and the three
     * flag ints.
     */
    public final f7.j3_2 decorator;


    /**
     * The first fifty parameters fill the fields in declaration order. The trailing i, i2 and i3
     * fill flagsA, flagsB and flagsC.
     */
    public ScreenContentInvoker(
            String str, u.n1_2 n1_2, Function0 thunk, Function1 str_callably,
            Function0 affirmative, Function0 owner,
            Function1 str2_str2, boolean z, BrowseMode layoutPool, z.w0_2 exitState,
            v0.d1_2 fv0_IntState, v0.y0_2 mutableState, v0.y0_2 mutableState2, v0.y0_2 mutableState3,
            Function0 mutableState4, Function1 mutableState5, v0.y0_2 mutableState6, v0.y0_2 mutableState7,
            r8.a_2<?> mutableState8, Function0 editorBindingLifecycleOwner,
            r8.b_2 fn_zVar, Function0 editorBindingLifecycleOwner2, r8.a_2<?> fn_zVar2,
            v0.y0_2 usePublishFilterFromUrl,
            Function2 editorBindingLifecycleOwner3, v0.y0_2 intState, r8.b_2 editorFileScreen,
            v0.y0_2 isRefreshing, v0.y0_2 mutableState9, v0.y0_2 mutableState10,
            Function0 file, v0.y0_2 mutableState11, r8.b_2 uiState,
            b0.c0_2 content_layout_direction, Function0 utilFile,
            v0.y0_2 mutableState12, v0.y0_2 mutableState13, r8.a_2<?> mutableState14, v0.y0_2 mutableState15,
            r8.b_2 fnZVar3, Function1 sha256, Function1 editorViewModel3, v0.y0_2 swipeState,
            r8.b_2 str4, r8.a_2<?> fileTreeHolder, v0.y0_2 mutableState16, r8.a_2<?> editorAdapter1,
            v0.y0_2 snapshotState, v0.y0_2 intState2, f7.j3_2 itemDecorator, int i, int i2, int i3) {

        this.title = str;
        this.scrollState = n1_2;
        this.onSave = thunk;
        this.onTitleChange = str_callably;
        this.onCancel = affirmative;
        this.onConfirm = owner;

        this.onSearch = str2_str2;
        this.enabled = z;
        this.storage = layoutPool;
        this.layoutState = exitState;

        this.index = fv0_IntState;
        this.dirty = mutableState;
        this.loading = mutableState2;
        this.selected = mutableState3;
        this.onRefresh = mutableState4;
        this.onItemClick = mutableState5;

        this.items = mutableState6;
        this.filter = mutableState7;
        this.listHolder = mutableState8;
        this.onLongPress = editorBindingLifecycleOwner;

        this.headRef = fn_zVar;
        this.onPullDown = editorBindingLifecycleOwner2;
        this.treeHolder = fn_zVar2;
        this.sortOrder = usePublishFilterFromUrl;

        this.itemBuilder = editorBindingLifecycleOwner3;
        this.showMenu = intState;
        this.commitRef = editorFileScreen;
        this.expanded = isRefreshing;
        this.checked = mutableState9;
        this.pending = mutableState10;

        this.onRetry = file;
        this.error = mutableState11;
        this.selectedRef = uiState;
        this.listState = content_layout_direction;
        this.onOpen = utilFile;
        this.opened = mutableState12;

        this.menuOpen = mutableState13;
        this.nodeHolder = mutableState14;
        this.nodeState = mutableState15;
        this.nodeRef = fnZVar3;
        this.onNodeClick = sha256;
        this.onNodeLongClick = editorViewModel3;

        this.nodeFlag = swipeState;
        this.branchRef = str4;
        this.branchHolder = fileTreeHolder;
        this.branchState = mutableState16;

        this.tagHolder = editorAdapter1;
        this.tagState = snapshotState;
        this.tagFlag = intState2;
        this.decorator = itemDecorator;

        this.flagsA = i;
        this.flagsB = i2;
        this.flagsC = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.q_2 composerImpl = (v0.q_2) obj;
        ((Integer) obj2).getClass();
        // The second invoke argument is only cast and then discarded. The three ints passed at the
        // end come from the fields, not from that argument.
        HomePagesKt.FileBrowserScreen(
            this.title, this.scrollState, this.onSave, this.onTitleChange,
                this.onCancel, this.onConfirm, this.onSearch, this.enabled,
            this.storage, this.layoutState, this.index, this.dirty,
                this.loading, this.selected, this.onRefresh,this.onItemClick,

            this.items, this.filter, this.listHolder,this.onLongPress,
                this.headRef, this.onPullDown, this.treeHolder,this.sortOrder,

            this.itemBuilder, this.showMenu,this.commitRef,this.expanded,
                this.checked, this.pending, this.onRetry,this.error,

            this.selectedRef, this.listState,this.onOpen,this.opened,
                this.menuOpen, this.nodeHolder, this.nodeState,this.nodeRef,

            this.onNodeClick,this.onNodeLongClick,this.nodeFlag,this.branchRef,
                this.branchHolder,this.branchState, this.tagHolder, this.tagState,this.tagFlag,

            this.decorator, composerImpl,
                v0.x_2.v(this.flagsA|1), v0.x_2.v(this.flagsB), v0.x_2.v(this.flagsC));
        return kotlin.Unit.INSTANCE;
    }

}
