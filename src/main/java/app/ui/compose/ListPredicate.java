/*
 * Evaluates a Boolean over the BitmaskValue collection of an r8.a_2 holder, combined with a
 * Boolean condition callback. Kinds 0 to 3 consult the condition first and read the collection
 * only when it is true; the default kind, which the two-argument constructor selects, inspects a
 * one-element collection directly and falls back to the condition for any other size.
 */
package app.ui.compose;

import java.util.Iterator;

import app.callbacks.EmptyList;
import app.model.BitmaskValue;
import dc.m_2;
import eb.o_2;
import f1.r_2;
import kotlin.jvm.functions.Function0;

public final class ListPredicate implements Function0 {
    public final int kind;
    public final r8.a_2<?> source;
    public final Function0 condition;

    /**
     * Always builds kind 4, which reaches the default branch.
     */
    public ListPredicate(r8.a_2<?> source, Function0 condition) {
        kind = 4;
        this.source = source;
        this.condition = condition;
    }

    @Override
    public final Object invoke() {
        boolean matches = false;
        switch (this.kind) {
            case 0: {
                matches = false;
                // A false condition ends the check before the collection is read.
                if (!((Boolean)this.condition.invoke()).booleanValue()) return false;
                BitmaskValue value = (BitmaskValue)o_2.s0(this.source.get());
                // Only the value o_2.s0 picks is examined: true needs both mode 0 and
                // EmptyList.isSelected returning true.
                if (value.mode == 0 && EmptyList.isSelected(value)) {
                    matches = true;
                }
                return matches;
            }
            case 1: {
                matches = false;
                if (!((Boolean)this.condition.invoke()).booleanValue()) return false;
                r_2 changes = this.source.get();
                boolean isEmpty = changes != null && changes.isEmpty();
                if (isEmpty) return false;
                Iterator iterator = changes.iterator();
                boolean anyMatch = false;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Any single entry with code 53 makes the result true; an empty collection
                    // gives false.
                    if (((BitmaskValue)item).code == 53) {
                        anyMatch = true;
                        break;
                    }
                }
                matches = anyMatch;
                return matches;
            }
            case 2: {
                matches = false;
                if (!((Boolean)this.condition.invoke()).booleanValue()) return false;
                r_2 changes = this.source.get();
                boolean isEmpty = changes != null && changes.isEmpty();
                if (isEmpty) return false;
                Iterator iterator = changes.iterator();
                boolean anyMatch = false;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    BitmaskValue entry = (BitmaskValue)item;
                    // True as soon as one entry has a non-zero count, whatever its sign.
                    if (entry.count != 0) {
                        anyMatch = true;
                        break;
                    }
                }
                matches = anyMatch;
                return matches;
            }
            case 3: {
                matches = false;
                if (!((Boolean)this.condition.invoke()).booleanValue()) return false;
                r_2 changes = this.source.get();
                boolean isEmpty = changes != null && changes.isEmpty();
                if (isEmpty) return false;
                Iterator iterator = changes.iterator();
                while (iterator.hasNext()) {
                    BitmaskValue entry = (BitmaskValue)iterator.next();
                    boolean isBlank = m_2.u0(entry.text);
                    // An entry qualifies only when m_2.u0(text) is false and mode is 0, so an
                    // entry with mode 1 never qualifies, whatever its text.
                    if (!isBlank && entry.mode == 0) {
                        matches = true;
                        break;
                    }
                }
                return matches;
            }
            default: {
                r_2 changes = this.source.get();
                boolean singleEntry = changes.size() == 1;
                // With exactly one entry the condition is never invoked; the answer comes from
                // that entry alone.
                if (singleEntry) {
                    BitmaskValue entry = (BitmaskValue)o_2.s0(changes);
                    if (entry.mode == 0 && EmptyList.isSelected(entry)) {
                        matches = true;
                    }
                    return matches;
                }
                // Sizes 0, or 2 and up, defer wholly to the condition's value.
                return ((Boolean)this.condition.invoke()).booleanValue();
            }
        }
    }

    /**
     * Lets the caller choose any kind; values other than 0 to 3 act as the default branch.
     */
    public ListPredicate(Function0 condition, r8.a_2<?> source, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.source = source;
    }
}
