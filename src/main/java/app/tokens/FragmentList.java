/*
 * Passes its list straight to the FragmentGroup constructor and adds nothing.
 */
package app.tokens;

import java.util.List;

public final class FragmentList extends FragmentGroup {
    public FragmentList(List list) {
        super(list);
    }
}
