/*
 * A no-argument action that carries up to three objects and an index, and whose invoke runs one of
 * six behaviours chosen by caseIndex. Each constructor fixes which slot holds what. The first
 * constructor sets caseIndex 0 and the second sets 1, while the last two take caseIndex from the
 * caller. Cases 0, 3 and 4 replace a value held in a b_2 reference and then set an index state.
 * Cases 2 and 5 run an indexed action from a list on an entry and then set a state to false. Case
 * 1 clears a state and forwards the index and value to a callback.
 */
package app.ui3;

import app.notify.ChangeList;
import app.notify.Entry;
import app.notify.FileEntry;
import r8.b_2;
import git.sync.RepoEntry;
import java.util.List;

public final class DeferredAction implements sb.a_2 {

    // Selects which of the merged actions runs
    public final int caseIndex;
    public final Object first;
    public final int index;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                b_2 startValueRef = (b_2) this.first;
                k6.e_2 startValue = (k6.e_2) this.second;
                v0.d1_2 selectedIndexState = (v0.d1_2) this.third;
                // The reference is set to a fresh k6.e_2 before startValue, so it passes through a
                // new instance even when startValue is what it already held.
                startValueRef.set(new k6.e_2());
                startValueRef.set(startValue);
                selectedIndexState.l(this.index);
                break;
            }
            case 1: {
                v0.y0_2 isActiveState = (v0.y0_2) this.first;
                sb.p_2 onParentSelected = (sb.p_2) this.second;
                // The state is cleared before the callback runs, so the callback already sees it
                // as false.
                isActiveState.setValue(Boolean.FALSE);
                onParentSelected.invoke(Integer.valueOf(this.index), this.third);
                break;
            }
            case 2: {
                List actions = (List) this.first;
                FileEntry selectedFile = (FileEntry) this.second;
                v0.y0_2 activeState = (v0.y0_2) this.third;
                ((sb.l_2) actions.get(this.index)).invoke(selectedFile);
                activeState.setValue(Boolean.FALSE);
                break;
            }
            case 3: {
                b_2 listRef = (b_2) this.first;
                v0.d1_2 selectedIndexState = (v0.d1_2) this.third;
                ChangeList next = (ChangeList) this.second;
                // The list is first set to a new empty ChangeList and the index to -1, and only
                // then to next and index. Both therefore pass through an intermediate value, even
                // when next or index match the current ones.
                listRef.set(new ChangeList());
                selectedIndexState.l(-1);
                listRef.set(next);
                selectedIndexState.l(this.index);
                break;
            }
            case 4: {
                b_2 listRef = (b_2) this.first;
                v0.d1_2 selectedIndexState = (v0.d1_2) this.third;
                Entry next = (Entry) this.second;
                // Same reset-then-set order as case 3, but with Entry.
                listRef.set(new Entry());
                selectedIndexState.l(-1);
                listRef.set(next);
                selectedIndexState.l(this.index);
                break;
            }
            case 5:
            // Any caseIndex other than 0 to 4 runs this branch. A list of RepoEntry actions
            // therefore needs 5 (or any unhandled value), while a FileEntry list needs exactly 2.
            default: {
                List actions = (List) this.first;
                RepoEntry repo = (RepoEntry) this.second;
                v0.y0_2 activeState = (v0.y0_2) this.third;
                ((sb.l_2) actions.get(this.index)).invoke(repo);
                activeState.setValue(Boolean.FALSE);
                break;
            }
        }
        return db.c0_2.a;
    }

    public DeferredAction(b_2 commitRef, k6.e_2 value, v0.d1_2 selectedIndex, int index) {
        this.caseIndex = 0;
        this.first = commitRef;
        this.second = value;
        this.third = selectedIndex;
        this.index = index;
    }

    public DeferredAction(v0.y0_2 activeState, sb.p_2 onSelected, int index, Object value) {
        this.caseIndex = 1;
        this.first = activeState;
        this.second = onSelected;
        this.index = index;
        this.third = value;
    }

    /**
     * Takes caseIndex 3 or 4, which decides whether value is cast to ChangeList or to Entry.
     */
    public DeferredAction(b_2 commitRef, v0.d1_2 selectedIndex, Object value, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = commitRef;
        this.third = selectedIndex;
        this.second = value;
        this.index = index;
    }

    /**
     * Takes caseIndex 2 or 5; value must match the entry type that case casts to, or invoke
     * throws.
     */
    public DeferredAction(List list, int index, Object value, v0.y0_2 activeState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = list;
        this.index = index;
        this.second = value;
        this.third = activeState;
    }


}
