/*
 * Comparator whose behaviour is chosen by kind. Most kinds call the held two-argument object and
 * use its numeric result as the comparison, while kind 2 holds an array of selectors and compares
 * the two values through each selector in turn.
 */
package app.ui.compose;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final Object comparator;

    public ComparatorAdapter(Object obj, int i) {
        this.kind = i;
        this.comparator = obj;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return ((Number) ((sb.p_2) this.comparator).invoke(a, b)).intValue();
            case 1:
                return ((Number) ((sb.p_2) this.comparator).invoke(a, b)).intValue();
            case 2:
                sb.l_2[] selectors = (sb.l_2[]) this.comparator;
                int result = 0;
                // Selectors are tried in array order and the first non-zero result wins; if every
                // selector ties, or the array is empty, the result stays 0. Example: with
                // selectors s1, s2 where s1 ties and s2 gives -1, the result is -1.
                for (sb.l_2 selector : selectors) {
                    int cmp = dd.d_2.q((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
                    if (cmp != 0) {
                        result = cmp;
                        break;
                    }
                }
                return result;
            case 3:
                return ((Number) ((sb.p_2) this.comparator).invoke(a, b)).intValue();
            case 4:
                return ((Number) ((e2.z_2) this.comparator).invoke(a, b)).intValue();
            default:
                return ((Number) ((sb.p_2) this.comparator).invoke(a, b)).intValue();
        }
    }
}
