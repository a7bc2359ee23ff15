/*
 * Compose content for a screen of six check rows, each bound to one state. Kind 0 wraps a kind 1
 * instance holding the same six states into composable content via o_2.d and renders it inside
 * ComposeUtil.ScreenFrame; kind 1 draws the rows and, under the storage-paths and history rows,
 * shows an icon when that row's state is true.
 */
package app.ui.compose;

import com.catpuppyapp.puppygit.play.pro.R;

import app.ui3.ComposeUtil;
import d1.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import v0.q_2;
import v0.y0_2;
import zb.k0_2;

public final class ScreenContent2 implements Function2 {
    public final int kind;
    public final y0_2 logState;
    public final y0_2 cacheState;
    public final y0_2 editCacheState;
    public final y0_2 snapshotsState;
    public final y0_2 storagePathsState;
    public final y0_2 historyState;

    public ScreenContent2(y0_2 logState, y0_2 cacheState, y0_2 editCacheState, y0_2 snapshotsState, y0_2 storagePathsState, y0_2 historyState, int kind) {
        this.kind = kind;
        this.logState = logState;
        this.cacheState = cacheState;
        this.editCacheState = editCacheState;
        this.snapshotsState = snapshotsState;
        this.storagePathsState = storagePathsState;
        this.historyState = historyState;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        switch (this.kind) {
            case 0: {
                // Rendering happens only when q_2.R returns true given the low flag bit and
                // whether the low two bits differ from 2; e.g. flags 3 passes 1 and true, flags 2
                // passes 0 and false. Otherwise U() is called and this branch draws nothing.
                if (((q_2)value).R(((Integer)flags).intValue() & 1, (((Integer)flags).intValue() & 3) != 2)) {
                    // The kind 1 instance is rebuilt on each call with the same six states, so
                    // both kinds always see the same state objects.
                    ComposeUtil.ScreenFrame(o_2.d(1704816675, new ScreenContent2(this.logState, this.cacheState, this.editCacheState, this.snapshotsState, this.storagePathsState, this.historyState, 1), (q_2)value), (q_2)value, 6);
                } else {
                    ((q_2)value).U();
                }
                return Unit.INSTANCE;
            }
            default: {
                Object invoked;
                String label;
                if (((q_2)value).R(((Integer)flags).intValue() & 1, (((Integer)flags).intValue() & 3) != 2)) {
                    label = k0_2.E(R.string.log, (q_2)value);
                    y0_2 checkState = this.logState;
                    ComposeUtil.CheckRow(label, checkState, false, 0.0f, null, (q_2)value, 0, 28);
                    label = k0_2.E(R.string.cache, (q_2)value);
                    ComposeUtil.CheckRow(label, this.cacheState, false, 0.0f, null, (q_2)value, 0, 28);
                    label = k0_2.E(R.string.edit_cache, (q_2)value);
                    ComposeUtil.CheckRow(label, this.editCacheState, false, 0.0f, null, (q_2)value, 0, 28);
                    label = k0_2.E(R.string.all_snapshots, (q_2)value);
                    ComposeUtil.CheckRow(label, this.snapshotsState, false, 0.0f, null, (q_2)value, 0, 28);
                    label = k0_2.E(R.string.storage_paths, (q_2)value);
                    y0_2 pathState = this.storagePathsState;
                    ComposeUtil.CheckRow(label, pathState, false, 0.0f, null, (q_2)value, 0, 28);
                    // Reading pathState after its row decides whether the storage-paths icon
                    // appears beneath it.
                    invoked = pathState.getValue();
                    // Both branches call Z with a branch-specific number before the shared
                    // p(false), so each path makes one Z call followed by one p(false).
                    if (((Boolean)invoked).booleanValue()) {
                        ((q_2)value).Z(205812976);
                        ComposeUtil.SectionIcon(null, SectionIcons.storagePaths, (q_2)value, 48);
                    } else {
                        ((q_2)value).Z(171070687);
                    }
                    ((q_2)value).p(false);
                    label = k0_2.E(R.string.file_opened_history, (q_2)value);
                    y0_2 historyState = this.historyState;
                    ComposeUtil.CheckRow(label, historyState, false, 0.0f, null, (q_2)value, 0, 28);
                    // Same conditional-icon pattern as storage paths, driven by the history state.
                    invoked = historyState.getValue();
                    if (((Boolean)invoked).booleanValue()) {
                        ((q_2)value).Z(206199918);
                        ComposeUtil.SectionIcon(null, SectionIcons.history, (q_2)value, 48);
                    } else {
                        ((q_2)value).Z(171070687);
                    }
                    ((q_2)value).p(false);
                } else {
                    ((q_2)value).U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
