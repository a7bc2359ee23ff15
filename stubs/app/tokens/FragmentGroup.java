// Stands in for the fragment lexer's plain sequence of fragments.
package app.tokens;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FragmentGroup extends Fragment {
    public final ArrayList parts;

    public FragmentGroup(List parts) {
        this.parts = new ArrayList(parts);
    }

    @Override
    public Collection leaves() {
        ArrayList leaves = new ArrayList();
        for (Object part : parts) {
            leaves.addAll(((Fragment) part).leaves());
        }
        return leaves;
    }
}
