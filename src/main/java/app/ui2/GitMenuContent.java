/*
 * Emits the entries of a commit menu, each through MenuItemKt.menuItem with the shared
 * itemModifier and expandedState. For each entry it reads a localized label and ORs together
 * composer.f and composer.h results for the inputs that entry's action uses. It reuses the object
 * returned by composer.O, unless one of those results is true or that object is the v0.l_2.a
 * marker. In that case it builds a new action object and passes it to k0. The show-in-list and
 * squash entries appear only when their Boolean states are true; the rest follow in a fixed order
 * whenever the body runs.
 */
package app.ui2;

import android.content.Context;

import com.catpuppyapp.puppygit.play.pro.R;

import kotlinx.coroutines.CoroutineScope;

import app.task.DiffAction;
import app.ui3.MenuItemKt;
import config.Config;
import config.ConfigKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.state.CommitRef;
import app.state.FileTreeHolder;

public final class GitMenuContent implements Function2 {
    /**
     * These are state holders read here or handed to the action objects. Only showInListState and
     * squashEnabledState are read directly, as Booleans that gate two entries.
     */
    public final v0.y0_2 showInListState, expandedState, commitState, resetState, resetTargetState, squashEnabledState;
    public final v0.d1_2 branchState, selectionState;
    public final b0.c0_2 repoInfo;
    public final CoroutineScope menuScope;
    public final r0.c5_2 itemModifier;
    public final CommitRef repoCommitRef, parentCommitRef;
    public final FileTreeHolder actionHandler;
    /**
     * These callbacks are never invoked here. Each is only captured by the action object built for
     * its menu entry.
     */
    public final sb.q_2 diffAction, cherryPickAction, patchAction;
    public final sb.l_2 checkoutAction, newTagAction, detailsAction, nodesAction;
    public final sb.t_2 squashAction;
    public final Function2 refreshAction;
    public final Context context;

