/*
 * Runs one of several queries or edits on the collection an r8.a_2 holder returns, chosen by kind:
 * kinds 0, 4, 8 and 10 return its size, 1 tests for exactly one element, 9 tests for non-empty, 6
 * and 7 test whether any RepoEntry is selected or dirty, and 2, 3, 5 and every other kind clear it
 * and return Unit.
 */
package app.ui.compose;

import java.util.Iterator;

import git.sync.RepoEntry;
import f1.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListAction implements Function0 {
    public final int kind;
    /**
     * Read afresh via get() on every invoke, so results follow whatever the holder currently
     * returns.
     */
    public final r8.a_2<?> source;

    public ListAction(r8.a_2<?> source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                return this.source.get().size();
            }
            case 1: {
                boolean isSingle = this.source.get().size() == 1;
                return isSingle;
            }
            case 2: {
                r8.a_2<?> stateOrUnused = this.source;
                // Clearing mutates the shared collection itself, so every other action built on
                // the same holder sees it empty afterwards.
                stateOrUnused.get().clear();
                return unit;
            }
            case 3: {
                r8.a_2<?> stateOrUnused = this.source;
                stateOrUnused.get().clear();
                return unit;
            }
            case 4: {
                return this.source.get().size();
            }
            case 5: {
                r8.a_2<?> stateOrUnused = this.source;
                stateOrUnused.get().clear();
                return unit;
            }
            case 6: {
                boolean result = false;
                r_2 set = this.source.get();
                boolean isEmpty = set != null && set.isEmpty();
                // An empty collection returns false before iterating; the loop would give the same
                // answer.
                if (isEmpty) return false;

                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    RepoEntry entry = (RepoEntry)item;
                    // Stops at the first selected entry; each element reached must be a RepoEntry,
                    // or the cast throws.
                    boolean matches = entry.selected;
                    if (matches) {
                        result = true;
                        break;
                    }
                }
                return result;
            }
            case 7: {
                boolean result = false;
                r_2 set = this.source.get();
                boolean isEmpty = set != null && set.isEmpty();
                if (isEmpty) return false;

                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    RepoEntry entry = (RepoEntry)item;
                    // Same scan as kind 6 but on the dirty flag; e.g. entries clean, dirty, clean
                    // return true after two iterations.
                    boolean matches = entry.dirty;
                    if (matches) {
                        result = true;
                        break;
                    }
                }
                return result;
            }
            case 8: {
                return this.source.get().size();
            }
            case 9: {
                return !this.source.get().isEmpty();
            }
            case 10: {
                return this.source.get().size();
            }
            default: {
                r8.a_2<?> stateOrUnused = this.source;
                stateOrUnused.get().clear();
                return unit;
            }
        }
    }
}
