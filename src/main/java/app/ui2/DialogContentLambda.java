/*
 * Builds one of two composable bodies, chosen by $type, from state captured at construction. Type
 * 0, set by the second constructor, hands three wrapped lambdas (FileHistoryLambda,
 * NavButtonsContent and BranchPanelLambda), theme colors and a scroll object to
 * ScaffoldHost.scaffold. Type 1, set by the first constructor, draws a navigation icon. It reads
 * the integer in repoState, and if that state's mode flags are on it shows a close button whose
 * remembered click action ends the mode; otherwise it calls the default icon lambda. The Object
 * fields hold different types for each constructor, so the casts in invoke only match the
 * constructor that set $type.
 */
package app.ui2;

import android.content.Context;

import com.catpuppyapp.puppygit.play.pro.R;

import app.core.holder.LanguageRegistry;
import app.editor.tasks.LazyListState;
import app.lambda.ComposableLambda;
import app.ui3.ComposeUtilKt;
import commit.CommitRef;
import commit.FileTreeHolder;
import sb.a_2;
import fn.TwoArgFunction;
import graphics.DialogIcon;
import icons.CloseIcons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import material.ScaffoldHost;
import material.ScaffoldParams;
import res.StringResources;
import androidx.compose.runtime.Composer;
import v0.ComposerEmpty;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import theme.ScaffoldTokens;

public final class DialogContentLambda implements TwoArgFunction {
    /**
     * Either 0 or 1, set only by the constructors; it chooses both the branch in invoke and how
     * the Object fields are cast.
     */
    public final int $type;
    /**
     * An IntState for type 1, but for type 0 this holds the LanguageRegistry passed as
     * scrollBehavior.
     */
    public final Object $repoState;
    public final a_2 $selectedCount;
    public final MutableState $selectionMode;
    public final a_2 $quitSelection;
    public final MutableState $searchMode;
    public final a_2 $quitSearch;
    public final MutableState $detailMode;
    public final a_2 $quitDetail;
    public final MutableState $multiSelectMode;
    public final MutableState $editMode;
    public final MutableState $previewMode;
    public final MutableState $infoMode;
    /**
     * For type 0, this field and the next five Object fields carry a CommitRef, two FileTreeHolder
     * values, a Context, a CoroutineScope and a LazyListState rather than the states their names
     * suggest.
     */
    public final Object $showFilterState;
    public final Object $filterOnState;
    public final Object $exitSelection;
    public final Object $previewState;
    public final Object $exitFilter;
    public final Object $defaultNavIcon;

