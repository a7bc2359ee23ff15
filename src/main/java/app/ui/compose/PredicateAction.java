/*
 * Combines a Boolean condition callback with a per-element test over the collection held by an
 * r8.a_2. Every kind invokes the condition first and returns false without reading the collection
 * or calling the test when it is false. Kind 1, which the three-argument constructor selects, asks
 * whether any element passes the test; every other kind applies the test to the single value
 * o_2.s0 yields.
 */
package app.ui.compose;

import java.util.Iterator;

import eb.o_2;
import f1.r_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PredicateAction implements Function0 {
    public final int kind;
    /**
     * Invoked on every call before anything else; must return a Boolean, or the cast throws.
     */
    public final Function0 condition;
    public final r8.a_2<?> source;
    /**
     * Takes one element and must return a Boolean.
     */
    public final Function1 test;

    /**
     * Always produces kind 1, the any-element scan.
     */
    public PredicateAction(Function0 condition, r8.a_2<?> source, Function1 test) {
        kind = 1;
        this.condition = condition;
        this.source = source;
        this.test = test;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                boolean matchesCondition = false;
                if (((Boolean)this.condition.invoke()).booleanValue()) {
                    Object first = o_2.s0(this.source.get());
                    // The test's result must be a Boolean; its answer alone decides, since the
                    // condition already passed.
                    boolean tested = ((Boolean)this.test.invoke(first)).booleanValue();
                    if (tested) matchesCondition = true;
                }
                return matchesCondition;
            }
            case 1: {
                boolean matchesIfConditionTrue = false;
                if (((Boolean)this.condition.invoke()).booleanValue()) {
                    r_2 changes = this.source.get();
                    // An empty collection skips the loop and leaves false, so the test is never
                    // called.
                    boolean isEmpty = changes != null && changes.isEmpty();
                    if (!isEmpty) {
                        Iterator iterator = changes.iterator();
                        boolean found = false;
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            boolean tested = ((Boolean)this.test.invoke(candidate)).booleanValue();
                            // The scan stops at the first pass, so the test runs only up to that
                            // element; e.g. for a, b, c passing on b, it is called for a and b but
                            // never c.
                            if (tested) {
                                found = true;
                                break;
                            }
                        }
                        matchesIfConditionTrue = found;
                    }
                }
                return matchesIfConditionTrue;
            }
            // Kinds 2 to 5 and the default repeat kind 0 line for line, so any kind other than 1
            // behaves the same.
            case 2: {
                boolean matchesCondition = false;
                if (((Boolean)this.condition.invoke()).booleanValue()) {
                    Object first = o_2.s0(this.source.get());
                    boolean tested = ((Boolean)this.test.invoke(first)).booleanValue();
                    if (tested) matchesCondition = true;
                }
                return matchesCondition;
            }
            case 3: {
                boolean matchesCondition = false;
                if (((Boolean)this.condition.invoke()).booleanValue()) {
                    Object first = o_2.s0(this.source.get());
                    boolean tested = ((Boolean)this.test.invoke(first)).booleanValue();
                    if (tested) matchesCondition = true;
                }
                return matchesCondition;
            }
            case 4: {
                boolean matchesCondition = false;
                if (((Boolean)this.condition.invoke()).booleanValue()) {
                    Object first = o_2.s0(this.source.get());
                    boolean tested = ((Boolean)this.test.invoke(first)).booleanValue();
                    if (tested) matchesCondition = true;
                }
                return matchesCondition;
            }
            case 5: {
                boolean matchesCondition = false;
                if (((Boolean)this.condition.invoke()).booleanValue()) {
                    Object first = o_2.s0(this.source.get());
                    boolean tested = ((Boolean)this.test.invoke(first)).booleanValue();
                    if (tested) matchesCondition = true;
                }
                return matchesCondition;
            }
            default: {
                boolean matchesCondition = false;
                if (((Boolean)this.condition.invoke()).booleanValue()) {
                    Object first = o_2.s0(this.source.get());
                    boolean tested = ((Boolean)this.test.invoke(first)).booleanValue();
                    if (tested) matchesCondition = true;
                }
                return matchesCondition;
            }
        }
    }

    /**
     * Lets the caller pick the kind; any value other than 1 gets the single-value test.
     */
    public PredicateAction(Function0 condition, Function1 test, r8.a_2<?> source, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.test = test;
        this.source = source;
    }
}