    public GitMenuContent(v0.y0_2 showInListState, r0.c5_2 itemModifier, v0.y0_2 expandedState, v0.y0_2 commitState, v0.d1_2 branchState, FileTreeHolder actionHandler, CoroutineScope menuScope, b0.c0_2 repoInfo, v0.d1_2 selectionState, sb.l_2 checkoutAction, sb.l_2 newTagAction, CommitRef repoCommitRef, v0.y0_2 resetState, v0.y0_2 resetTargetState, v0.y0_2 squashEnabledState, CommitRef parentCommitRef, sb.t_2 squashAction, sb.q_2 diffAction, Context context, sb.q_2 cherryPickAction, sb.q_2 patchAction, sb.l_2 detailsAction, Function2 refreshAction, sb.l_2 nodesAction) {
        this.showInListState = showInListState;
        this.itemModifier = itemModifier;
        this.expandedState = expandedState;
        this.commitState = commitState;
        this.branchState = branchState;
        this.actionHandler = actionHandler;
        this.menuScope = menuScope;
        this.repoInfo = repoInfo;
        this.selectionState = selectionState;
        this.checkoutAction = checkoutAction;
        this.newTagAction = newTagAction;
        this.repoCommitRef = repoCommitRef;
        this.resetState = resetState;
        this.resetTargetState = resetTargetState;
        this.squashEnabledState = squashEnabledState;
        this.parentCommitRef = parentCommitRef;
        this.squashAction = squashAction;
        this.diffAction = diffAction;
        this.context = context;
        this.cherryPickAction = cherryPickAction;
        this.patchAction = patchAction;
        this.detailsAction = detailsAction;
        this.refreshAction = refreshAction;
        this.nodesAction = nodesAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        v0.q_2 composer = (v0.q_2) p1;
        int changed = (int) p2;
        int bits = changed & 3;
        // composer.R receives the lowest bit of changed and whether its low two bits differ from
        // 2. For example, changed = 2 gives (0, false). When R returns false, no entry is emitted
        // and U is called instead.
        if (composer.R(changed & 1, bits != 2)) {
            Object value = showInListState.getValue();
            r0.c5_2 modifier = itemModifier;
            v0.y0_2 expanded = expandedState;
            // The object from composer.O is compared by identity with this value. A match means no
            // action is stored yet, so one is built even if no input changed.
            v0.u0_2 empty = v0.l_2.a;
            if ((boolean) value) {
                composer.Z(2109784802);
                String string = zb.k0_2.E(R.string.show_in_list, composer);
                v0.y0_2 commit = commitState;
                // All inputs of ShowInListAction are combined with the non-short-circuit |, so
                // every composer.f and composer.h call runs even after one returns true.
                boolean changed$ = composer.f(commit) | composer.f(expanded);
                v0.d1_2 branch = branchState;
                boolean changed$1 = changed$ | composer.f(branch);
                FileTreeHolder handler = actionHandler;
                boolean changed$2 = changed$1 | composer.h(handler);
                CoroutineScope scope = menuScope;
                boolean changed$3 = changed$2 | composer.h(scope);
                b0.c0_2 info = repoInfo;
                boolean changed$4 = changed$3 | composer.f(info);
                v0.d1_2 index = selectionState;
                boolean changed$5 = changed$4 | composer.f(index);
                Object rem = composer.O();
                if (changed$5 || rem == empty) {
                    rem = new ShowInListAction(commit, expanded, branch, handler, scope, info, index, 0);
                    composer.k0(rem);
                }
                MenuItemKt.menuItem(modifier, expanded, string, 0L, null, 0L, false, (Function0) rem, composer, 0, 120);
            } else {
                // With the entry hidden, Z is still called, with a different number, so the
                // p(false) after the if/else is matched on both paths.
                composer.Z(2020445468);
            }
            composer.p(false);
            String string = zb.k0_2.E(R.string.checkout, composer);
            sb.l_2 checkout = checkoutAction;
            boolean changed$ = composer.f(checkout);
            Object rem = composer.O();
            if (changed$ || rem == empty) {
                rem = new CheckoutAction(1, checkout);
                composer.k0(rem);
            }
            MenuItemKt.menuItem(modifier, expanded, string, 0L, null, 0L, false, (Function0) rem, composer, 0, 120);
            composer.Z(2111365678);
            String string2 = zb.k0_2.E(R.string.new_tag, composer);
            sb.l_2 newTag = newTagAction;
            boolean changed$2 = composer.f(newTag);
            // repoCommitRef is read once here and reused as commitRef by every later entry: reset,
            // squash, all three diffs, cherry-pick, patch, details, refresh and nodes.
            CommitRef commitRef = repoCommitRef;
            boolean changed$3 = changed$2 | composer.h(commitRef);
            Object rem2 = composer.O();
            if (changed$3 || rem2 == empty) {
                rem2 = new RepoActionDispatcher(2, commitRef, newTag);
                composer.k0(rem2);
            }
            MenuItemKt.menuItem(modifier, expanded, string2, 0L, null, 0L, false, (Function0) rem2, composer, 0, 120);
            composer.p(false);
            Config sharedConfig = ConfigKt.current;
            composer.Z(2111861926);
            String string3 = zb.k0_2.E(R.string.reset, composer);
            v0.y0_2 reset = resetState;
            // The reset entry depends on resetState, commitRef and resetTargetState. A true result
            // for any of them builds a new ResetAction.
            boolean changed$4 = composer.f(reset) | composer.h(commitRef);
            v0.y0_2 resetT = resetTargetState;
            boolean changed$5 = changed$4 | composer.f(resetT);
            Object rem3 = composer.O();
            if (changed$5 || rem3 == empty) {
                rem3 = new ResetAction(reset, commitRef, resetT, 1);
                composer.k0(rem3);
            }
            MenuItemKt.menuItem(modifier, expanded, string3, 0L, null, 0L, false, (Function0) rem3, composer, 0, 120);
            composer.p(false);
            v0.m2_2 squashEnabled = squashEnabledState;
            // The value is cast to Boolean and unboxed, so a null value throws
            // NullPointerException and a non-Boolean value throws ClassCastException.
            boolean squashValue = (Boolean) squashEnabled.getValue();
            CommitRef parentRef = parentCommitRef;
            if (squashValue) {
                composer.Z(2112373550);
                String string4 = zb.k0_2.E(R.string.squash, composer);
                boolean changed$6 = composer.h(commitRef) | composer.h(parentRef) | composer.f(squashEnabled);
                sb.t_2 squash = squashAction;
                boolean changed$7 = changed$6 | composer.f(squash);
                Object rem4 = composer.O();
                if (changed$7 || rem4 == empty) {
                    rem4 = new SquashAction(commitRef, parentRef, squashEnabled, squash, 0);
                    composer.k0(rem4);
                }
                MenuItemKt.menuItem(modifier, expanded, string4, 0L, null, 0L, false, (Function0) rem4, composer, 0, 120);
            } else {
                composer.Z(2020445468);
            }
            composer.p(false);
            String string5 = zb.k0_2.E(R.string.diff, composer);
            sb.q_2 diffAction = this.diffAction;
            boolean changed$8 = composer.f(diffAction) | composer.h(commitRef);
            Object rem5 = composer.O();
            if (changed$8 || rem5 == empty) {
                rem5 = new DiffAction(5, diffAction, commitRef);
                composer.k0(rem5);
            }
            MenuItemKt.menuItem(modifier, expanded, string5, 0L, null, 0L, false, (Function0) rem5, composer, 0, 120);
            composer.Z(2114267402);
            String string6 = zb.k0_2.E(R.string.diff_to_local, composer);
            Context context = this.context;
            boolean changed$9 = composer.h(context) | composer.h(parentRef) | composer.h(commitRef);
            Object rem6 = composer.O();
            if (changed$9 || rem6 == empty) {
                // Diff-to-local and diff-to-head build the same DiffToLocalAction from context,
                // parentRef and commitRef. They differ only in the final 1 or 2, so both test the
                // same three inputs.
                rem6 = new DiffToLocalAction(context, parentRef, commitRef, 1);
                composer.k0(rem6);
            }
            MenuItemKt.menuItem(modifier, expanded, string6, 0L, null, 0L, false, (Function0) rem6, composer, 0, 120);
            composer.p(false);
            composer.Z(2115140889);
            String string7 = zb.k0_2.E(R.string.diff_to_head, composer);
            boolean changed$10 = composer.h(context) | composer.h(parentRef) | composer.h(commitRef);
            Object rem7 = composer.O();
            if (changed$10 || rem7 == empty) {
                rem7 = new DiffToLocalAction(context, parentRef, commitRef, 2);
                composer.k0(rem7);
            }
            MenuItemKt.menuItem(modifier, expanded, string7, 0L, null, 0L, false, (Function0) rem7, composer, 0, 120);
            composer.p(false);
            composer.Z(2117695847);
            String string8 = zb.k0_2.E(R.string.cherrypick, composer);
            boolean changed$11 = composer.h(commitRef) | composer.h(context);
            sb.q_2 cherryPickAction = this.cherryPickAction;
            boolean changed$12 = changed$11 | composer.f(cherryPickAction);
            Object rem8 = composer.O();
            if (changed$12 || rem8 == empty) {
                // Cherry-pick and create-patch share PatchAction and are told apart by the final 0
                // or 1. Each tests commitRef, context and its own callback.
                rem8 = new PatchAction(commitRef, context, cherryPickAction, 0);
                composer.k0(rem8);
            }
            MenuItemKt.menuItem(modifier, expanded, string8, 0L, null, 0L, false, (Function0) rem8, composer, 0, 120);
            composer.p(false);
            composer.Z(2118485634);
            String string9 = zb.k0_2.E(R.string.create_patch, composer);
            boolean changed$13 = composer.h(commitRef) | composer.h(context);
            sb.q_2 patchAction = this.patchAction;
            boolean changed$14 = changed$13 | composer.f(patchAction);
            Object rem9 = composer.O();
            if (changed$14 || rem9 == empty) {
                rem9 = new PatchAction(commitRef, context, patchAction, 1);
                composer.k0(rem9);
            }
            MenuItemKt.menuItem(modifier, expanded, string9, 0L, null, 0L, false, (Function0) rem9, composer, 0, 120);
            composer.p(false);
            String string10 = zb.k0_2.E(R.string.details, composer);
            sb.l_2 detailsAction = this.detailsAction;
            boolean changed$15 = composer.f(detailsAction) | composer.h(commitRef);
            Object rem10 = composer.O();
            if (changed$15 || rem10 == empty) {
                // New tag, details and nodes all use RepoActionDispatcher with commitRef and their
                // own callback. They are told apart by the first argument: 2, 3 or 4.
                rem10 = new RepoActionDispatcher(3, commitRef, detailsAction);
                composer.k0(rem10);
            }
            MenuItemKt.menuItem(modifier, expanded, string10, 0L, null, 0L, false, (Function0) rem10, composer, 0, 120);
            String string11 = zb.k0_2.E(R.string.refresh, composer);
            Function2 refreshAction = this.refreshAction;
            boolean changed$16 = composer.h(commitRef) | composer.f(refreshAction) | composer.h(parentRef) | composer.h(context);
            Object rem11 = composer.O();
            if (changed$16 || rem11 == empty) {
                // Refresh uses SquashAction's six-argument constructor, with 2 first and false
                // last, unlike the five-argument form used by the squash entry.
                rem11 = new SquashAction(2, commitRef, refreshAction, parentRef, context, false);
                composer.k0(rem11);
            }
            MenuItemKt.menuItem(modifier, expanded, string11, 0L, null, 0L, false, (Function0) rem11, composer, 0, 120);
            String string12 = zb.k0_2.E(R.string.nodes, composer);
            sb.l_2 nodesAction = this.nodesAction;
            boolean changed$17 = composer.f(nodesAction) | composer.h(commitRef);
            Object rem12 = composer.O();
            if (changed$17 || rem12 == empty) {
                rem12 = new RepoActionDispatcher(4, commitRef, nodesAction);
                composer.k0(rem12);
            }
            MenuItemKt.menuItem(modifier, expanded, string12, 0L, null, 0L, false, (Function0) rem12, composer, 0, 120);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
