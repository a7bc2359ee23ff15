/*
 * Lets a one-argument l_2 function act as a java.util.function.Predicate. test() casts the
 * function to the concrete type that the index names. It then calls the function and unboxes the
 * Boolean result.
 */
package app.ui2;

import app.callbacks.ItemPredicate;
import app.callbacks.MultiLambda;
import sb.l_2;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int index;
    public final l_2 function;

    /**
     * The index must match the function's runtime class, or the cast in test() throws: 0 and 1
     * need SelectionListAction, 2 and 3 SelectionPredicate, 4 ItemPredicate, any other
     * MultiLambda.
     */
    public PredicateAdapter(int i, l_2 oneArgFunction) {
        this.index = i;
        this.function = oneArgFunction;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The function must return a non-null Boolean, since booleanValue() is called on the
        // result.
        switch (this.index) {
            case 0:
                return ((Boolean) ((SelectionListAction) this.function).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((SelectionListAction) this.function).invoke(obj)).booleanValue();
            case 2:
                return ((Boolean) ((SelectionPredicate) this.function).invoke(obj)).booleanValue();
            case 3:
                return ((Boolean) ((SelectionPredicate) this.function).invoke(obj)).booleanValue();
            case 4:
                return ((Boolean) ((ItemPredicate) this.function).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((MultiLambda) this.function).invoke(obj)).booleanValue();
        }
    }
}
