/*
 * Answers the w0_2 queries for a FileFilterState, reading its page, pageOffset and layout afresh
 * on each call and delegating scrolling to FileFilterState.scrollTo.
 */
package app.pager;

import app.callbacks.g2_2;
import app.ui.w0_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import v0.d1_2;
import w.x0_2;

public final class PagerMeasureInfo implements w0_2 {
    public final FileFilterState _owner;

    public PagerMeasureInfo(FileFilterState state) {
        this._owner = state;
    }

    @Override
    public final Object e(int index, g2_2 continuation) {
        // A suspended result is passed straight back; any other outcome is reported as Unit.
        Object result = FileFilterState.scrollTo(this._owner, index, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float b() {
        // Example: page 3 and pageOffset 20 give 20 + 500 * 3 = 1520.
        return ((d1_2) this._owner.position.pageOffset).j() + (500 * ((d1_2) this._owner.position.page).j());
    }

    @Override
    public final float d() {
        int page = ((d1_2) this._owner.position.page).j();
        int offset = ((d1_2) this._owner.position.pageOffset).j() + (500 * page);
        // Reverse layout adds 100 to the same sum, so that example gives 1620.
        return this._owner.isReverseLayout() ? (float) offset + 100 : offset;
    }

    @Override
    public final o2.b_2 f() {
        return new o2.b_2(-1, -1);
    }

    @Override
    public final int a() {
        // packedSize holds two 32-bit halves: the low half is returned for Vertical orientation,
        // the high half otherwise.
        return (int) (this._owner.layout().orientation == x0_2.Vertical ? this._owner.layout().packedSize & 4294967295L : this._owner.layout().packedSize >> 32);
    }

    @Override
    public final int c() {
        return this._owner.layout().beforePadding + this._owner.layout().afterPadding;
    }
}