    public DialogContentLambda(IntState repoState, a_2 selectedCount, MutableState selectionMode, a_2 quitSelection,
            MutableState searchMode, a_2 quitSearch, MutableState detailMode, a_2 quitDetail,
            MutableState multiSelectMode, MutableState editMode, MutableState previewMode, MutableState infoMode,
            MutableState showFilterState, MutableState filterOnState, a_2 exitSelection, MutableState previewState,
            a_2 exitFilter, ComposableLambda defaultNavIcon) {
        // Type 1 takes the default branch of invoke, the navigation-icon body.
        this.$type = 1;
        this.$repoState = repoState;
        this.$selectedCount = selectedCount;
        this.$selectionMode = selectionMode;
        this.$quitSelection = quitSelection;
        this.$searchMode = searchMode;
        this.$quitSearch = quitSearch;
        this.$detailMode = detailMode;
        this.$quitDetail = quitDetail;
        this.$multiSelectMode = multiSelectMode;
        this.$editMode = editMode;
        this.$previewMode = previewMode;
        this.$infoMode = infoMode;
        this.$showFilterState = showFilterState;
        this.$filterOnState = filterOnState;
        this.$exitSelection = exitSelection;
        this.$previewState = previewState;
        this.$exitFilter = exitFilter;
        this.$defaultNavIcon = defaultNavIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$type) {
            case 0:
                {
                    LanguageRegistry scrollBehavior = (LanguageRegistry) this.$repoState;
                    CommitRef commitRef = (CommitRef) this.$showFilterState;
                    FileTreeHolder firstTree = (FileTreeHolder) this.$filterOnState;
                    FileTreeHolder secondTree = (FileTreeHolder) this.$exitSelection;
                    Context context = (Context) this.$previewState;
                    CoroutineScope scope = (CoroutineScope) this.$exitFilter;
                    LazyListState listState = (LazyListState) this.$defaultNavIcon;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    // The first argument is true unless the low two bits of flags equal 2, so
                    // flags 2 or 6 give false and 0, 1 or 3 give true; when the composer declines
                    // to run the body, skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Colors for the scaffold come from the theme tokens read through this
                        // composer.
                        ScaffoldParams pagerEditorScaffoldColors = ScaffoldTokens.scaffoldContent(composer);
                        // $selectionMode is passed to all three lambdas and commitRef to two of
                        // them, so they read the same state objects; the positional arguments,
                        // including 0.0f, null, the colors, scrollBehavior and 3462, must keep
                        // this order.
                        ScaffoldHost.scaffold(d1.o_2.d(-1802041104,
                                new FileHistoryLambda(this.$selectionMode, commitRef, this.$searchMode, this.$detailMode,
                                        firstTree, secondTree, context, scope, listState, this.$multiSelectMode,
                                        this.$editMode, this.$previewMode), composer),
                                null, d1.o_2.d(-1153448334,
                                        new NavButtonsContent(this.$selectionMode, this.$selectedCount, this.$quitSelection, 7),
                                        composer),
                                d1.o_2.d(-739717413,
                                        new BranchPanelLambda(this.$selectionMode, this.$infoMode, commitRef,
                                                this.$quitSearch, this.$quitDetail), composer),
                                0.0f, null, pagerEditorScaffoldColors, scrollBehavior, composer, 3462);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Casts back to the types the first constructor accepts; only that constructor
                    // sets type 1, so these casts hold.
                    IntState repoState = (IntState) this.$repoState;
                    MutableState showFilterState = (MutableState) this.$showFilterState;
                    MutableState filterOnState = (MutableState) this.$filterOnState;
                    a_2 exitSelection = (a_2) this.$exitSelection;
                    MutableState previewState = (MutableState) this.$previewState;
                    a_2 exitFilter = (a_2) this.$exitFilter;
                    ComposableLambda defaultNavIcon = (ComposableLambda) this.$defaultNavIcon;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // a close button replaces the default navigation icon while a mode of the current state is on
                        int state = repoState.value();
                        // Compared with rememberedValue below: a remembered value equal to EMPTY,
                        // or any changed input, causes a new click action to be built and stored.
                        ComposerEmpty empty = ComposerEmpty.EMPTY;
                        // State 2 shows a close button when at least one item is selected or
                        // selection mode is on. With a count of 0 and the mode off, it falls
                        // through to the checks below, which draw the default icon because 2
                        // matches none of them.
                        if (state == 2) {
                            // The count is fetched by calling the provider on each composition, so
                            // it reflects the latest value; the result must be a Number.
                            int selectedCount = ((Number) this.$selectedCount.invoke()).intValue();
                            MutableState selectionMode = this.$selectionMode;
                            if (selectedCount != 0 || (Boolean) selectionMode.getValue()) {
                                // Each branch uses its own replace-group key and closes the group
                                // with end(false), so switching between branches replaces the
                                // drawn content instead of reusing it.
                                composer.startReplaceGroup(812628671);
                                String closeText = StringResources.get(R.string.close, composer);
                                DialogIcon closeIcon = CloseIcons.close();
                                String closeDescription = StringResources.get(R.string.close, composer);
                                a_2 quitSelection = this.$quitSelection;
                                // The non-short-circuit | makes both changed calls run, so each
                                // input is recorded even when the first one already differs.
                                boolean changed = composer.changed(quitSelection) | composer.changed(selectionMode);
                                Object onClick = composer.rememberedValue();
                                // A new CloseModeAction is made only when an input changed or the
                                // slot holds EMPTY; otherwise the remembered one is reused across
                                // recompositions.
                                if (changed || onClick == empty) {
                                    // 16 is passed as its type here; the search and detail
                                    // branches pass 17 and 18 together with their own quit
                                    // function and state.
                                    onClick = new CloseModeAction(quitSelection, selectionMode, 16);
                                    composer.updateRememberedValue(onClick);
                                }
                                ComposeUtilKt.iconButton(null, null, closeText, closeIcon, closeDescription, false, null,
                                        false, null, null, 0.0F, null, (a_2) onClick, composer, 0, 0, 4067);
                                composer.end(false);
                                // Returns at once so none of the later checks also draws an icon
                                // in this composition.
                                return Unit.INSTANCE;
                            }
                        }
                        // Reached when the state is not 2, or is 2 with nothing selected; each
                        // check below reads the state from repoState again.
                        MutableState searchMode;
                        // The search flag is read only when the state is 4, since && stops early;
                        // state 4 with search off moves on to the detail check.
                        if (repoState.value() == 4 && (Boolean) (searchMode = this.$searchMode).getValue()) {
                            composer.startReplaceGroup(813267891);
                            String closeText = StringResources.get(R.string.close, composer);
                            DialogIcon closeIcon = CloseIcons.close();
                            String closeDescription = StringResources.get(R.string.close, composer);
                            a_2 quitSearch = this.$quitSearch;
                            boolean changed = composer.changed(quitSearch) | composer.changed(searchMode);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new CloseModeAction(quitSearch, searchMode, 17);
                                composer.updateRememberedValue(onClick);
                            }
                            ComposeUtilKt.iconButton(null, null, closeText, closeIcon, closeDescription, false, null,
                                    false, null, null, 0.0F, null, (a_2) onClick, composer, 0, 0, 4067);
                            composer.end(false);
                        } else {
                            MutableState detailMode;
                            // State 1 with detail mode on shows the close button that quits
                            // detail; for example, state 1 with detail off ends in the default
                            // icon.
                            if (repoState.value() == 1 && (Boolean) (detailMode = this.$detailMode).getValue()) {
                                composer.startReplaceGroup(813845886);
                                String closeText = StringResources.get(R.string.close, composer);
                                DialogIcon closeIcon = CloseIcons.close();
                                String closeDescription = StringResources.get(R.string.close, composer);
                                a_2 quitDetail = this.$quitDetail;
                                boolean changed = composer.changed(quitDetail) | composer.changed(detailMode);
                                Object onClick = composer.rememberedValue();
                                if (changed || onClick == empty) {
                                    onClick = new CloseModeAction(quitDetail, detailMode, 18);
                                    composer.updateRememberedValue(onClick);
                                }
                                ComposeUtilKt.iconButton(null, null, closeText, closeIcon, closeDescription, false, null,
                                        false, null, null, 0.0F, null, (a_2) onClick, composer, 0, 0, 4067);
                                composer.end(false);
                            } else if (repoState.value() == 3) {
                                MutableState multiSelectMode = this.$multiSelectMode;
                                boolean multiSelectOn = (Boolean) multiSelectMode.getValue();
                                MutableState editMode = this.$editMode;
                                MutableState previewMode = this.$previewMode;
                                MutableState infoMode = this.$infoMode;
                                // && binds tighter than ||, so the filter counts only when it is
                                // both shown and on. A filter that is shown but off, with every
                                // other flag false, draws the default icon.
                                if (multiSelectOn || (Boolean) editMode.getValue() || (Boolean) previewMode.getValue()
                                        || (Boolean) infoMode.getValue()
                                        || (Boolean) showFilterState.getValue() && (Boolean) filterOnState.getValue()) {
                                    composer.startReplaceGroup(814766090);
                                    String closeText = StringResources.get(R.string.close, composer);
                                    DialogIcon closeIcon = CloseIcons.close();
                                    String closeDescription = StringResources.get(R.string.close, composer);
                                    // Tracks all nine inputs handed to CloseAllModesAction,
                                    // including previewState and the two exit functions, so a
                                    // change in any of them rebuilds the action.
                                    boolean changed = composer.changed(multiSelectMode) | composer.changed(exitSelection)
                                            | composer.changed(editMode) | composer.changed(previewMode)
                                            | composer.changed(previewState) | composer.changed(infoMode)
                                            | composer.changed(showFilterState) | composer.changed(filterOnState)
                                            | composer.changed(exitFilter);
                                    Object onClick = composer.rememberedValue();
                                    if (changed || onClick == empty) {
                                        CloseAllModesAction closeAll = new CloseAllModesAction(multiSelectMode,
                                                exitSelection, editMode, previewMode, previewState, infoMode,
                                                showFilterState, filterOnState, exitFilter, 0);
                                        composer.updateRememberedValue(closeAll);
                                        onClick = closeAll;
                                    }
                                    ComposeUtilKt.iconButton(null, null, closeText, closeIcon, closeDescription, false,
                                            null, false, null, null, 0.0F, null, (a_2) onClick, composer, 0, 0, 4067);
                                    composer.end(false);
                                } else {
                                    // Uses the same group key as the fallback below, since both
                                    // draw the default icon lambda.
                                    composer.startReplaceGroup(815960954);
                                    // 6 is passed to the default icon lambda as its flags.
                                    defaultNavIcon.invoke(composer, Integer.valueOf(6));
                                    composer.end(false);
                                }
                            } else {
                                composer.startReplaceGroup(815960954);
                                defaultNavIcon.invoke(composer, Integer.valueOf(6));
                                composer.end(false);
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the type-0 captures in fields named for type 1: scrollBehavior into $repoState,
     * commitRef into $showFilterState, the trees into $filterOnState and $exitSelection, context
     * into $previewState, scope into $exitFilter and listState into $defaultNavIcon. The type-0
     * branch of invoke reads them back with matching casts.
     */
    public DialogContentLambda(LanguageRegistry scrollBehavior, MutableState selectionMode, CommitRef commitRef,
            MutableState searchMode, MutableState detailMode, FileTreeHolder firstTree, FileTreeHolder secondTree,
            Context context, CoroutineScope scope, LazyListState listState, MutableState multiSelectMode,
            MutableState editMode, MutableState previewMode, a_2 selectedCount, a_2 quitSelection,
            MutableState infoMode, a_2 quitSearch, a_2 quitDetail) {
        // Type 0 selects the scaffold branch of invoke.
        this.$type = 0;
        this.$repoState = scrollBehavior;
        this.$selectionMode = selectionMode;
        this.$showFilterState = commitRef;
        this.$searchMode = searchMode;
        this.$detailMode = detailMode;
        this.$filterOnState = firstTree;
        this.$exitSelection = secondTree;
        this.$previewState = context;
        this.$exitFilter = scope;
        this.$defaultNavIcon = listState;
        this.$multiSelectMode = multiSelectMode;
        this.$editMode = editMode;
        this.$previewMode = previewMode;
        this.$selectedCount = selectedCount;
        this.$quitSelection = quitSelection;
        this.$infoMode = infoMode;
        this.$quitSearch = quitSearch;
        this.$quitDetail = quitDetail;
    }
}
